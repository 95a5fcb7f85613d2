/*
 * Builds the intent that opens the picture-in-picture video activity and, as a side effect,
 * records a video-play analytics event on a background dispatcher. createPipIntent works out what
 * goes in the activity's pip subtitle slot from the live flag and showFallback, then hands off to
 * buildPipIntent, which creates the intent and returns it without waiting for the tracking.
 */
package app.nowplaying

import app.analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import app.prefs.BaerPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.trackVideoPlay
import xyz.bellalor.baer.core_ui.ui.video.BaerPipVideoActivity

class PipVideoIntentFactory(
    private val applicationContext: Context,
    private val baerPreferences: BaerPreferences,
    private val analyticsManager: AnalyticsProvider,
) : PipIntentProvider {
    override fun createPipIntent(
        title: String, subtitle: String?, url: String, isLive: Boolean, showFallback: Boolean,
        imageUrl: String?, extra: String?
    ): Intent {
        // For live video the pip subtitle is the image URL, unless that URL is null or blank or
        // showFallback is false. For non-live video it is the sponsored string when showFallback
        // is true. Otherwise it is null. For example, isLive=false with showFallback=true gives
        // the sponsored text.
        return buildPipIntent(
            title, url, isLive,
            (if (isLive) (if ((imageUrl == null || imageUrl.isBlank() || !showFallback)) null else imageUrl) else (if (!showFallback) null else applicationContext.getString(
                R.string.sponsored
            ))), subtitle, extra
        )
    }

    fun buildPipIntent(
        title: String, url: String, live: Boolean,
        pipSubtitle: String?, subtitle: String?, extra: String?
    ): Intent {
        val intent: Intent =
            BaerPipVideoActivity.createIntent(
                applicationContext,
                url,
                pipSubtitle,
                title,
                live,
                subtitle,
                extra
            )
        CoroutineScope(Dispatchers.Default).launch {
            baerPreferences.region()
            analyticsManager.trackVideoPlay(
                title, live,
                false, null, null
            )
        }
        return intent
    }
}
