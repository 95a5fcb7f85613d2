/*
 * Raises now-playing notifications for live audio, driven by the player's audio data and state
 * callbacks. When live audio data arrives, collectStream observes the repository for that stream
 * and notifies at once for each current show found. When the player enters a playing state on live
 * audio, restartStreamJob starts a second collector that waits until a scheduled show's start time
 * before notifying. Stop, pause, end and error states cancel only that waiting collector. The two
 * job fields are read and replaced only inside @Synchronized methods, which share the instance
 * lock.
 */
package app.nowplaying2

import java.time.Instant
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationData
import app.player.AudioPlayerBase
import com.lormeria.bardeen.feature.domain.nowplaying.ChannelResponse
import com.lormeria.fourier.player.FourierPlayerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class NowPlayingMonitor(
    audioStateBroadcaster: AudioStateBroadcaster,
    private val nowPlayingRepository: NowPlayingRepository,
    private val nowPlayingStreamUseCase: NowPlayingStreamUseCase,
    private val nowPlayingNotificationUseCase: NowPlayingNotificationUseCase,
) : AudioPlayerBase(audioStateBroadcaster) {
    /**
     * Holds the collector that waits for a scheduled show; it is replaced on each restartStreamJob
     * call and cancelled when playback stops.
     */
    private var timerJob: Job? = null
    private var streamJob: Job? = null

    @Synchronized
    private fun cancelStreamJob() {
        timerJob?.cancel()
    }

    @Synchronized
    fun collectStream(data: AudioNotificationData?) {
        // This job is not stored in timerJob, so cancelStreamJob leaves it running until
        // viewModelScope ends. Each call replaces the previous collector.
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            nowPlayingRepository.observe(streamIdFor(data))
                .filterNotNull()
                .collect(ShowNotifier())
        }
    }

    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        super.stateChangeListener(playerState)
        when (playerState) {
            FourierPlayerState.PlayerState.PreparingPlay,
            FourierPlayerState.PlayerState.Buffering,
            FourierPlayerState.PlayerState.Playing,
                -> {
                val data = audioData().value
                if (data?.isAudioLive == true) {
                    restartStreamJob(audioData().value)
                }
            }

            FourierPlayerState.PlayerState.Ended,
            FourierPlayerState.PlayerState.Other,
            FourierPlayerState.PlayerState.Stop,
            is FourierPlayerState.PlayerState.Error,
            FourierPlayerState.PlayerState.Paused,
                -> {
                // Leaving playback drops any notification still waiting in delay, also one for a
                // live stream played before the current audio.
                cancelStreamJob()
            }

            else -> Unit
        }
    }

    /**
     * Subclasses map audio data, which may be null, to the id both collectors pass to
     * nowPlayingRepository.observe.
     */
    abstract fun streamIdFor(data: AudioNotificationData?): String

    @Synchronized
    fun restartStreamJob(data: AudioNotificationData?) {
        // Cancelling before launching keeps only the newest scheduled-show collector referenced,
        // so older waits don't also fire.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            nowPlayingRepository.observe(streamIdFor(data))
                .filterNotNull()
                .collect(ScheduledShowNotifier())
        }
    }

    override fun updateAudioData(data: AudioNotificationData?) {
        super.updateAudioData(data)
        if (data != null && data.isAudioLive) {
            collectStream(data)
        }
    }

    private inner class ShowNotifier : FlowCollector<ChannelResponse> {
        override suspend fun emit(value: ChannelResponse) {
            notifyShow(value)
        }

        private suspend fun notifyShow(response: ChannelResponse) {
            // A null result from findShow means this response yields no notification.
            nowPlayingStreamUseCase.findShow(response)?.let { show ->
                nowPlayingNotificationUseCase.showNotification(
                    showName = show.name,
                    channelName = response.channelName,
                )
            }
        }
    }

    private inner class ScheduledShowNotifier : FlowCollector<ChannelResponse> {
        override suspend fun emit(value: ChannelResponse) {
            scheduleNotification(value)
        }

        private suspend fun scheduleNotification(response: ChannelResponse) {
            // A missing scheduled show or start time ends this emit quietly, and collection
            // continues with the next response.
            val show = nowPlayingStreamUseCase.findScheduledShow(response) ?: return
            try {
                val start = show.startTime?.let { Instant.parse(it) } ?: return
                val currentTime = Instant.now().epochSecond
                // Wait until just after the show's start time, in milliseconds.
                val delayDuration = (start.epochSecond - currentTime + 1) * 1000
                // A zero or negative delay returns at once, so a show that has already started is
                // notified immediately. This collector takes the next response only after the wait
                // finishes.
                delay(delayDuration)
                nowPlayingNotificationUseCase.showNotification(
                    showName = show.name,
                    channelName = response.channelName,
                )
            } catch (e: Exception) {
                // A start time that Instant.parse can't read is logged here rather than ending the
                // collection.
                Timber.e(e, "While setting up now playing timer")
            }
        }
    }
}
