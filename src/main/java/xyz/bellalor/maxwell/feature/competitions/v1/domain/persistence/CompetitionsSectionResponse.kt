/*
 * Gson-mapped description of one competitions section. Its colors and type are kept as raw
 * strings, and comps is a plain list of strings rather than competition objects. Every field is
 * nullable.
 */
package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompetitionsSectionResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("primaryColor")
    val primaryColor: String? = null,
    @SerializedName("secondaryColor")
    val secondaryColor: String? = null,
    @SerializedName("comps")
    val comps: List<String>? = emptyList(),
    @SerializedName("type")
    val type: String? = null
)
