package podcast.show

/**
 * How far an episode was listened to (table episode_state): the position in milliseconds and when
 * it was stored.
 */
data class EpisodeInfo(
    val episodeId: Long,
    val positionMs: Long,
    val updateTimeMs: Long,
)
