package usecase

import android.net.Uri
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.AudioPlaylistNotificationData
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage

/**
 * Turns the audio item the player holds into what a Cast device loads: its stream URL, live or
 * buffered, with title, subtitle and image. A playlist gives its current item.
 */
class ConvertToChromecastMediaUseCase {
    operator fun invoke(audioData: AudioNotificationData): MediaInfo {
        val item = (audioData as? AudioPlaylistNotificationData)?.currentItem ?: audioData
        val url = (item as? AudioNotificationDataStreaming)?.audioUrl ?: ""
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK).apply {
            putString(MediaMetadata.KEY_TITLE, item.getTitle() ?: "")
            putString(MediaMetadata.KEY_SUBTITLE, item.getSubtitle() ?: "")
            item.getImgUrl()?.takeIf { it.isNotEmpty() }?.let { addImage(WebImage(Uri.parse(it))) }
        }
        return MediaInfo.Builder(url)
            .setContentUrl(url)
            .setContentType(if (url.contains(".m3u8")) "application/x-mpegURL" else "audio/mpeg")
            .setStreamType(if (item.isAudioLive()) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metadata)
            .build()
    }
}
