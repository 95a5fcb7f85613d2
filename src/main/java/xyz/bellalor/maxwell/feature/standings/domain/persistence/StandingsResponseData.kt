/*
 * Holds the ladder payload of a standings reply, which is null when the "ladder" key is absent.
 */
package xyz.bellalor.maxwell.feature.standings.domain.persistence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StandingsResponseData(
    @SerializedName(value = "ladder")
    val ladder: StandingsParcel.StandingsDataResponseParcel? = null
)
