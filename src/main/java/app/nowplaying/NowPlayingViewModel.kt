/*
 * Listens to player state changes from the base class. While live audio is preparing, buffering or
 * playing, it runs one coroutine that collects channel responses from the repository, keyed by the
 * current audio's title, and hands each response to a PollResponseCollector. Pausing, stopping,
 * ending, an error or a switch to non-live audio cancels that collection. The collector reads the
 * use cases, the session supplier and the notify flag from this class, and it shows nothing until
 * setSessionInfo has supplied a session. A single registered observer is told on every state
 * change whether the player holds audio.
 */
package app.nowplaying

import app.media.AudioNotificationData
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import app.nowplaying2.PollUseCase
import app.audio.AudioStateBroadcaster
import app.player.AudioPlayerBase
import com.lormeria.fourier.player.FourierPlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import media.util.nowPlayingTitleOf

open class NowPlayingViewModel(
    audioStateBroadcaster: AudioStateBroadcaster,
    nowPlayingRepository: NowPlayingRepository,
    pollDisplayNotificationUseCase: PollNotification,
    nowPlayingStreamUseCase: NowPlayingStreamUseCase,
    pollUseCase: PollUseCase
) : AudioPlayerBase(audioStateBroadcaster) {
    private val nowPlayingRepository: NowPlayingRepository
    internal val pollDisplayNotificationUseCase: PollNotification
    internal val nowPlayingStreamUseCase: NowPlayingStreamUseCase
    internal val pollUseCase: PollUseCase

    /**
     * Holds the one poll collection currently running; it is replaced on each restart and
     * cancelled on each stop.
     */
    private var collectJob: Job? = null
    /**
     * Called by the collector, which casts its result to a NavController before deciding whether
     * to notify.
     */
    internal var nowPlayingSession: (() -> Any?)? = null
    internal var shouldNotify: Boolean? = null
    /**
     * Only one observer is kept, so a later call to observeNowPlaying replaces the earlier one.
     */
    private var nowPlayingObserver: ((Boolean) -> Unit)? = null

    init {
        this.nowPlayingRepository = nowPlayingRepository
        this.pollDisplayNotificationUseCase = pollDisplayNotificationUseCase
        this.nowPlayingStreamUseCase = nowPlayingStreamUseCase
        this.pollUseCase = pollUseCase
    }

    /**
     * Synchronized with cancelPollTimer so that a cancel and a relaunch cannot interleave on
     * collectJob. The previous collection is cancelled before the new one launches on the main
     * dispatcher, where it runs until it is cancelled here.
     */
    @Synchronized
    private fun restartPollTimer(audioNotificationData: AudioNotificationData?) {
        collectJob?.cancel()
        collectJob = CoroutineScope(Dispatchers.Main).launch {
            this@NowPlayingViewModel.nowPlayingRepository.observeChannel(getNowPlayingTitle(audioNotificationData))
                .filterNotNull()
                .collect(
                    PollResponseCollector(this@NowPlayingViewModel)
                )
        }

    }

    @Synchronized
    fun cancelPollTimer() {
        collectJob?.cancel()
    }

    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        super.stateChangeListener(playerState)
        // The observer is told first, for every state, before the poll handling below.
        nowPlayingObserver?.invoke(isNowPlaying(playerState))
        // Each of these three states restarts collection, so Buffering followed by Playing
        // relaunches it twice for the same audio.
        if (playerState == FourierPlayerState.PlayerState.PreparingPlay || playerState == FourierPlayerState.PlayerState.Buffering || playerState == FourierPlayerState.PlayerState.Playing) {
            val audioNotificationData: AudioNotificationData? =
                currentAudio.value as AudioNotificationData?
            // When we're playing, start the poll update timer
            if (audioNotificationData != null && audioNotificationData.isAudioLive) {
                restartPollTimer(currentAudio.value as AudioNotificationData?)
            } else {
                // Non-live audio has no polls, so a collector left from live audio stops here.
                cancelPollTimer()
            }
        } else if (playerState == FourierPlayerState.PlayerState.Ended || playerState == FourierPlayerState.PlayerState.Other || playerState == FourierPlayerState.PlayerState.Stop || playerState is FourierPlayerState.PlayerState.Error || playerState == FourierPlayerState.PlayerState.Paused) {
            // When we pause or stop we stop the timer.
            // This holds whatever audio is current, or a live collector runs on after a switch to
            // non-live audio.
            cancelPollTimer()
        }
    }

    /**
     * Tells [observer] whether the player holds audio (on its way, playing or paused): at once,
     * [isPlaying] or what the player already reports, then on each change of the player's state.
     */
    fun observeNowPlaying(observer: (Boolean) -> Unit, isPlaying: Boolean) {
        nowPlayingObserver = observer
        observer(isPlaying || isNowPlaying(playerState))
    }

    /**
     * Paused counts as holding audio here, but it stops polling in stateChangeListener.
     */
    private fun isNowPlaying(playerState: FourierPlayerState.PlayerState) =
        playerState == FourierPlayerState.PlayerState.PreparingPlay || playerState == FourierPlayerState.PlayerState.Buffering ||
            playerState == FourierPlayerState.PlayerState.Playing || playerState == FourierPlayerState.PlayerState.Paused

    /**
     * Gives the key passed to observeChannel. Null data and a null title both yield an empty
     * string.
     */
    open fun getNowPlayingTitle(audioNotificationData: AudioNotificationData?): String {
        if (audioNotificationData != null) {
            val title: String? = nowPlayingTitleOf(audioNotificationData)
            return title ?: ""
        }
        return ""
    }

    open fun setSessionInfo(nowPlayingSession: (() -> Any?)?, shouldNotify: Boolean?) {
        this.nowPlayingSession = nowPlayingSession
        this.shouldNotify = shouldNotify
    }
}
