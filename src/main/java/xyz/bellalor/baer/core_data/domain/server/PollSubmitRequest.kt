/*
 * Request body sending one poll option's vote count and ratio, serialized by Gson.
 */
package xyz.bellalor.baer.core_data.domain.server

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: numberOfVotes is sent as count, and percentage as
 * ratio.
 */
@Keep
data class PollSubmitRequest(
    @SerializedName("pollID")
    val pollId: String? = null,
    @SerializedName("optionID")
    val optionId: String? = null,
    @SerializedName("count")
    val numberOfVotes: Long? = null,
    @SerializedName("ratio")
    val percentage: String? = null
)
