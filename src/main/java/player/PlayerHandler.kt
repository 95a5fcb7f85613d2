package player

import android.os.Bundle
import app.analytics.AnalyticsProvider
import content.ContentModifier

/**
 * Logs the analytics events that the navigation handlers report before they open a screen or a
 * link, and the landing screen's plays; each goes on to the app's AnalyticsProvider.
 */
class PlayerHandler(private val analytics: AnalyticsProvider) {

    fun logEvent(eventName: String, bundle: Bundle?) {
        analytics.track(eventName, bundle?.keySet()?.joinToString { "$it=${bundle.get(it)}" }.orEmpty())
    }

    fun logContentEvent(contentModifier: ContentModifier, eventName: String) {
        analytics.track(eventName, contentModifier.toString())
    }

    /** A play that failed, with the message the user was shown. */
    fun showPlaybackError(title: String?, isLive: Boolean, isCast: Boolean, source: String?, section: String?, errorMessage: String) {
        analytics.track("playback_error", "$title live=$isLive cast=$isCast: $errorMessage")
    }

    /** A video that opened in the player screen. */
    fun goToPlayerScreen(title: String?, isLive: Boolean, isCast: Boolean, source: String?, section: String?) {
        analytics.track("player_screen", "$title live=$isLive cast=$isCast")
    }

    companion object {
        const val flags = 0
    }
}
