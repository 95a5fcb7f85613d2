/*
 * Request body carrying a type and a list of favourite ids; either may be left null.
 */
package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TodayBodyRequest(
    @SerializedName("type") val type: String? = null,
    @SerializedName("favouritesIds") val favouritesIds: List<String>? = null,
)
