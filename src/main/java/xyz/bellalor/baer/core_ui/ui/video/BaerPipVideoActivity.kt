/*
 * Plays a video, hands playback to a cast controller screen when a cast session exists, and posts
 * video clicks to VideoClickApi in the background. For live streams it builds a region Payload and
 * passes it to videoCache, which calls sendAnalytics back with it. onStart and onNewIntent run
 * updateLiveState, and onStop releases videoCache. Player state changes switch videoCache's
 * playing flag on or off.
 */
package xyz.bellalor.baer.core_ui.ui.video

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.api.VideoClickApi
import app.audio.AudioPinger
import app.location.DomainGeoInfo
import logging.Logger
import app.persistence.DomainNames.nameOf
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
    /**
     * Built only for live streams. Holds the region from preferences alongside the title and live
     * flag passed to videoCache.start.
     */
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
    /**
     * Each click launches a new IO coroutine not tied to the activity lifecycle, so the post can
     * finish after the activity is gone. Exceptions are logged and not rethrown.
     */
    private val videoClickHandler: (String) -> Unit = { videoId ->
        CoroutineScope(Dispatchers.IO).launch {
            try {
                castRepository.postVideoClick(videoId)
            } catch (e: Exception) {
                Logger.error(e, "While posting video click")
            }
        }
    }

    override val presenter: (String) -> Unit get() {
        return videoClickHandler
    }

    /**
     * Calls onResume directly, then reruns onIntentProcessed so the cast check decides again
     * between the controller screen and loadVideoOnCast.
     */
    override fun onCastEnded() {
        onResume()
        onIntentProcessed()
    }

    fun updateLiveState() {
        // Runs in lifecycleScope, so pending work is cancelled with the activity's lifecycle.
        lifecycleScope.launch {
            // Only live videos report playback state and analytics
            if (intentParcel?.isLive != true) {
                videoCache.setPlaying(false)
                return@launch
            }
            val location = playerController.region()
            // The live flag here is always true, because non-live parcels returned above.
            val payload = Payload(
                location,
                intentParcel?.videoTitle,
                intentParcel?.isLive ?: false)
            videoCache.start(payload, ::sendAnalytics)
        }
    }

    /**
     * A null payload sends nothing. Title and live flag come from the current intentParcel, not
     * from the payload, and a missing title becomes an empty string.
     */
    fun sendAnalytics(payload: Payload?) {
        if (payload != null) {
            analytics.trackVideo(
                intentParcel?.videoTitle ?: "",
                intentParcel?.isLive ?: false,
                payload.region.domain.stateCode,
                nameOf(payload.region.domain),
                payload.region.subRegionId
            )
        }
    }

    override fun onIntentProcessed() {
        super.onIntentProcessed()
        // With a session, the intent parcel's fields are forwarded, with nulls replaced by empty
        // strings or false.
        if (checkCastPlayback()) {
            Logger.info("Chromecast Session available. Starting stream over chromecast...")
            startActivity(BaerCastVideoControllerActivity.createIntent(
                this,
                intentParcel?.videoUrl ?: "",
                intentParcel?.videoTitle ?: "",
                intentParcel?.imageUrl ?: "",
                intentParcel?.isLive ?: false,
                intentParcel?.videoSubTitle ?: ""
            ))
        } else {
            loadVideoOnCast()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        updateLiveState()
    }

    override fun onStart() {
        super.onStart()
        updateLiveState()
    }

    /**
     * Paired with updateLiveState in onStart, so each visible period starts videoCache afresh.
     */
    override fun onStop() {
        super.onStop()
        videoCache.release()
    }

    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        super.stateChangeListener(playerState)
        Logger.debug("Video state change %s", playerState)
        // A null parcel counts as not live. For example, a VOD reaching Playing still calls
        // setPlaying(false).
        if (intentParcel?.isLive ?: false) {
            videoCache.setPlaying(playerState == FourierPlayerState.PlayerState.Playing)
        } else {
            videoCache.setPlaying(false)
        }
    }

    companion object {
        /**
         * Stores every field through putVideoParcel and adds no intent flags. The parcel is read
         * back later through intentParcel.
         */
        fun createIntent(
            context: Context,
            videoUrl: String,
            videoImaTag: String?,
            videoTitle: String?,
            isLive: Boolean,
            videoSubTitle: String?,
            videoId: String?
        ): Intent {
            val intent = Intent(context, BaerPipVideoActivity::class.java)
            FourierVideoActivity.putVideoParcel(
                intent,
                videoUrl,
                videoImaTag = videoImaTag,
                videoTitle = videoTitle,
                videoSubTitle = videoSubTitle,
                isLive = isLive,
                videoId = videoId
            )
            return intent
        }
    }
}
