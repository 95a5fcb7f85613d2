package xyz.bellalor.baer.core_ui.ui.video

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.api.VideoClickApi
import app.audio.AudioPinger
import app.location.DomainGeoInfo
import logging.Logger
import persistence.normalize
import app.prefs.BaerPreferences
import com.lormeria.fourier.chromecast.ui.video.ChromeCastVideoActivity
import com.lormeria.fourier.player.FourierPlayerState
import com.lormeria.fourier.ui.VideoIntentParcel
import com.lormeria.fourier.ui.video.FourierVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import xyz.bellalor.baer.core_ui.ui.audio.BaerCastVideoControllerActivity

class BaerPipVideoActivity : ChromeCastVideoActivity() {
    data class Payload(val region: DomainGeoInfo, val videoTitle: String?, val isLive: Boolean)

    val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsTracker>()
    }
    private val playerController by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BaerPreferences>()
    }
    val videoCache by lazy {
        AudioPinger(applicationContext.packageName + "_video")
    }
    val castRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        get<VideoClickApi>()
    }
    private val videoClickHandler: (String) -> Unit = { videoId ->
        CoroutineScope(Dispatchers.IO).launch {
            try {
                castRepository.postVideoClick(videoId)
            } catch (e: Exception) {
                Logger.logTree.error(e, "While posting video click")
            }
        }
    }

    override val presenter: ((String) -> Unit)? get() {
        return videoClickHandler
    }

    /**
     * Runs the resume path directly, then re-checks for a cast session the same way a new intent
     * would.
     */
    override fun onCastEnded() {
        onResume()
        onIntentProcessed()
    }

    fun updateLiveState() {
        lifecycleScope.launch {
            // Only live videos report playback state and analytics
            if (videoParcel?.isLive != true) {
                videoCache.setPlaying(false)
                return@launch
            }
            val location = playerController.getDomainSettings()
            // isLive is true here because of the guard above; the fallback to false applies only
            // if the parcel changes meanwhile.
            val payload = Payload(
                location,
                videoParcel?.videoTitle,
                videoParcel?.isLive ?: false)
            videoCache.start(payload, ::sendAnalytics)
        }
    }

    /**
     * A null payload sends nothing. Title and isLive come from the current parcel, not the
     * payload, with "" and false when absent.
     */
    fun sendAnalytics(payload: Payload?) {
        if (payload != null) {
            analytics.trackVideo(
                videoParcel?.videoTitle ?: "",
                videoParcel?.isLive ?: false,
                payload.region.countryCode,
                normalize(payload.region.domainName),
                payload.region.geoId
            )
        }
    }

    override fun onIntentProcessed() {
        super.onIntentProcessed()
        // Absent parcel fields are passed as "" or false.
        if (checkCastPlayback()) {
            Logger.logTree.info("Chromecast Session available. Starting stream over chromecast...")
            startActivity(BaerCastVideoControllerActivity.createIntent(
                this,
                videoParcel?.videoUrl ?: "",
                videoParcel?.imaAdUrl ?: "",
                videoParcel?.videoTitle ?: "",
                videoParcel?.isLive ?: false,
                videoParcel?.videoSubTitle ?: ""
            ))
        } else {
            loadVideoOnCast()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent can switch between live and non-live, so the state is evaluated again.
        updateLiveState()
    }

    override fun onStart() {
        super.onStart()
        updateLiveState()
    }

    override fun onStop() {
        super.onStop()
        // Paired with updateLiveState in onStart.
        videoCache.release()
    }

    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        super.stateChangeListener(playerState)
        Logger.logTree.debug("Video state change %s", playerState)
        // A null parcel counts as non-live, so playback is never reported as playing.
        if (videoParcel?.isLive ?: false) {
            videoCache.setPlaying(playerState == FourierPlayerState.PlayerState.Playing)
        } else {
            videoCache.setPlaying(false)
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            videoUrl: String,
            videoImaTag: String?,
            videoTitle: String?,
            isLive: Boolean,
            videoSubTitle: String?,
            remoteImage: String?
        ): Intent {
            val intent = Intent(context, BaerPipVideoActivity::class.java)
            FourierVideoActivity.putVideoParcel(
                intent,
                videoUrl,
                videoImaTag = videoImaTag,
                videoTitle = videoTitle,
                videoSubTitle = videoSubTitle,
                isLive = isLive,
                remoteImage = remoteImage
            )
            return intent
        }
    }
}
