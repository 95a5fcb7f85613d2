/*
 * Gson model for a competition details reply, holding a message, a details payload and a
 * timestamp, each nullable with a null default.
 */
package competitions.details

import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsDataResponse

data class CompetitionDetailsResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: CompetitionDetailsDataResponse? = null,
    @SerializedName("timestamp") val timestamp: Long? = null
)
