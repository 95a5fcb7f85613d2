/*
 * Gson envelope for the schedule payload; each field defaults to null when its key is missing.
 */
package xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence

import com.google.gson.annotations.SerializedName

class ScheduleV2Response(
    @SerializedName("message") private val message: String? = null,
    @SerializedName("data") val data: ScheduleV2Parcel.CompetitionsDataResponse? = null,
    @SerializedName("timestamp") val timestamp: Long? = null
)
