/*
 * Gson request body naming the one poll option being voted for, under the key optionID.
 */
package xyz.bellalor.baer.core_data.domain.server

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PollVoteRequest(
    @SerializedName("optionID")
    val optionId: String? = null
)
