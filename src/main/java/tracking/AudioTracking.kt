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

/** Records the start of a video, with what played and where. */
fun AnalyticsProvider.trackVideoPlay(title: String?, isLive: Boolean, isPreRoll: Boolean, country: String?, region: String?) =
    track("Video_Started", "title=$title live=$isLive preRoll=$isPreRoll country=$country region=$region")
