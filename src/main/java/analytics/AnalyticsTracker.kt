package analytics

import logging.Logger

/**
 * Reports what the user watches. No analytics SDK is in the build, so each event goes to the log,
 * with the region it was watched from.
 */
class AnalyticsTracker {
    fun trackVideo(title: String, isLive: Boolean, stateCode: String, domain: String, subRegionId: String?) {
        Logger.info("analytics video: title=%s live=%s region=%s/%s sub-region=%s", title, isLive, stateCode, domain, subRegionId)
    }
}
