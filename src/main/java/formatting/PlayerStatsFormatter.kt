package formatting

/** The player stats formatter that DomainModule registers; nothing reads a member of it. */
class PlayerStatsFormatter
