package usecase

import app.media.AudioNotificationDataStreaming
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import resources.NotificationIcons

/**
 * Turns what a Cast device reports it plays back into the player's audio item, so the
 * notification and the screens follow the device.
 */
class ConvertToAudioNotificationDataUseCase {
    operator fun invoke(mediaInfo: MediaInfo): AudioNotificationDataStreaming {
        val metadata = mediaInfo.metadata
        return AudioNotificationDataStreaming(
            NotificationIcons.DEFAULT_ICON,
            metadata?.getString(MediaMetadata.KEY_TITLE) ?: "",
            metadata?.getString(MediaMetadata.KEY_SUBTITLE) ?: "",
            metadata?.images?.firstOrNull()?.url?.toString() ?: "",
            mediaInfo.streamType == MediaInfo.STREAM_TYPE_LIVE,
            false, "", null, null,
            mediaInfo.contentUrl ?: mediaInfo.contentId ?: "",
            null, null, null, null
        )
    }
}
