/*
 * Shows cast playback controls for a video passed in through an intent parcel, starts loading that
 * media on create, and routes play/pause, close and back actions to the injected player binder.
 * The one injected binder serves as the view model's state broadcaster and player host, and is
 * cast to CastPlaybackService for cast control. Finishing goes through two LiveData values: each
 * true status schedules, one second later, an observer on finishRequest that finishes the activity
 * once it is true.
 */
package xyz.bellalor.baer.core_ui.ui.audio

import android.app.Application
import android.app.MediaRouteButton
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cast.CastManager
import app.playback3.CastPlaybackService
import com.lormeria.fourier.chromecast.ui.video.CastVideoControllerActivity
import com.lormeria.fourier.ui.VideoIntentParcel
import com.lormeria.fourier.ui.video.FourierVideoActivity
import databinding.PlayerStatsSectionComposeAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.android.ext.android.inject
import app.audio.AudioStateBroadcaster
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.background.service.PlayerHost
import viewmodel.PlayerStatsViewModel
import xyz.bellalor.baer.R as CastUiR
import xyz.bellalor.baer.R as PlayerR

class BaerCastVideoControllerActivity : CastVideoControllerActivity() {

  companion object {

    /**
     * Builds an explicit intent to this activity and stores the video fields through
     * putVideoParcel; readIntent reads them back as a VideoIntentParcel extra.
     */
    fun createIntent(
        context: Context,
        videoUrl: String,
        videoTitle: String?,
        imageUrl: String?,
        isLive: Boolean,
        videoSubTitle: String?,
    ): Intent {
      val intent = Intent(context, BaerCastVideoControllerActivity::class.java)
      FourierVideoActivity.putVideoParcel(
          intent = intent,
          videoUrl = videoUrl,
          videoTitle = videoTitle,
          imageUrl = imageUrl,
          videoSubTitle = videoSubTitle,
          isLive = isLive,
      )
      return intent
    }
  }

  lateinit var binding: PlayerStatsSectionComposeAdapter

  override val binderLazy: FourierPlayerServiceBinder by inject()

  private val castHelper = CastManager()

  /**
   * Used as the lifecycle owner for the LiveData observers, so they are removed when this activity
   * is destroyed.
   */
  private val selfRef: BaerCastVideoControllerActivity = this

  /**
   * Created on first access through the factory below. The same binder fills both the broadcaster
   * and player-host parameters, so its type must implement both.
   */
  override val viewModelLazy: PlayerStatsViewModel by lazy {
    ViewModelProvider(this, ViewModelFactory(application, binderLazy, binderLazy))
        .get(PlayerStatsViewModel::class.java)
  }

  inner class ViewModelFactory(
      private val application: Application,
      private val binder: AudioStateBroadcaster,
      private val exoplayerViewController: PlayerHost
  ) : ViewModelProvider.Factory {
    /**
     * The factory ignores modelClass and always returns a PlayerStatsViewModel, so the unchecked
     * cast holds only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return PlayerStatsViewModel(application, binder, exoplayerViewController) as T
    }
  }

  private fun resumeObserving() {
    viewModelLazy.finishRequest.observe(selfRef) { status: Boolean -> finishWhen(status) }
  }

  private fun finishWhen(bool: Boolean) {
    if (bool) {

      finish()
    }
  }

  fun scheduleFinish(bool: Boolean) {
    if (bool) {
      // Start watching for a finish request one second after the status turns true.
      CoroutineScope(Dispatchers.Main).launch {
        delay(1000L)
        resumeObserving()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must run before the binding and loadMedia, which read imageUrl and the title fields it sets.
    readIntent(intent = intent)

    binding = PlayerStatsSectionComposeAdapter.inflate(layoutInflater)
    setContentView(binding.root)

    // Needed for LiveData used in the layout bindings to update the views.
    binding.lifecycleOwner = this
    binding.setImageUrl(imageUrl)
    binding.setViewModel(viewModelLazy)
    binding.root

    val buttonSelected = findViewById<View>(CastUiR.id.mediaRouteButton)
    val isChromecastSelected = buttonSelected is MediaRouteButton

    bindPlayClick()

    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            closePlayer()
          }
        }
    )

    Logger.log("Source ---> videoUrl: $videoUrl, title: $videoTitle, imageUrl: $imageUrl, subTitle: $videoSubTitle")

    loadMedia(
        0L,
        true,
        videoTitle,
        "none",
        videoSubTitle,
        contentMetadata
      )

    // The injected binder must be a CastPlaybackService, or this cast throws
    // ClassCastException.
    castHelper.attach(this, binderLazy as CastPlaybackService)
    // The safe call skips the close wiring when the layout has no close button; when the button is
    // present, it is made visible.
    this.findViewById<ImageButton>(PlayerR.id.closeButton)
      ?.let { btn ->
        btn.visibility = View.VISIBLE
        btn.setOnClickListener { onCloseClicked(btn) }
      }

    // Registered last, after the binder has been attached to the cast helper.
    observeStatus()
  }

  override fun onDestroy() {
    // The cast state listener holds this activity; it goes with it.
    castHelper.pause()
    super.onDestroy()
  }

  private fun observeStatus() {
    viewModelLazy.status.observe(selfRef) { status: Boolean -> scheduleFinish(status) }
  }

  private fun onCloseClicked(view: View) {
    (binderLazy as CastPlaybackService).apply {
      // The cast session is cleared only when the cast player is ready, but local playback is
      // stopped in every case.
      if (isCastPlayerReady()) stopAndClearCast()
      stopPlayback("player closed")
    }
    // Setting status false keeps scheduleFinish from arming another observer, and finishRequest
    // true finishes through any observer already attached.
    viewModelLazy.status.value = false
    viewModelLazy.finishRequest.value = true
    finish()
  }

  private fun onPlayClicked(view: View) {

    (binderLazy as CastPlaybackService).apply {
      // A tap does nothing until the cast player is ready.
      if (isCastPlayerReady()) playPause()
    }
  }

  private fun readIntent(intent: Intent?) {
    // With no intent or parcel, the URLs and title become empty strings, the subtitle comes from
    // the defaultVideoSubtitle resource, and isLive is false.
    val intentParcel = intent?.getParcelableExtra<VideoIntentParcel>("BUNDLE_TYPE_KEY")
    videoUrl = intentParcel?.videoUrl ?: ""
    imageUrl = intentParcel?.imageUrl ?: ""
    videoTitle = intentParcel?.videoTitle ?: ""
    (intentParcel?.videoSubTitle ?: getString(PlayerR.string.defaultVideoSubtitle)).let { videoSubTitle = it }
    isLive = intentParcel?.isLive ?: false
  }

  private fun bindPlayClick() {
    findViewById<LinearLayout>(CastUiR.id.playPauseContainer)?.setOnClickListener {
      onPlayClicked(it)
    }
  }

  /**
   * Runs the same teardown as the close button, but finishAndRemoveTask also removes the task from
   * the recents list.
   */
  private fun closePlayer() {
    (binderLazy as CastPlaybackService).apply {
      if (isCastPlayerReady()) stopAndClearCast()
      stopPlayback("player closed")
    }
    viewModelLazy.status.value = false
    viewModelLazy.finishRequest.value = true
    finishAndRemoveTask()
  }
}
