/*
 * Subclasses supply updateLayout, run on every onStart, and onPayloadClicked. onCreateView
 * inflates the layout and binds both view models. onViewCreated then wires the sleep timer and
 * observes the player controller's current audio. Each audio change refills the view models and,
 * for live audio, starts a collection of that channel's now-playing data that replaces the
 * previous collection.
 */
package xyz.bellalor.baer.feature.bardeen.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ActiveAudioBinding
import app.media.AudioNotificationData
import app.nowplaying.getPlayerController
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import app.nowplaying2.PollUseCase
import app.sleeptimer.SleepTimerBinder
import app.timer.SleepTimer
import audio.ActiveAudioViewModel
import click.ClickPayload
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormeria.bardeen.feature.domain.nowplaying.PollResponse
import com.lormeria.fourier.ui.view.activeaudio.PollModel
import com.lormeria.fourier.ui.view.activeaudio.PollOptionModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import media.util.nowPlayingTitleOf
import org.koin.android.ext.android.inject
import playlist.PlaylistViewModel
import xyz.bellalor.baer.R

/**
 * The active audio sheet (layout fragment_baer_active_audio) that the landing opens once audio plays: the audio the
 * player holds, for live audio the show on air on its now-playing channel and that show's poll, and the sleep timer.
 */
abstract class AudioFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so reading it before then throws.
     */
    lateinit var binding: ActiveAudioBinding

    private val activeAudioViewModel: ActiveAudioViewModel by viewModels()
    private val playlistViewModel: PlaylistViewModel by viewModels()
    private val nowPlayingRepository: NowPlayingRepository by inject()
    private val nowPlayingStreamUseCase: NowPlayingStreamUseCase by inject()
    private val pollUseCase: PollUseCase by inject()
    /**
     * This holds the collection following the current live channel, so at most one channel is
     * followed at a time.
     */
    private var channelJob: Job? = null

    abstract fun updateLayout()

    abstract fun onPayloadClicked(clickPayload: ClickPayload)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_baer_active_audio, container, false)
        // The lifecycle owner makes LiveData bound in the layout follow the view's lifecycle, and
        // invalidateAll forces a first binding pass.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activeAudioViewModel = activeAudioViewModel
        binding.playlistViewModel = playlistViewModel
        binding.invalidateAll()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When getPlayerController gives null, the timer's end does nothing and showAudio is never
        // called.
        val landing = getPlayerController()
        // Both sleep timer buttons open the one picker; the timer outlives the sheet and ends playback.
        SleepTimerBinder(this, sleepTimer, {}, { landing?.finishPlayback() }, binding.activeAudioView.sleepTimerNormalStream)
            .bindSleepTimer()
        binding.activeAudioView.sleepTimerLiveStream.setOnClickListener { binding.activeAudioView.sleepTimerNormalStream.performClick() }
        landing?.playbackViewModel?.currentAudio?.observe(viewLifecycleOwner, ::showAudio)
    }

    private fun showAudio(audio: AudioNotificationData?) {
        playlistViewModel.heading.value = audio?.title
        playlistViewModel.description.value = audio?.subtitle
        // Stream and show name both take the audio's title. The subtitle starts as the audio's own
        // and may be replaced once the channel's current show is known.
        activeAudioViewModel.streamName.value = audio?.title
        activeAudioViewModel.showName.value = audio?.title
        activeAudioViewModel.subtitle.value = audio?.subtitle
        binding.activeAudioView.setImage(audio?.imgUrl)
        binding.activeAudioView.setIsAudioLive(audio?.isAudioLive)
        // Cancelled before the early return below, so switching to null or non-live audio stops
        // following the old channel.
        channelJob?.cancel()
        // Returns for null audio, for audio that is not live, and when nowPlayingTitleOf gives
        // null.
        val channelName = audio?.takeIf { it.isAudioLive }?.let(::nowPlayingTitleOf) ?: return
        // The show on air on the channel of that name is the second line, and its poll shows below the player.
        channelJob = viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycle scope, so it ends with the view. Null channel
            // states are skipped, and each emission looks up the current show again.
            nowPlayingRepository.observeChannel(channelName).filterNotNull().collect { channel ->
                val show = nowPlayingStreamUseCase.getCurrentShow(channel)
                // With no current show, the subtitle falls back to the audio's own and the poll is
                // cleared by passing null. A show whose poll is null also clears it.
                activeAudioViewModel.subtitle.value = show?.name ?: audio.subtitle
                binding.activeAudioView.setupPollModel(show?.let(pollUseCase::getPoll)?.let(::pollModelOf))
            }
        }
    }

    /**
     * Carries only the id, the question and the options, which are sorted by sortOrder. Null
     * options stay null, and every other field is null or false.
     */
    private fun pollModelOf(poll: PollResponse) = PollModel(
        poll.pollId,
        poll.question,
        null,
        poll.options?.sortedBy { it.sortOrder }?.map { PollOptionModel(it.optionId, it.optionText, null, null, null) },
        null,
        false,
        null,
    )

    override fun onStart() {
        super.onStart()
        updateLayout()
    }

    companion object {
        /**
         * Kept in the companion object, so every instance of the sheet shares the same SleepTimer
         * for the life of the process.
         */
        private val sleepTimer = SleepTimer()
    }
}
