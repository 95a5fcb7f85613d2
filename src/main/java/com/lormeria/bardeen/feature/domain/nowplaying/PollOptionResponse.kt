/*
 * Gson model for one poll option, where the JSON keys id, pollID and text fill the renamed
 * properties.
 */
package com.lormeria.bardeen.feature.domain.nowplaying

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PollOptionResponse(
    @SerializedName("id") val optionId: String?=null,
    @SerializedName("pollID") val pollId: String?=null,
    @SerializedName("text") val optionText: String?=null,
    @SerializedName("sortOrder") val sortOrder: Long?=null
)
