/*
 * Tracks the connection state and the current audio notification data, and hands out paired
 * callbacks for reading and changing the playlist index. onNotConnected posts null to the video
 * notification events.
 */
package app.playback3

import app.events.VideoNotificationEvents
import app.logging.Logger
import app.media.AudioNotificationData
import app.media.AudioPlaylistNotificationData
import app.player.LocalPlayer
import t8.i_2

class CastPlayer(
    private val notifier: PlaybackNotifier
) {

    var connectionState: ConnectionState = ConnectionState.DISCONNECTED
        private set

    var localPlayer: LocalPlayer? = null
        private set

    private var castSession: i_2? = null

    private var notificationData: AudioNotificationData? = null

    /** Callbacks that read and update the current playlist index. */
    fun createIndexCallbacks(): Pair<() -> Int, (Int) -> Unit> {
        // Reads from the cast session only in CONNECTED_PLAYLIST_FROM_CHROMECAST and from the
        // local player otherwise; a null session or player yields 0.
        val currentIndex: () -> Int = {
            val index = if (connectionState == ConnectionState.CONNECTED_PLAYLIST_FROM_CHROMECAST) {
                castSession?.m()?.let { status -> status.N(status.I()) }
            } else {
                localPlayer?.currentIndex()
            }
            index ?: 0
        }
        // Non-playlist data is re-sent to the notifier unchanged, and null data sends nothing and
        // stays null.
        val updateCurrentIndex: (Int) -> Unit = { index ->
            var data = notificationData
            if (data is AudioPlaylistNotificationData) {
                data = data.copy(currentIndex = index)
            }
            notificationData = data?.also { notifier.update(it) }
        }
        return currentIndex to updateCurrentIndex
    }

    /**
     * Returns a new lambda around action; the default is a no-op.
     */
    fun wrapCallback(action: () -> Unit = {}): () -> Unit = { action() }

    val onNotConnected: suspend () -> Unit = {
        Logger.log("VideoNotificationData ---> NOT_CONNECTED - posting null...")
        VideoNotificationEvents.getInstance().post(null)
    }

    enum class ConnectionState {
        DISCONNECTED,
        CONNECTED_PLAYLIST_FROM_CHROMECAST
    }
}
