package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wrapper class for [ScheduleParcel].
 */
data class SchedulesDataResponse(
    @field:c_2("schedule")
    val schedule: ScheduleParcel.SchedulesResponse? = null
)
