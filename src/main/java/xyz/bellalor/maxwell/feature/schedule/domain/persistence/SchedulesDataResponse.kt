package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import Ma.c_2

/**
 * Wrapper class for [ScheduleParcel].
 */
data class SchedulesDataResponse(
    @field:c_2("schedule")
    val schedule: ScheduleParcel.SchedulesResponse? = null
)
