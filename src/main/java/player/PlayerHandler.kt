package player

import android.os.Bundle
import app.analytics.AnalyticsProvider
import content.ContentModifier

/**
 * Logs the analytics events that the navigation handlers report before they open a screen or a
 * link; each goes on to the app's AnalyticsProvider.
 */
class PlayerHandler(private val analytics: AnalyticsProvider) {

    fun logEvent(eventName: String, bundle: Bundle?) {
        analytics.track(eventName, bundle?.keySet()?.joinToString { "$it=${bundle.get(it)}" }.orEmpty())
    }

    fun logContentEvent(contentModifier: ContentModifier, eventName: String) {
        analytics.track(eventName, contentModifier.toString())
    }

    companion object {
        const val flags = 0
    }
}
