/*
 * Gson wrapper for the "schedule" JSON object holding live scores; schedule stays null when that
 * field is absent.
 */
package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import com.google.gson.annotations.SerializedName

/**
 * Wrapper class for [LiveScoresParcel.LiveScoresDataResponse].
 */
data class ScheduleLiveScoresResponse(
    @field:SerializedName("schedule")
    val schedule: LiveScoresParcel.LiveScoresDataResponse? = null
) {
    override fun toString() = "LiveScoresDataResponse(schedule=$schedule)"
}
