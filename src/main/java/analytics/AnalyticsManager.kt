package analytics

import app.analytics.AnalyticsProvider

/** The playback analytics events, each handed to the app's analytics provider with its values. */
class AnalyticsManager(private val provider: AnalyticsProvider) {

    fun trackAudioStarted(
        title: String,
        isLive: Boolean,
        country: String?,
        domain: String?,
        region: String?,
        eventName: String,
    ) {
        provider.track(eventName, "title=$title, live=$isLive, country=$country, domain=$domain, region=$region")
    }

    fun trackVideoPlay(title: String, isLive: Boolean, isCast: Boolean, section: String?, position: String?) {
        provider.track("Video_Play", "title=$title, live=$isLive, cast=$isCast, section=$section, position=$position")
    }
}
