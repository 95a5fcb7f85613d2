/*
 * Routes playback between a cast session and the local player that FourierPlayerServiceBinder
 * provides. Each override asks isCastPlayerReady() and then either acts on castPlayer or hands the
 * call to the superclass. Construction schedules initCastPlayer on the main dispatcher, so
 * castPlayer stays null until that runs, or for good if it throws, and every call until then goes
 * to the local player. updatePlayerView binds the view and then calls startPlaybackLoop, which may
 * move the current audio onto the active player through castPlayerHandover.
 * PlayerController.videoStreamData and audioStateBroadcaster.currentAudioData are shared state
 * that decide whether that move happens.
 */
package app.playback3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.ext.cast.CastPlayer
import media.CastNotificationUpdater
import controller.PlayerController
import logging.Logger
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.media.AudioNotificationData
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.player.FourierPlayerState
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.framework.CastContext
import cast.CastCoroutineRunner
import cast.CastMediaSessionFactory
import app.audio.AudioStateBroadcaster
import usecase.ConvertToChromecastMediaUseCase
import usecase.ConvertToAudioNotificationDataUseCase

/**
 * The autoPlay flag becomes the play flag for the control refresh while casting. The releaseOnStop
 * flag only matters for live audio in startPlaybackLoop.
 */
open class CastPlaybackService(
    context: Context,
    private val convertToChromecastMediaUseCase: ConvertToChromecastMediaUseCase,
    private val convertToAudioNotificationDataUseCase: ConvertToAudioNotificationDataUseCase,
    private val castPlayerHandover: AudioPlaybackController,
    private val audioStateBroadcaster: AudioStateBroadcaster,
    private val autoPlay: Boolean,
    private val releaseOnStop: Boolean,
) : FourierPlayerServiceBinder(context, audioStateBroadcaster) {

    /**
     * Set by initCastPlayer and null until then. Overridable so that a subclass can supply its own
     * player.
     */
    open var castPlayer: FourierCastPlayer? = null
    /**
     * Keeps the application context for CastContext and CastMediaSessionFactory, so that the
     * service does not hold the shorter-lived context it was given.
     */
    private val context = context.applicationContext

    val castStateLiveData = MutableLiveData(false)

    /**
     * Copied into isChromecastActive on each player state change that stateChangeListener lets
     * through.
     */
    open var pendingBind = false

    /** The cast stream's position (ms), as the video screen last read it from the cast session. */
    val busy = MutableLiveData(0L)

    private var initJob: Job? = null

    /**
     * Builds fresh collaborators. With no flags given, autoPlay is false and releaseOnStop is
     * true.
     */
    constructor(context: Context, autoPlay: Boolean= false, releaseOnStop: Boolean= true) : this(
        context,
        ConvertToChromecastMediaUseCase(),
        ConvertToAudioNotificationDataUseCase(),
        AudioPlaybackController(),
        AudioStateBroadcaster(),
        autoPlay,
        releaseOnStop
    )

    init {

        initJob?.cancel()
        // Dispatchers.Main dispatches the body after the constructor returns, so
        // isCastPlayerReady() is false until initCastPlayer finishes.
        initJob = CoroutineScope(Dispatchers.Main).launch {

                initCastPlayer()
            }
    }

    /** Pauses what plays, on the cast device while casting, else on the local player. */
    fun pause() {
        // queryPlayerStatusAsync suspends, so this needs a coroutine. When it yields null, nothing
        // is paused.
        CastCoroutineRunner.launch {
            queryPlayerStatusAsync()?.playWhenReady = false
        }
    }

    /**
     * Releases the cast player and clears the current cast media.
     */
    fun releaseCastPlayer() {
        castPlayer?.release()
        // postValue delivers the null to observers later, on the main thread.
        PlayerController.videoStreamData.postValue(null)
    }

    open fun startPlaybackLoop() {

        CoroutineScope(Dispatchers.Main).launch {


            // Runs only when no video stream is set and the broadcaster holds audio.
            if (PlayerController.videoStreamData.value == null && audioStateBroadcaster.currentAudioData != null) {


                val audioData = audioStateBroadcaster.currentAudioData
                // Live audio on cast is paused and released instead of being handed over
                if(audioData?.audioLive == true && isCastPlayerReady() && !releaseOnStop){

                    // While casting, releaseService only sets playWhenReady to false on the cast
                    // player before the player itself is released.
                    releaseService()
                    castPlayer?.release()
                    updatePlayerView()

                }
                else {
                    // This is the cast player while casting, otherwise the superclass's player.
                    val player = queryPlayerStatusAsync()

                    // If the resulting state carries notification data, it is replayed through
                    // playAudioData with an empty item-change callback, and that call routes to
                    // cast or local again.
                    castPlayerHandover.swapPlayer(
                        player,
                        audioStateBroadcaster.currentAudioData,
                        { playingState ->

                            val audioNotificationData = playingState?.audioNotificationData
                            if (audioNotificationData != null) {
                                playAudioData(audioNotificationData, {})
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * A missing castPlayer counts as not casting.
     */
    fun isCastPlayerReady(): Boolean = castPlayer?.isCasting() == true

    // ------------------------------------------------------------------
    // CastPlayer initialization
    // ------------------------------------------------------------------
    open fun initCastPlayer(){
        // Any exception, including one from CastContext.getSharedInstance, is logged and leaves
        // castPlayer unchanged, which means null on first creation.
        try {
            val castContext: CastContext = CastContext.getSharedInstance(context)
            val castMediaSessionFactory = CastMediaSessionFactory(context)

            castPlayer = FourierCastPlayer(
                castContext,
                this,
                castMediaSessionFactory,
                convertToChromecastMediaUseCase,
                convertToAudioNotificationDataUseCase,
                onPlaylistItemChange = this::onAudioDataReceived
            )

            // Bind events from the cast player re-run updatePlayerView, which in turn re-runs
            // startPlaybackLoop.
            castPlayer?.setBindPlayerListener(this::updatePlayerView)

        } catch (e: Exception) {
            Logger.e(e, "While instantiating FourierCastPlayer...")
        }
    }

    // ------------------------------------------------------------------
    // Stop and clear the audio from cast
    // ------------------------------------------------------------------
    fun stopAndClearCast() {
        // The stop goes through a CastPlayer built from the shared CastContext, so it does not
        // depend on castPlayer existing.
        val castAdapter = CastPlayer(CastContext.getSharedInstance(context))
        // Stop comes before release on this separate adapter. Once released, the adapter cannot
        // stop anything.
        castAdapter.stop()
        castAdapter.release()

        CastCoroutineRunner.execute {

            Logger.log("VideoNotificationData ---> stopCastMedia - posting null...")
            // Clears the stream after the stop is issued, so startPlaybackLoop can again act on
            // the broadcaster's audio.
            PlayerController.videoStreamData.value = null


        }
    }


    /**
     * While casting, this only pauses remote playback and keeps the session. Otherwise the
     * superclass does its full release.
     */
    override fun releaseService() {
        CastCoroutineRunner.execute {
            if (isCastPlayerReady()) {
                castPlayer?.player?.playWhenReady = false
            } else {
                super.releaseService()
            }
        }
    }

    override suspend fun fetchStatus(): Long{

        // The cast player's position is read on the main thread. For example, casting at 12 s
        // returns 12000.
        return withContext(Dispatchers.Main) {
            val position: Long
            if (isCastPlayerReady()) {
                position =  castPlayer?.player?.currentPosition ?: 0L
            } else {
                // If the superclass result is not a Long, or is null, the position becomes 0.
                position = super.fetchStatus() as? Long ?: 0L
            }

            position
        }
    }

    /**
     * Controls are refreshed once with the current playWhenReady. While casting, they are
     * refreshed again with autoPlay before the view is bound to the cast player. Both branches
     * then call startPlaybackLoop.
     */
    override fun updatePlayerView() {


        CastCoroutineRunner.launch {
            val audioLive = getPlaybackService().isLiveAudio

            playerView?.let { view ->
                CastNotificationUpdater.updateControls(view, playerState, audioLive, playWhenReady ?: false, isLooping)
            }

            if (isCastPlayerReady()) {
                playerView?.let { view ->
                    CastNotificationUpdater.updateControls(view, playerState, audioLive, autoPlay, isLooping)
                }
                playerView?.player = castPlayer?.player

                startPlaybackLoop()

            } else {
                super.updatePlayerView()
                startPlaybackLoop()
            }
        }
    }

    /**
     * onPlaylistItemChange is passed on only on the local path. The cast player reports item
     * changes through the onAudioDataReceived callback it was built with.
     */
    override fun playAudioData(
        audioData: AudioNotificationData,
        onPlaylistItemChange: ((AudioNotificationData) -> Unit)?
    ) {
        if (!isCastPlayerReady()) {
            super.playAudioData(audioData, onPlaylistItemChange)
            return
        }


        CastCoroutineRunner.launch {
            audioData.apply {
                // The notification is updated before the media is loaded, and null fills the sixth
                // argument.
                notifyAudioUpdate(
                    getTitle(),
                    getSubtitle(),
                    getImgUrl(),
                    isAudioLive(),
                    getIntent(),
                    null,
                    getIconRes()
                )
            }

            castPlayer?.load(audioData)
        }
    }

    override suspend fun queryPlayerStatusAsync(): Player? {

        val player: Player?
        if (isCastPlayerReady()) {
            player =  castPlayer?.player
        } else {
            player = super.queryPlayerStatusAsync()
        }

        return player
    }



    /**
     * The superclass handles the state first. If the stored playerState already equals the
     * incoming one, nothing else happens. Otherwise the controls are refreshed with autoPlay as
     * the play flag.
     */
    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState){
        super.stateChangeListener(playerState)

        Logger.log("stateChangeListener ---> this.playerState: ${this.playerState}, playerState: $playerState")

        if (this.playerState == playerState) return

        isChromecastActive = pendingBind
        CastCoroutineRunner.launch {
            val audioLive = getPlaybackService().isLiveAudio

            playerView?.let { view ->
                CastNotificationUpdater.updateControls(view, playerState, audioLive, autoPlay, isLooping)
            }
        }
    }
}
