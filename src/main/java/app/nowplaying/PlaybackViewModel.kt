/*
 * Extends the base audio player so live audio gets its metadata refreshed while it plays.
 * playMedia triggers one immediate refresh on the IO dispatcher for a live entry.
 * stateChangeListener, called with each player state, restarts a once-a-minute loop while live
 * audio is preparing, playing or buffering, and cancels it on pause, error, stop, end or the Other
 * state. restartPlaybackJob and cancelPlaybackJob share playbackJob and are synchronized, so a
 * restart cancels the previous loop before storing the new one. Only
 * AudioNotificationDataStreaming entries are refreshed; other live types pass through the loop
 * without work.
 */
package app.nowplaying

import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.audio.AudioStateBroadcaster
import app.nowplaying2.NowPlayingNotificationUseCase
import com.lormeria.fourier.player.FourierPlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import metadata.updateStreamingMetadata
import network.XmlNetworkClient
import app.player.AudioPlayerBase

/**
 * Player that keeps the metadata of live audio up to date while it is playing.
 */
open class PlaybackViewModel(
    audioStateBroadcaster: AudioStateBroadcaster,
    private val xmlNetwork: XmlNetworkClient,
    private val nowPlayingNotificationUseCase: NowPlayingNotificationUseCase
) :
    AudioPlayerBase(audioStateBroadcaster) {

    /**
     * Holds the latest refresh loop; cancelling leaves the reference in place, and cancelling an
     * already cancelled Job again has no effect.
     */
    private var playbackJob: Job? = null
    open fun onReset() {}

    @Synchronized
    private fun cancelPlaybackJob() {
        playbackJob?.cancel()
    }

    override fun playMedia(playListEntryIn: AudioNotificationData?) {
        super.playMedia(playListEntryIn)
        // A null or non-live entry is still handed to the base player but gets no metadata
        // refresh.
        if (playListEntryIn != null && playListEntryIn.isAudioLive) {
            refreshAudioSource(playListEntryIn)
        }
    }

    private fun refreshAudioSource(audioSource: AudioNotificationData) {
        CoroutineScope(Dispatchers.IO).launch {
            processAudioSource(audioSource)
        }
    }

    private suspend fun processAudioSource(playListEntryIn: AudioNotificationData) {
        // The type check also smart-casts the entry so the streaming metadata update can take it.
        if (playListEntryIn is AudioNotificationDataStreaming) updateStreamingMetadata(playListEntryIn)
    }

    /**
     * Restarts the job that refreshes [audioSource] once a minute.
     */
    @Synchronized
    private fun restartPlaybackJob(audioSource: AudioNotificationData) {
        playbackJob?.cancel()

        playbackJob =
          CoroutineScope(Dispatchers.IO).launch {
                while (true) {
                    processAudioSource(audioSource)
                    // The refresh runs before the wait, so every restart refreshes at once, then
                    // again each 60000 ms, which is one minute; the delay is also where a cancel
                    // takes effect.
                    delay(60000)
                }
            }
    }

    /**
     * [AudioStateBroadcaster] callback that starts or cancels the refresh [Job]
     * for live audio depending on the player state.
     */
    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        super.stateChangeListener(playerState)
        when (playerState) {
            FourierPlayerState.PlayerState.PreparingPlay,
            FourierPlayerState.PlayerState.Playing,
            FourierPlayerState.PlayerState.Buffering -> {
                // Each of these states restarts the loop, so Playing followed by Buffering
                // triggers a fresh immediate refresh and resets the one-minute timer each time.
                if (currentAudio.value?.isAudioLive == true) {
                    restartPlaybackJob(currentAudio.value!!)
                }
            }
            FourierPlayerState.PlayerState.Paused,
            is FourierPlayerState.PlayerState.Error,
            FourierPlayerState.PlayerState.Other,
            FourierPlayerState.PlayerState.Stop,
            FourierPlayerState.PlayerState.Ended -> {
                cancelPlaybackJob()
            }
            else -> {}
        }
    }
}
