package app.analytics

import timber.log.Timber

/**
 * Records the app's analytics events. No analytics service is part of this build, so each event
 * goes to the log.
 */
open class AnalyticsProvider {

    open fun track(event: String, value: String) {
        Timber.i("Analytics %s: %s", event, value)
    }
}
