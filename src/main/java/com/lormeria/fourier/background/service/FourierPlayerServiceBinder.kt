/*
 * Passes audio notification data from the player controller on to an injected
 * AudioStateBroadcaster and, for audio only, refreshes the cast notification controls on
 * CastCoroutineRunner. The class also implements AudioStateBroadcaster itself by forwarding each
 * member to that same broadcaster, so callers that hold either one read and write one shared
 * state.
 */
package com.lormeria.fourier.background.service

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationData
import cast.CastCoroutineRunner
import com.google.android.exoplayer2.Player
import controller.PlayerController
import kotlinx.coroutines.flow.StateFlow
import listener.AudioStateListener
import logging.Logger
import media.CastNotificationUpdater

open class FourierPlayerServiceBinder(
    context: Context,
    private val audioStateBroadcaster: AudioStateBroadcaster
) : AbstractPlayerController(context, audioStateBroadcaster), LifecycleObserver, AudioStateBroadcaster {

    /**
     * Audio data is published only while PlayerController holds no video stream data; when a video
     * stream is present the item is logged and dropped, so audio listeners receive nothing for it.
     */
    override fun onAudioDataReceived(audioNotificationData: AudioNotificationData) {
        if (PlayerController.videoStreamData.value == null) {
            audioStateBroadcaster.broadcast(audioNotificationData)
            // The controls update runs later on CastCoroutineRunner, after the broadcast, and
            // reads playerView, playerState, playWhenReady and isLooping when it runs, not when
            // this method is called.
            CastCoroutineRunner.launch {
                // Without a player view the coroutine just ends, and only the broadcast has taken
                // effect; a null playWhenReady is passed on as false.
                val playerView = this@FourierPlayerServiceBinder.playerView ?: return@launch
                CastNotificationUpdater.updateControls(
                    playerView,
                    this@FourierPlayerServiceBinder.playerState,
                    getPlaybackService().isLiveAudio,
                    playWhenReady ?: false,
                    isLooping
                )
            }
        } else {
            Logger.d("playlist_item_changed ---> DO NOT BROADCAST audioNotificationData data object for video streams")
        }
    }

    open fun getAudioData() = audioStateBroadcaster.current()

    /** The service's player, or null while the service has not started. */
    fun playerInstance(): Player? = FourierPlayerService.startedOrNull()?.player?.getPlayerWithResume()

    // As the app's AudioStateBroadcaster, the binder hands on to the broadcaster it publishes to.
    override val currentAudioData: AudioNotificationData? get() = audioStateBroadcaster.currentAudioData

    override val audioDataFlow: StateFlow<AudioNotificationData?> get() = audioStateBroadcaster.audioDataFlow

    override fun current(): AudioNotificationData? = audioStateBroadcaster.current()

    override fun broadcast(data: AudioNotificationData?) = audioStateBroadcaster.broadcast(data)

    override fun addListener(listener: AudioStateListener) = audioStateBroadcaster.addListener(listener)

    override fun removeListener(listener: AudioStateListener) = audioStateBroadcaster.removeListener(listener)

    /**
     * Order matters here: the superclass handles the item first, then listeners are told, and only
     * then is the service asked to play it on CastCoroutineRunner, so that call can finish after
     * this method returns.
     */
    override fun playAudioData(
        audioNotificationData: AudioNotificationData,
        callback: ((AudioNotificationData) -> Unit)?
    ) {
        super.playAudioData(audioNotificationData, callback)
        audioStateBroadcaster.broadcast(audioNotificationData)
        CastCoroutineRunner.launch {
            FourierPlayerService.runWithServiceLock().playAudioData(audioNotificationData)
        }
    }

    /**
     * Same effect as addListener: the listener is registered on the broadcaster, not on the
     * binder.
     */
    open fun addAudioStateListener(listener: AudioStateListener) {
        audioStateBroadcaster.addListener(listener)
    }

    companion object
}
