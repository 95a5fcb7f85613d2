package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wrapper class for [LiveScoresParcel.LiveScoresDataResponse].
 */
data class ScheduleLiveScoresResponse(
    @field:c_2("schedule")
    val schedule: LiveScoresParcel.LiveScoresDataResponse? = null
) {
    /**
     * Replaces the generated toString. The label reads LiveScoresDataResponse and nests the
     * schedule's own toString.
     */
    override fun toString() = "LiveScoresDataResponse(schedule=$schedule)"
}
