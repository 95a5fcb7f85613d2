package com.lormeria.fourier.background.service

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import gc.AudioStateListener
import mc.PlayerViewUpdater
import mc.VideoStreamHolder
import sb.CoroutineLauncher
import tb.AudioNotificationData
import ub.AudioStateBroadcaster
import zs.AppLog

open class FourierPlayerServiceBinder(
    context: Context,
    private val audioStateBroadcaster: AudioStateBroadcaster
) : AudioServiceBinderBase(context, audioStateBroadcaster), LifecycleObserver {

    override fun onPlaylistItemChangeListener(audioNotificationData: AudioNotificationData) {
        // Playlist-item changes are broadcast, and the view refreshed, only while no video stream
        // is held; with a video stream the data is logged and dropped.
        if (VideoStreamHolder.videoStreamData.value == null) {
            audioStateBroadcaster.broadcast(audioNotificationData)
            CoroutineLauncher.launch {
                // The refresh is skipped when no control view is attached.
                val playerView = this@FourierPlayerServiceBinder.playerControlView ?: return@launch
                PlayerViewUpdater.update(
                    view = playerView,
                    playerState = this@FourierPlayerServiceBinder.playerState,
                    isPlaying = this@FourierPlayerServiceBinder.fetchPlayerInfo().isPlaying(),
                    isAudioOnly = this@FourierPlayerServiceBinder.isShowingVideo() == true,
                    miniPlayerMode = this@FourierPlayerServiceBinder.miniPlayerMode
                )
            }
        } else {
            AppLog.d("playlist_item_changed ---> DO NOT BROADCAST audioNotificationData data object for video streams")
        }
    }

    /**
     * Returns the broadcaster's current value.
     */
    open fun getAudioData() = audioStateBroadcaster.current()

    companion object

    override fun playAudio(
        audioNotificationData: AudioNotificationData,
        callback: ((AudioNotificationData) -> Unit)?
    ) {
        // Base handling runs first, then listeners get the new data. Play waits in a coroutine
        // until the service instance exists.
        super.playAudio(audioNotificationData, callback)
        audioStateBroadcaster.broadcast(audioNotificationData)
        CoroutineLauncher.launch {
            FourierPlayerService.awaitInstance().play(audioNotificationData)
        }
    }

    /**
     * Listeners register with the same broadcaster that playAudio and playlist changes publish to.
     */
    override fun addAudioStateListener(listener: AudioStateListener) {
        audioStateBroadcaster.addListener(listener)
    }
}
