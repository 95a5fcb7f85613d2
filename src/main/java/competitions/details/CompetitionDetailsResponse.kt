package competitions.details

import Ma.c_2
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsDataResponse

/**
 * Every field defaults to null, so a payload that lacks any of these keys still builds an
 * instance, and callers must null-check each field.
 */
data class CompetitionDetailsResponse(
    @c_2("message") val message: String? = null,
    @c_2("data") val data: CompetitionDetailsDataResponse? = null,
    @c_2("timestamp") val timestamp: Long? = null
)
