package download

import app.media.AudioNotificationData
import com.lormeria.bardeen.feature.podcast.PodcastModel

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
    ) : PodcastModel.PodcastModelCard() {
        /** When it was broadcast, in epoch milliseconds; 0 when unknown. */
        val timestamp: Long get() = timestampMs ?: 0L
        /** The audio that a tap plays. */
        override val audioData: AudioNotificationData? get() = playList
        /** Its length in seconds. */
        val length: Long get() = durationMs / 1000
        val isLive: Boolean get() = playList?.isAudioLive == true
        /** The name its downloaded file is saved under (podcasts/<fileId>.mp3). */
        val fileId: String get() = episodeId
        fun hasImage(): Boolean = imageUrl.isNotEmpty()
    }
}
