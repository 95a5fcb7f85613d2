/*
 * Binds to FourierPlayerService and forwards playback commands to its BackgroundAudioPlayer,
 * keeping a PlayerControlView and the service's foreground status in step with the player state.
 * Most work runs in coroutines started by CastCoroutineRunner.launch. Every path to the player
 * goes through getPlaybackService, which first makes sure a bind was requested and then reads the
 * player through runWithServiceLock. Player state changes reach stateChangeListener, which clears
 * or refreshes the view and moves the service into or out of the foreground. releaseService
 * destroys the player and unbinds, so a later call can bind again.
 */
package com.lormeria.fourier.background.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.audio.BackgroundAudioPlayer
import app.media.AudioNotificationData
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import listener.AudioStateListener
import media.CastNotificationUpdater
import cast.CastCoroutineRunner
import logging.Logger
import controller.PlayerController
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractPlayerController(
    context: Context,
    stateListener: AudioStateListener
) : PlayerStateTracker(stateListener), PlayerHost, PlaybackControl {
    /**
     * The application context is used for both bind and unbind, so the two calls always pair on
     * the same long-lived context, whatever context was passed in.
     */
    private val appContext = context.applicationContext
    var playerHost: PlayerHost? = null
        private set
    private val connection = PlayerServiceConnection()
    /**
     * True from the first bind request until releaseService unbinds.
     */
    private val bindRequested = AtomicBoolean(false)
    private var pendingPlayWhenReady: Boolean? = null
    var playWhenReady: Boolean? = null
        private set
    /**
     * When true, stateChangeListener logs instead of calling enterForeground for the preparing,
     * buffering and playing states.
     */
    var isChromecastActive = false
    var isLooping = false
        private set

    private fun bindToPlaybackService() {
        // compareAndSet lets only the first caller bind, even when several threads race here. The
        // flag is reset only when the service is released, so until then later calls skip binding.
        if (bindRequested.compareAndSet(false, true)) {
            val intent = Intent(
                appContext,
                FourierPlayerService::class.java
            )
            // BIND_AUTO_CREATE starts the service if it is not already running.
            appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            updatePlayerView()
        }
    }

    abstract fun onAudioDataReceived(audioData: AudioNotificationData)
    fun clearPlayerView() {
        CastCoroutineRunner.launch {
            playerView?.player = null
        }
    }

    override suspend fun notifyAudioUpdate(
        audioTitle: String?,
        showName: String?,
        imageUrl: String?,
        isLive: Boolean?,
        audioIntent: Intent?,
        bannerImageUrl: String?,
        imageRes: Int?
    ) {
        val backgroundPlayer = getPlaybackService()
        backgroundPlayer.startAudioStream(
            audioTitle,
            showName,
            imageUrl,
            isLive,
            audioIntent,
            bannerImageUrl,
            imageRes
        )
    }

    /**
     * Any assignment, null included, calls updatePlayerView, so a new view gets the current
     * controls and player.
     */
    override var playerView: PlayerControlView? = null
        set(view) {
            field = view
            updatePlayerView()
        }

    override fun releaseService() {
        CastCoroutineRunner.launch {
            getPlaybackService().destroy()
            // getPlaybackService above sets the flag if it was clear, so this normally succeeds
            // and unbinds once; clearing the flag lets the next bindToPlaybackService bind again.
            if (bindRequested.compareAndSet(true, false)) {
                appContext.unbindService(connection)
            }
        }
    }

    override fun updatePlayWhenReady(value: Boolean?) {
        pendingPlayWhenReady = value
        playWhenReady = value
    }

    override suspend fun fetchStatus(): Any? {
        return getPlaybackService().getPosition()
    }

    override fun playPause() {
        CastCoroutineRunner.launch { togglePlayback() }
    }

    /** The player that plays now, for a control that acts on it directly. */
    open suspend fun queryPlayerStatusAsync(): Player? = getPlayerWithResume()

    open suspend fun togglePlayback() {
        // With no player, the toggle does nothing.
        val player = queryPlayerStatusAsync() ?: return
        player.playWhenReady = !player.playWhenReady
    }

    open fun updatePlayerView() {
        CastCoroutineRunner.launch {
            FourierPlayerService.runWithServiceLock().addListener(this)
            this.playerView?.let {
                CastNotificationUpdater.updateControls(
                    it,
                    playerState,
                    getPlaybackService().isLiveAudio,
                    playWhenReady
                        ?: false,
                    isLooping
                )
            }
            // The player is attached after the controls are updated, so the view shows the current
            // state.
            this.playerView?.player = getPlayerWithResume()
        }
    }

    /**
     * The bind is requested on the calling thread before the coroutine starts. updatePlayerView
     * launches its own coroutine, so it may not finish before playAudio runs.
     */
    open fun playAudioData(audioNotificationData: AudioNotificationData, callback: ((AudioNotificationData) -> Unit)?) {
        bindToPlaybackService()
        CastCoroutineRunner.launch {
            updatePlayerView()
            playAudio(audioNotificationData, callback)
        }
    }

    open suspend fun playAudio(audioNotificationData: AudioNotificationData, callback: ((AudioNotificationData) -> Unit)?) {
        getPlaybackService().playAudio(audioNotificationData, callback)
    }

    open suspend fun getPlayerWithResume(): Player? {
        return getPlaybackService().getPlayerWithResume()
    }

    override fun stateChangeListener(playerState: PlayerState) {
        // A repeated state is ignored, so the view and foreground status are not updated twice.
        if (this.playerState == playerState) {
            return
        }
        super.stateChangeListener(playerState)
        // While a video plays, only the tracked state is updated; the view and foreground status
        // stay as they are.
        if (PlayerController.isVideoPlaying.value == true) {
            return
        }
        if (PlayerController.playerStateData.value != null) {
            PlayerController.playerStateData.value = null
        }

        // Stop detaches the player from the view, and Playing attaches it again. Other states
        // leave the attachment as it is.
        if (playerState == PlayerState.Stop) {
            clearPlayerView()
        } else if (playerState == PlayerState.Playing) {
            updatePlayerView()
        }


        // For example, Buffering calls enterForeground unless Chromecast is active, and Stop calls
        // exitForeground(true).
        CastCoroutineRunner.launch {
            if (playerState == PlayerState.Stop) {
                FourierPlayerService.runWithServiceLock().exitForeground(true)
            } else if (playerState == PlayerState.PreparingPlay ||
                playerState == PlayerState.Buffering ||
                playerState == PlayerState.Playing
            ) {
                if (isChromecastActive) {
                    Logger.instance.info("ChromeCast Video fix for error on FourierPlayerService")
                } else {
                    FourierPlayerService.runWithServiceLock()
                        .enterForeground()
                }
            } else {
                // Any other state only refreshes the view's controls.
                this.playerView?.let {
                    CastNotificationUpdater.updateControls(
                        it,
                        playerState,
                        getPlaybackService().isLiveAudio,
                        playWhenReady
                            ?: false,
                        isLooping
                    )
                }
            }
        }

    }

    open fun stopPlayback(reason: String) {
        CastCoroutineRunner.launch {
            getPlaybackService().stopAudio(reason)
        }
    }

    /**
     * Each call installs the playlist listener again, so onAudioDataReceived gets every item the
     * playlist advances to.
     */
    suspend fun getPlaybackService(): BackgroundAudioPlayer {
        bindToPlaybackService()

        return FourierPlayerService.runWithServiceLock()
            .player
            .apply {
                setPlaylistAdvancedListener { audioData ->
                    onAudioDataReceived(audioData)
                }
            }
    }

    /**
     * Both callbacks are empty; the player is reached through runWithServiceLock, not through the
     * binder.
     */
    internal class PlayerServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }


    }

}
