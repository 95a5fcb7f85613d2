package podcast.show

/**
 * A stored podcast episode (table show_episode). offlineUrl is the downloaded file, when there is
 * one.
 */
data class Episode(
    val episodeId: Long,
    val showId: Long,
    val url: String?,
    val offlineUrl: String?,
    val title: String?,
    val imageUrl: String?,
    val showName: String?,
    val durationSeconds: Long,
    val broadcastTimeEpochSeconds: Long?,
    val isEligibleForMyEpisodes: Boolean,
) {
    /** A My Episodes episode of a subscribed show keeps its progress bar once listened to the end. */
    fun isProgressKept(subscription: Subscription?): Boolean =
        isEligibleForMyEpisodes && subscription?.showId == showId
}
