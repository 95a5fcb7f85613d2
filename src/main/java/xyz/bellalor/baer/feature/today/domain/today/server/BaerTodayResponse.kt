package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

/**
 * Outer envelope: every field, including the data payload itself, may be null.
 */
@Keep
data class BaerTodayResponse(
    @c_2("data") val todayDataResponses: BaerTodayDataResponse? = null,
    @c_2("message") val message: String? = null,
    @c_2("timestamp") val timestamp: Long? = null,
    @c_2("libVersion") val libVersion: String? = null,
) {
}
