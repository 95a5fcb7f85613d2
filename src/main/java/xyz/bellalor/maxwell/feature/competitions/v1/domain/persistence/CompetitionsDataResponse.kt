/*
 * Holds the Gson-parsed sections and competitions lists. Both default to empty lists but are typed
 * nullable, so callers must still handle null.
 */
package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompetitionsDataResponse(
    @SerializedName("sections")
    val sections: List<CompetitionsSectionResponse>? = emptyList(),
    @SerializedName("competitions")
    val competitions: List<CompetitionResponse>? = emptyList()
)
