package tracking

import app.analytics.AnalyticsProvider

/** Records the start of a stream or podcast as [eventName], with what played and where. */
fun AnalyticsProvider.trackAudioStarted(
    title: String?,
    isLive: Boolean,
    country: String?,
    domain: String?,
    region: String?,
    eventName: String,
) = track(eventName, "title=$title live=$isLive country=$country domain=$domain region=$region")
