package app.playback3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import player.LocalPlayer
import media.CastNotificationUpdater
import media.EventBus
import controls.PlayerControlBinder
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
import broadcast.AudioStateBroadcaster
import usecase.ConvertToChromecastMediaUseCase
import usecase.ConvertToAudioNotificationDataUseCase

/**
 * Routes playback to the cast player while a cast session is active and falls back to the
 * superclass's local player otherwise. Every override repeats the isCastPlayerReady() check.
 */
open class CastPlaybackService(
    context: Context,
    private val convertToChromecastMediaUseCase: ConvertToChromecastMediaUseCase,
    private val convertToAudioNotificationDataUseCase: ConvertToAudioNotificationDataUseCase,
    private val castPlayerHandover: CastPlayerHandover,
    private val audioStateBroadcaster: AudioStateBroadcaster,
    private val autoPlay: Boolean,
    private val releaseOnStop: Boolean,
) : FourierPlayerServiceBinder(context, audioStateBroadcaster) {

    open var castPlayer: FourierCastPlayer? = null
    /**
     * Only the application context is kept, so the service never holds on to an Activity.
     */
    private val context = context.applicationContext

    val castStateLiveData = MutableLiveData(false)

    open var pendingBind = false

    private var initJob: Job? = null

    constructor(context: Context, autoPlay: Boolean= false, releaseOnStop: Boolean= true) : this(
        context,
        ConvertToChromecastMediaUseCase(),
        ConvertToAudioNotificationDataUseCase(),
        CastPlayerHandover(),
        AudioStateBroadcaster(),
        autoPlay,
        releaseOnStop
    )

    init {

        initJob?.cancel()
        // The cast player is created asynchronously on the main thread. Until that runs,
        // castPlayer is null and isCastPlayerReady() returns false, so calls take the local path.
        initJob = CoroutineScope(Dispatchers.Main).launch {

                initCastPlayer()
            }
    }

    /**
     * Releases the cast player and clears the current cast media.
     */
    fun releaseCastPlayer() {
        castPlayer?.release()
        EventBus.castMediaData().m(null)
    }

    open fun startPlaybackLoop() {

        CoroutineScope(Dispatchers.Main).launch {


            // A handover starts only when no cast media is posted and there is current audio to
            // move.
            if (EventBus.castMediaData().e() == null && audioStateBroadcaster.currentAudioData != null) {


                val audioData = audioStateBroadcaster.currentAudioData
                // Live audio on cast is paused and released instead of being handed over
                if(audioData?.audioLive == true && isCastPlayerReady() && !releaseOnStop){

                    // The local service and the cast player are released before bindPlayer() runs,
                    // so binding starts again from a released state.
                    releaseService()
                    castPlayer?.release()
                    bindPlayer()

                }
                else {
                    val player = queryPlayerStatusAsync()

                    castPlayerHandover.swapPlayer(
                        player = player,
                        audioData =  audioStateBroadcaster.currentAudioData,
                        onPlaylistItemChange = { playingState ->

                            val audioNotificationData = playingState?.audioNotificationData
                            if (audioNotificationData != null) {
                                // Playlist changes that carry no notification data are ignored.
                                startAudioPlayback(audioNotificationData, {})
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * False while castPlayer is null, whether init has not run yet or failed.
     */
    fun isCastPlayerReady(): Boolean = castPlayer?.isCasting() == true

    // ------------------------------------------------------------------
    // CastPlayer initialization
    // ------------------------------------------------------------------
    open fun initCastPlayer(){
        // Any failure here, such as the shared CastContext being unavailable, is only logged.
        // castPlayer stays null and the service keeps working locally.
        try {
            val castContext: CastContext = CastContext.getSharedInstance(context)
            val castMediaSessionFactory = CastMediaSessionFactory(context)

            castPlayer = FourierCastPlayer(
                castContext,
                this,
                castMediaSessionFactory,
                convertToChromecastMediaUseCase,
                convertToAudioNotificationDataUseCase,
                onPlaylistItemChange = this::onPlaylistItemChangeListener
            )

            // Lets the cast player trigger a rebind so the view and controls follow cast state
            // changes.
            castPlayer?.setBindPlayerListener(this::bindPlayer)

        } catch (e: Exception) {
            Logger.e(e, "While instantiating FourierCastPlayer...")
        }
    }

    // ------------------------------------------------------------------
    // Stop and clear the audio from cast
    // ------------------------------------------------------------------
    fun stopAndClearCast() {
        // The stop goes through a LocalPlayer built from the shared CastContext, so it does not
        // depend on castPlayer existing.
        val castAdapter = LocalPlayer(CastContext.getSharedInstance(context))
        castAdapter.stop()

        // The cast media is cleared through CastCoroutineRunner rather than inline after stop().
        CastCoroutineRunner.execute {

            Logger.log("VideoNotificationData ---> stopCastMedia - posting null...")
            EventBus.castMediaData().m(null)


        }
    }


    /**
     * While casting, the superclass release is skipped and only the cast player is told to stop.
     */
    override fun releaseService() {
        CastCoroutineRunner.execute {
            if (isCastPlayerReady()) {
                castPlayer?.player?.n(false)
            } else {
                super.releaseService()
            }
        }
    }

    override suspend fun fetchStatus(): Long{

        // The player is read on the main thread. A missing cast player reports position 0.
        return withContext(Dispatchers.Main) {
            val position: Long
            if (isCastPlayerReady()) {
                position =  castPlayer?.player?.V() ?: 0L
            } else {
                position = super.fetchStatus()
            }

            position
        }
    }

    override fun bindPlayer() {


        // The notification is refreshed in both branches. Both branches also restart the playback
        // loop after the view is bound.
        CastCoroutineRunner.execute {

            playerView?.let { view ->
                CastNotificationUpdater.update(
                    playerView = view,
                    playerState = playerState,
                    audioLive = playbackService().isLiveAudio(),
                    playWhenReady = playWhenReady ?: false
                )
            }

            if (isCastPlayerReady()) {
                playerView?.let { view ->
                    PlayerControlBinder.bind(
                        view,
                        playerState,
                        playbackService().isLiveAudio(),
                        showPlayPause = autoPlay
                    )
                }
                playerView?.setPlayer(castPlayer?.player)

                startPlaybackLoop()

            } else {
                super.bindPlayer()
                startPlaybackLoop()
            }
        }
    }

    override suspend fun playAudioData(
        audioData: AudioNotificationData,
        onPlaylistItemChange: ((AudioNotificationData) -> Unit)?
    ) {
        // On the cast path, onPlaylistItemChange is not used. The cast player reports changes
        // through the listener it was built with.
        if (!isCastPlayerReady()) {
            super.playAudioData(audioData, onPlaylistItemChange)
            return
        }


        audioData.apply {
            notifyAudioUpdate(
                title,
                subTitle,
                imgUrl,
                audioLive,
                pendingIntent,
                smallIconResId = smallIconResId
            )
        }

        castPlayer?.load(audioData)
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



    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState){
        super.stateChangeListener(playerState)

        Logger.log("stateChangeListener ---> this.playerState: ${this.playerState}, playerState: $playerState")

        // Skips rebinding when the state is unchanged.
        if (this.playerState == playerState) return

        setChromecastActive(pendingBind)
        CastCoroutineRunner.execute {

            playerView?.let { view ->
                PlayerControlBinder.bind(
                    view,
                    playerState,
                    playbackService().isLiveAudio(),
                    showPlayPause = autoPlay
                )
            }
        }
    }
}
