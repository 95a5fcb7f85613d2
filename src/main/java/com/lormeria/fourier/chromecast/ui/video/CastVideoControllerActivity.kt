package com.lormeria.fourier.chromecast.ui.video

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.images.WebImage
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import logging.Logger
import org.json.JSONObject
import viewmodel.PlayerStatsViewModel

/**
 * The remote control of a video that plays on a Cast device: it holds the video the screen was
 * opened with and loads it on the current cast session.
 */
abstract class CastVideoControllerActivity : AppCompatActivity() {
    abstract val binderLazy: FourierPlayerServiceBinder
    abstract val viewModelLazy: PlayerStatsViewModel

    var videoUrl: String = ""
    var imageUrl: String = ""
    var videoTitle: String = ""
    var videoSubTitle: String = ""
    var isLive: Boolean = false

    /** Custom data sent with the load: the video's URL and title, for the receiver. */
    val contentMetadata: JSONObject
        get() = JSONObject().put("videoUrl", videoUrl).put("title", videoTitle)

    /**
     * Loads the video on the cast session's media client from [position] (ms). Without a connected
     * session nothing is loaded.
     */
    fun loadMedia(
        position: Long,
        autoPlay: Boolean,
        title: String,
        contentType: String,
        subtitle: String,
        customData: JSONObject?
    ) {
        val client = try {
            CastContext.getSharedInstance(this).sessionManager.currentCastSession
                ?.takeIf { it.isConnected }?.remoteMediaClient
        } catch (e: RuntimeException) {
            Logger.e(e, "No cast context to load the video on")
            null
        } ?: return
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, title)
            putString(MediaMetadata.KEY_SUBTITLE, subtitle)
            if (imageUrl.isNotEmpty()) addImage(WebImage(Uri.parse(imageUrl)))
        }
        val mediaInfo = MediaInfo.Builder(videoUrl)
            .setContentUrl(videoUrl)
            .setContentType(contentType)
            .setStreamType(if (isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metadata)
            .build()
        client.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(autoPlay)
                .setCurrentTime(position)
                .setCustomData(customData)
                .build()
        )
    }
}
