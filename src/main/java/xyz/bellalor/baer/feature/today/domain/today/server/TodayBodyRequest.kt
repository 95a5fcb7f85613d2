package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

/**
 * Both fields default to null, so callers can leave either unset.
 */
@Keep
data class TodayBodyRequest(
    @c_2("type") val type: String? = null,
    @c_2("favouritesIds") val favouritesIds: List<String>? = null,
)
