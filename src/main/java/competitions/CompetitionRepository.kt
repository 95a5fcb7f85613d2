package competitions

/**
 * What the discover screen hands its tab handler ([ItemClickListener]) beside the navigation: the screen and the
 * handler call no member of it, so it holds none.
 */
class CompetitionRepository
