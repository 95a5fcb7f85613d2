package analytics

import app.analytics.AnalyticsProvider

/** Reports what the user watches, with the region it was watched from, through the app's analytics recorder. */
class AnalyticsTracker(private val analytics: AnalyticsProvider) {
    fun trackVideo(title: String, isLive: Boolean, stateCode: String, domain: String, subRegionId: String?) {
        analytics.track("video", "title=$title live=$isLive region=$stateCode/$domain sub-region=$subRegionId")
    }
}
