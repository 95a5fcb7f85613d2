/*
 * Hosts an audio player panel: it inflates a layout into this FrameLayout and keeps references to
 * its child views, most of which are found inside the ExoPlayer PlayerControlView. Callers push
 * title, image, times, progress, live state, poll data and up-next data in through the setters.
 * These forward the data to two composed views and switch plain views on and off. Playback itself
 * is reached only through control.player, which play/pause and the speed button use. Download
 * state works as a small state machine: setDownloadProgress picks one of three show methods, and
 * each one sets the downloading and downloadedState flags and leaves exactly one of the three
 * download views visible.
 */
package com.lormeria.fourier.ui.view.activeaudio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.mediarouter.app.MediaRouteButton
import com.lormeria.fourier.ui.view.activeaudio.compose.ActiveAudioComposedView
import com.lormeria.fourier.ui.view.activeaudio.compose.AudioProgressBarComposedView
import com.lormeria.fourier.ui.view.activeaudio.compose.PollComposedView
import com.lormeria.fourier.ui.view.activeaudio.compose.StreamUpNextComposedView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.lormeria.fourier.chromecast.ui.video.StreamUpNextModel
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.core.content.ContextCompat
import app.text.applyTextSize
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger
import resources.R

class ViewActiveAudio @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val controlContainer: LinearLayout
    open val currentTimeTextView: TextView
    open val remainingTimeTextView: TextView
    open val defaultTimeBarPositionTextLinearView: LinearLayout

    /**
     * Both of these are nullable because init looks them up with findViewById only in the
     * non-compact branch, and their setters below use safe calls, so a null view turns those
     * setters into no-ops.
     */
    var pollComposedView: PollComposedView? = null
    var streamUpNextComposedView: StreamUpNextComposedView? = null
    open val activeAudioComposedView: ActiveAudioComposedView
    open val audioProgressBarComposedView: AudioProgressBarComposedView
    open val control: PlayerControlView
    open val chromecastButtonRefLiveStream: MediaRouteButton
    open val chromecastButtonRefNormalStream: MediaRouteButton
    open val downloadButton: ImageButton
    open val downloadProgressBar: CircularProgressIndicator
    open val downloadProgressButton: RelativeLayout
    open val downloadButtonFilled: ImageButton
    open val spaceDownloadButton: Space
    open val sleepTimerLiveStream: ImageButton
    open val sleepTimerNormalStream: ImageButton
    open val shareLiveStream: ImageButton
    open val durationLinearLayout: LinearLayout
    private val fastForwardButton: ImageButton
    private val navigationActionsFirst: View
    private val navigationActionsSecond: View
    open val txtError: TextView
    private val skipNextButton: ImageButton
    private val rewindButton: ImageButton
    private val playPauseButton: ImageButton
    private val liveStreamChromecastWrapper: FrameLayout
    private val normalStreamChromecastWrapper: FrameLayout
    open val wrapperDownloadButton: LinearLayout
    private val speedButton: TextView
    /**
     * Holds the last value passed to setChromecastWrapperHidden.
     */
    private var chromecastWrapperHidden = false
    /**
     * Starts false and is still false while init runs, so layoutRes resolves to the full layout at
     * inflation; setCompactActiveAudioView changes it later without inflating again.
     */
    private var compactView = false

    open val layoutRes: Int
        get() = if (compactView) R.layout.view_active_audio_compact else R.layout.view_active_audio

    /**
     * True only from showDownloadProgress until the next showDownloaded, showDownloadButton or
     * resetDownloadButtons call.
     */
    open var downloading = AtomicBoolean(false)
    /**
     * Gates the error text: setErrorMessage shows txtError only when this is true and the message
     * is not blank, and it starts out true.
     */
    open var nowPlayingErrorMessageShowing = AtomicBoolean(true)

    /** True only while the downloaded state is showing. */
    val downloadedState = AtomicBoolean(false)

    // Cycles 1x -> 1.5x -> 2x -> 1x.
    private fun cyclePlaybackSpeed() {
        // With no player attached to the control view, a click changes neither the speed nor the
        // label.
        val player = control.player ?: return
        // Missing playback parameters count as normal speed, so the next step would be 1.5x.
        val currentSpeed = player.playbackParameters?.speed ?: 1.0f
        // The match is exact on the float, so any speed other than 1.0 or 1.5, for example 2.0 or
        // 1.25, takes the else branch and goes back to 1x.
        val next = when (currentSpeed) {
            1.0f -> {
                speedButton.text = "1.5x"
                1.5f
            }
            1.5f -> {
                speedButton.text = "2x"
                2.0f
            }
            else -> {
                speedButton.text = "1x"
                1.0f
            }
        }
        // withSpeed keeps the current pitch and replaces only the speed, so cycling never changes
        // pitch.
        player.setPlaybackParameters(player.playbackParameters?.withSpeed(next)!!)
    }

    /** Updates the speed button label to match the player's current playback speed. */
    fun refreshSpeedLabel() {
        // Reads the speed without changing it; with no player the label falls back to 1x.
        val player = control.player
        val speed = player?.playbackParameters?.speed ?: 1.0f
        when (speed) {
            1.5f -> speedButton.text = "1.5x"
            2.0f -> speedButton.text = "2x"
            else -> speedButton.text = "1x"
        }
        // The text size is applied again on every refresh, including the one at construction.
        speedButton.applyTextSize(22F)
    }

    init {
        // setup view
        val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java)
        // Inflates straight into this view as its children; if no LayoutInflater service is
        // returned, nothing is inflated and the first requireViewById below throws.
        inflater?.inflate(layoutRes, this)
        // requireViewById throws when an id is absent, so the inflated layout must hold every id
        // required here.
        currentTimeTextView = requireViewById(R.id.txt_current_time)
        remainingTimeTextView = requireViewById(R.id.txt_remaining_time)
        defaultTimeBarPositionTextLinearView = requireViewById(R.id.default_time_bar_position)

        // compactView is always false at this point in construction, so this branch always runs
        // and looks up both optional views.
        if (!compactView) {
            pollComposedView = findViewById(R.id.poll_composed_view)
            streamUpNextComposedView = findViewById(R.id.stream_up_next_composed_view)
        }


        audioProgressBarComposedView = requireViewById(R.id.audio_progress_bar_composed_view)
        txtError = requireViewById(R.id.txt_error)
        control = requireViewById(R.id.player_control_view)
        controlContainer = requireViewById(R.id.control_container)
        // From here on, most lookups search only inside the control view's own hierarchy; the four
        // download views near the end are searched from this root view instead.
        navigationActionsFirst =
            control.requireViewById(R.id.navigation_actions_first)
        navigationActionsSecond =
            control.requireViewById(R.id.navigation_actions_second)
        speedButton = control.requireViewById(R.id.speed_button)

        rewindButton = control.requireViewById(R.id.rewind_button)
        fastForwardButton =
            control.requireViewById(R.id.fast_forward_button)
        playPauseButton = control.requireViewById(R.id.play_pause_button)
        skipNextButton = control.requireViewById(R.id.skip_next_button)
        liveStreamChromecastWrapper =
            control.requireViewById(R.id.live_stream_chromecast_wrapper)
        chromecastButtonRefLiveStream = control.requireViewById(R.id.chromecast_button_live_stream)
        normalStreamChromecastWrapper =
            control.requireViewById(R.id.normal_stream_chromecast_wrapper)
        spaceDownloadButton = control.requireViewById(R.id.space_download_button)
        wrapperDownloadButton = control.requireViewById(R.id.wrapper_download_button)
        chromecastButtonRefNormalStream = control.requireViewById(R.id.chromecast_button_normal_stream)
        sleepTimerNormalStream = control.requireViewById(R.id.sleep_timer_normal_stream)
        sleepTimerLiveStream = control.requireViewById(R.id.sleep_timer_live_stream)
        shareLiveStream = control.requireViewById(R.id.share_live_stream)
        durationLinearLayout = control.requireViewById(R.id.duration_linear_layout)
        activeAudioComposedView = control.requireViewById(R.id.active_audio_composed_view)
        // Passes updateIsAudioPlaying so that the composed view's play/pause action sets
        // playWhenReady on the control's player.
        activeAudioComposedView.setupPlayPauseFunction(::updateIsAudioPlaying)
        downloadButton = requireViewById(R.id.download_button)
        downloadProgressButton = requireViewById(R.id.download_progress_button)
        downloadProgressBar = requireViewById(R.id.download_progress_bar)
        downloadButtonFilled = requireViewById(R.id.download_button_filled)

        // initialise speed button label to reflect the current player state
        refreshSpeedLabel()
        speedButton.setOnClickListener { cyclePlaybackSpeed() }
    }

    fun getChromeCastButtonLiveStream() = chromecastButtonRefLiveStream

    fun getChromeCastButtonNormalStream() = chromecastButtonRefNormalStream

    fun getController() = control

    /**
     * Unlike the three show methods, which always leave one download view visible, this hides all
     * three and clears both flags.
     */
    fun resetDownloadButtons() {
        downloading.set(false)
        downloadedState.set(false)

        downloadButton.visibility = View.GONE
        downloadProgressButton.visibility = View.GONE
        downloadButtonFilled.visibility = View.GONE
    }

    /**
     * Both Chromecast wrappers always switch together, so the live and normal layouts never differ
     * in this respect.
     */
    fun setChromecastWrapperHidden(isHideChromecastWrapper: Boolean) {
        chromecastWrapperHidden = isHideChromecastWrapper
        if (isHideChromecastWrapper) {
            liveStreamChromecastWrapper.visibility = View.GONE
            normalStreamChromecastWrapper.visibility = View.GONE

        } else {
            liveStreamChromecastWrapper.visibility = View.VISIBLE
            normalStreamChromecastWrapper.visibility = View.VISIBLE
        }
    }

    /**
     * Example: 0 shows the plain download button, 100 shows the filled button, and 45 shows the
     * progress view and animates the bar to 45. Any other value, such as -1 or 150, also takes the
     * progress branch.
     */
    fun setDownloadProgress(progress: Int) {
        Logger.d("setDownloadProgress: %s percentage", progress)

        when (progress) {
            0 -> showDownloadButton()
            100 -> showDownloaded()
            else -> {
                showDownloadProgress()

                downloadProgressBar.setProgressCompat(progress, true)
            }
        }
    }

    /**
     * Shows error message in the error text view.
     * @param message The message to display.
     */
    fun setErrorMessage(message: String?) {
        // Check if the message is not null or blank
        val shouldShowMessage = !message.isNullOrBlank()

        Logger.d("PLAYER ---> setErrorMessage: $message, visibility: $shouldShowMessage")

        // A blank or null message hides the view even when the flag is true.
        txtError.visibility =
            if (shouldShowMessage && nowPlayingErrorMessageShowing.get()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The text is stored even when the view is hidden, so it is already in place if a later
        // call makes the view visible.
        txtError.text = message
    }

    fun setHasNavigationActions(hasNavigationActions: Boolean?) {
        // Null counts as false, so navigation actions show only for an explicit true.
        val visibility = if (hasNavigationActions == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        navigationActionsFirst.visibility = visibility
        navigationActionsSecond.visibility = visibility
    }

    fun setImage(imageUrl: String?) {
        activeAudioComposedView.setupImage(imageUrl)
        audioProgressBarComposedView.setupImage(imageUrl)
    }

    fun setIsAudioLive(isLive: Boolean?) {
        // Null counts as not live, which selects the normal-stream layout below.
        val isLiveStream = isLive ?: false
        activeAudioComposedView.setupIsAudioLive(isLiveStream)
        audioProgressBarComposedView.setupIsAudioLive(isLiveStream)
        if (isLiveStream) {
            // Live audio is forced back to normal speed, and the label is refreshed so that it
            // reads 1x to match.
            control.player?.setPlaybackSpeed(1F)
            refreshSpeedLabel()
            audioProgressBarComposedView.visibility = View.VISIBLE
            durationLinearLayout.visibility = View.GONE
            remainingTimeTextView.visibility = View.GONE
            currentTimeTextView.visibility = View.GONE
            defaultTimeBarPositionTextLinearView.visibility = View.GONE
            // Only one sleep-timer button is visible at a time: the live one here and the normal
            // one in the other branch.
            sleepTimerLiveStream.visibility = View.VISIBLE
            sleepTimerNormalStream.visibility = View.GONE
            shareLiveStream.visibility = View.GONE
        } else if (!isLiveStream) {
            // This branch does not touch shareLiveStream, so its
            // visibility from an earlier live call stays.
            defaultTimeBarPositionTextLinearView.visibility = View.VISIBLE
            audioProgressBarComposedView.visibility = View.VISIBLE
            durationLinearLayout.visibility = View.VISIBLE
            remainingTimeTextView.visibility = View.VISIBLE
            currentTimeTextView.visibility = View.VISIBLE
            sleepTimerNormalStream.visibility = View.VISIBLE
            sleepTimerLiveStream.visibility = View.GONE
        }
    }


    fun setSubtitle(subtitle: String?) {
        activeAudioComposedView.setupSubtitle(subtitle)
    }

    fun setTitle(title: String?) {
        activeAudioComposedView.setupTitle(title)
    }

    fun updateIsAudioPlaying(updateAudioPlaying: Boolean) {
        control.player?.playWhenReady = updateAudioPlaying
    }

    fun setCompactActiveAudioView(isCompactView: Boolean) {
        // Changing the flag here only affects later reads of layoutRes; the views inflated in init
        // stay as they are.
        compactView = isCompactView
        audioProgressBarComposedView.setUpActiveAudioCompactView(isCompactView)
        activeAudioComposedView.setUpActiveAudioCompactView(isCompactView)

        if (isCompactView) {
            // The move happens only when the time view is the first child, so calling this again
            // after the swap, or with false, leaves the order unchanged.
            val view = controlContainer.getChildAt(0)
            // move the default position time view from the first to the second slot
            if (view.id == R.id.default_time_bar_position) {
                controlContainer.removeViewAt(0)
                controlContainer.addView(view, 1)
            }
        }
    }

    fun setupPollModel(pollModel: PollModel?) {
        // Does nothing when pollComposedView is null.
        pollComposedView?.setupPollModel(pollModel)
    }

    fun setIsAudioPlaying(isPlaying: Boolean?) {
        // Updates only the composed view's play/pause display; updateIsAudioPlaying is what
        // actually changes the player.
        val isAudioPlaying = isPlaying ?: false
        activeAudioComposedView.setupIsAudioPlaying(isAudioPlaying)
    }

    fun setStreamUpNextModel(streamUpNextModel: StreamUpNextModel?) {
        // A null model passes null to all four setters.
        streamUpNextComposedView?.setupImage(streamUpNextModel?.imageUrl)
        streamUpNextComposedView?.setupTitle(streamUpNextModel?.title)
        streamUpNextComposedView?.setupSubtitle(streamUpNextModel?.subtitle)
        streamUpNextComposedView?.setupTime(streamUpNextModel?.time)
    }

    fun setCurrentTime(currentTime: String?) {
        currentTimeTextView.text = currentTime
    }

    fun setRemainingTime(remainingTime: String?) {
        remainingTimeTextView.text = remainingTime
    }

    fun updateProgress(
        startTime: String?,
        endTime: String?,
        progress: Float
    ) {
        // startTime and endTime go to both composed views, with startTime as the left label and
        // endTime as the right, while progress goes only to the progress-bar view.
        audioProgressBarComposedView.setupTimes(
            startTime,
            endTime
        )

        activeAudioComposedView.setupTimeRight(audioTimeRight = endTime)
        activeAudioComposedView.setupTimeLeft(audioTimeLeft = startTime)
        audioProgressBarComposedView.setupProgress(progress)
    }
    //region VIEW STATES
    fun showDownloadProgress() {
        // Progress state: downloading is true, downloaded is false, and only the progress view is
        // visible.
        downloading.set(true)
        downloadedState.set(false)

        downloadButtonFilled.visibility = View.GONE
        downloadButton.visibility = View.GONE
        downloadProgressButton.visibility = View.VISIBLE
    }

    fun showDownloaded() {
        // Finished state: only the filled button is visible and downloadedState is set.
        downloading.set(false)
        downloadedState.set(true)

        downloadProgressButton.visibility = View.GONE
        downloadButton.visibility = View.GONE
        downloadButtonFilled.visibility = View.VISIBLE

    }

    fun showDownloadButton() {
        // Idle state: both flags are cleared and only the plain download button is visible.
        downloading.set(false)
        downloadedState.set(false)

        downloadButtonFilled.visibility = View.GONE
        downloadProgressButton.visibility = View.GONE
        downloadButton.visibility = View.VISIBLE
        //endregion
    }
}
