package textformat

/**
 * The text formatter that the container hands to the today feed's TodayComposeAdapter
 * (app.di8.CompetitionsViewModelFactory). The adapter keeps it and calls no member of it.
 */
class TodayTextFormatter
