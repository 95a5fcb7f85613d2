/*
 * Holds a competition summary parsed by Gson; every field is an optional string, so the colors and
 * createdAt stay unparsed text here.
 */
package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompetitionResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("primaryColor") val primaryColor: String? = null,
    @SerializedName("secondaryColor") val secondaryColor: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
)
