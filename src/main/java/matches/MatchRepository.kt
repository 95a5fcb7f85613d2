package matches

/** The match repository that DomainModule registers; nothing reads a member of it. */
class MatchRepository
