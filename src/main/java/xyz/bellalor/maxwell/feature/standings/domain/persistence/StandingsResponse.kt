/*
 * Envelope of a standings reply: a message, the data payload and a numeric timestamp, each null
 * when its key is missing.
 */
package xyz.bellalor.maxwell.feature.standings.domain.persistence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StandingsResponse(
    @SerializedName(value = "message")
    val message: String? = null,
    @SerializedName(value = "data")
    val data: StandingsResponseData? = null,
    @SerializedName(value = "timestamp")
    val timestamp: Long? = null
)
