package app.scorescache

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleLiveScoresResponse

/**
 * The latest live scores response as it is kept in the unstructured store, with the time it was
 * fetched; the match centre and the schedule take a live score only when it is newer than their own
 * data.
 */
data class LiveScoresCacheEntity(
    val schedule: ScheduleLiveScoresResponse? = null,
    val timestamp: Long? = null
)
