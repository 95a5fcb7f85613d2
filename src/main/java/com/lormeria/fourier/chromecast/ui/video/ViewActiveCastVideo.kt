/*
 * A FrameLayout that inflates a Cast "now playing" layout and offers setters that fill its texts,
 * image and visibility from the caller's state. Inflation runs first so the view properties can
 * find their children. Play and pause taps from ActiveCastControlButtons are routed to the
 * embedded PlayerControlView's player through playWhenReady. A live stream hides the progress and
 * control rows, and an ad switches the view to the ad banner.
 */
package com.lormeria.fourier.chromecast.ui.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteButton
import castres.CastResourceIds
import castres.CastViewIds
import com.lormeria.fourier.ui.view.castwidgets.ActiveCastControlButtons
import com.lormeria.fourier.ui.view.castwidgets.ActiveCastImage
import com.google.android.exoplayer2.ui.PlayerControlView
import controller.PlayerController
import app.media.AudioNotificationData

open class ViewActiveCastVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so inflation happens
     * before the lookups below. getLayoutRes is open and called here, so a subclass override runs
     * before that subclass's own properties are set and must not read them.
     */
    init {
            ContextCompat
                .getSystemService(context, LayoutInflater::class.java)
                ?.inflate(getLayoutRes(), this)

    }

    /**
     * Every id below must exist in the inflated layout, or requireViewById throws
     * IllegalArgumentException during construction.
     */
    private val currentTimeText: TextView = requireViewById(CastViewIds.current_time)
    private val remainingTimeText: TextView = requireViewById(CastViewIds.remaining_time)
    private val progressContainer: LinearLayout = requireViewById(CastViewIds.progress_container)
    private val controlsContainer: LinearLayout = requireViewById(CastViewIds.controls_container)
    private val castImage: ActiveCastImage = requireViewById(CastViewIds.cast_image)
    private val controlButtons: ActiveCastControlButtons = requireViewById(CastViewIds.control_buttons)
    private val titleText: TextView = requireViewById(CastViewIds.title)
    /**
     * Public so callers can wire the route button and attach a player to the controller.
     */
    val castButton: MediaRouteButton = requireViewById(CastViewIds.cast_button)
    private val castDeviceNameText: TextView = requireViewById(CastViewIds.cast_device_name)
    private val adView: View = requireViewById(CastViewIds.ad_view)
    private val adText: TextView = requireViewById(CastViewIds.ad_text)
    private val errorText: TextView = requireViewById(CastViewIds.error_text)
    val controller: PlayerControlView = requireViewById(CastViewIds.controller)

    @LayoutRes
    open fun getLayoutRes(): Int = CastResourceIds.view_active_cast_video

    fun setCastDeviceName(name: String?) {
        castDeviceNameText.text = name
    }

    /**
     * Hides the controls and progress rows and shows the ad banner; adView's visibility is set
     * nowhere else in this view.
     */
    fun setAdPosition(adPosition: Int) {
        controlsContainer.visibility = View.INVISIBLE
        progressContainer.visibility = View.INVISIBLE
        adView.visibility = View.VISIBLE
        // Seconds are zero-padded into the label: 42 gives "00:42", 7 gives "00:07", and 0,
        // negative or three-digit values give "00:00", always with a space on each side.
        adText.text = when {
            adPosition > 0 && adPosition.toString().length == 2 -> {
                " Playing AD (00:${adPosition.toString()}) "
            }
            adPosition > 0 && adPosition.toString().length == 1 -> {
                " Playing AD (00:0${adPosition.toString()}) "
            }
            else -> {
                " Playing AD (00:00) "
            }
        }
    }

    fun setErrorMessage(errorMessage: String?) {
        // A null, empty or whitespace-only message hides the view; the text is set either way.
        errorText.visibility = if (errorMessage.isNullOrBlank()) View.GONE else View.VISIBLE
        errorText.text = errorMessage
    }

    fun setTitle(title: String?) {

        // Each call installs the handler again; the Boolean it receives becomes playWhenReady.
        controlButtons.setupPlayPauseFunction {

            updateIsAudioPlaying(it)
        }
        titleText.text = title
    }

    private fun updateIsAudioPlaying(isPlaying: Boolean) {
        // Does nothing while the controller has no player attached.
        controller.player?.playWhenReady = isPlaying
    }

    fun setImage(image: String?) {
        castImage.setupImage(image)
    }

    fun setIsAudioLive(isAudioLive: Boolean?) {
        var liveStatus = isAudioLive
        // Non-null global stream data overrides the argument; a null isAudioLive from it ends up
        // as not live.
        if (PlayerController.videoStreamData.value != null) {
            liveStatus = (PlayerController.videoStreamData.value as AudioNotificationData?)?.isAudioLive()
        }

        val isLive = liveStatus ?: false
        controlButtons.setupIsAudioLive(isLive)
        // Live hides all four progress and control views with GONE; otherwise they are all shown
        // again.
        if (isLive) {
            progressContainer.visibility = View.GONE
            remainingTimeText.visibility = View.GONE
            currentTimeText.visibility = View.GONE
            controlsContainer.visibility = View.GONE
        } else {
            controlsContainer.visibility = View.VISIBLE
            progressContainer.visibility = View.VISIBLE
            remainingTimeText.visibility = View.VISIBLE
            currentTimeText.visibility = View.VISIBLE
        }
    }

    fun setIsAudioPlaying(isAudioPlaying: Boolean?) {
        // A null value is treated as not playing.
        controlButtons.setupIsAudioPlaying(isAudioPlaying ?: false)
    }

    fun setCurrentTime(currentTime: String?) {
        currentTimeText.text = currentTime
    }

    fun setRemainingTime(remainingTime: String?) {
        remainingTimeText.text = remainingTime
    }

    fun setHasNavigationActions(hasNavigation: Boolean?) {
    }
}
