package download

import app.media.AudioNotificationData

/** The downloadable things of the podcast lists. */
class Downloads {
    /**
     * What an episode row (app.playback2.EpisodeItemModel) shows and plays: its ids, texts, times,
     * listen progress (null when none is shown) and the playlist that plays it.
     */
    data class DownloadableEpisode @JvmOverloads constructor(
        val episodeId: String = "",
        val showId: String = "",
        val title: String = "",
        val subtitle: String = "",
        val durationMs: Long = 0L,
        val timestampMs: Long? = null,
        val imageUrl: String = "",
        val isSelected: Boolean = false,
        val isNew: Boolean = false,
        val isCurrent: Boolean = false,
        val progress: Float? = null,
        val playList: AudioNotificationData? = null,
    )
}
