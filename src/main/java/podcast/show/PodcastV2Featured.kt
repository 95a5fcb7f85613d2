package podcast.show

/** A featured show or episode (table podcast_featured), in sortOrder. */
data class PodcastV2Featured(
    val showId: Long,
    val episodeId: Long,
    val type: String?,
    val sortOrder: Long,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val label: String,
    val labelBackgroundColor: String,
)
