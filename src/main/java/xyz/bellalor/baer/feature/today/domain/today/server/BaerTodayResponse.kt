/*
 * Wraps a today reply: the sections sit under "data", beside a message, a numeric timestamp and a
 * library version string, all nullable.
 */
package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class BaerTodayResponse(
    @SerializedName("data") val todayDataResponses: BaerTodayDataResponse? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("libVersion") val libVersion: String? = null,
) {
}
