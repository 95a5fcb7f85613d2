package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import com.google.gson.annotations.SerializedName

/**
 * Wrapper class for [ScheduleParcel].
 */
data class SchedulesDataResponse(
    @field:SerializedName("schedule")
    val schedule: ScheduleParcel.SchedulesResponse? = null
)
