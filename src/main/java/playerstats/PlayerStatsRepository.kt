package playerstats

/** The player stats repository that DomainModule registers; nothing reads a member of it. */
class PlayerStatsRepository
