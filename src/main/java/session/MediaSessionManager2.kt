package session

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.media.MediaBrowserServiceCompat.Result
import app.logging.Logger
import app.media.AudioNotificationData
import browse.MediaBrowserIds
import browser.BrowserService
import com.lormeria.fourier.background.service.FourierPlayerService

/**
 * The player service's media browser side (Android Auto and other controllers): it fetches the
 * content of the browse tree, answers browse requests, and turns a media id or a voice search into
 * the audio to play.
 */
abstract class MediaSessionManager2 {
    /** The browse tree's root while a session is open, null before and after. */
    var root: String? = null
        private set

    /** Starts fetching what the browse tree shows. */
    abstract fun enqueueWorkers()

    /** The audio that [mediaId] names, or null when it names nothing playable. */
    abstract suspend fun loadFeaturedMedia(
        mediaId: String?,
        networkAvailable: Boolean?,
        extras: Bundle?,
        mediaService: FourierPlayerService?,
    ): AudioNotificationData?

    abstract fun onLoadChildren(parentId: String, result: BrowserService.ChildrenResult)

    fun loadChildren(parentId: String, result: Result<MutableList<MediaItem>>) =
        onLoadChildren(parentId, BrowserService.ChildrenResult(result))

    /** The children of [parentId] are loaded afresh. */
    fun notifyChildrenChanged(parentId: String) {
        Logger.tree.debug("Loading the children of %s", parentId)
    }

    fun initialize() = enqueueWorkers()

    fun startSession() {
        root = MediaBrowserIds.rootId
    }

    fun release() {
        root = null
    }

    /** A voice search names what to play the way a media id does. */
    suspend fun playFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?, service: FourierPlayerService) {
        loadFeaturedMedia(query, null, extras, service)?.let { service.playAudioData(it) }
    }

    /** No search index: a search finds nothing. */
    fun search(query: String, result: Result<MutableList<MediaItem>>) {
        result.sendResult(mutableListOf())
    }
}
