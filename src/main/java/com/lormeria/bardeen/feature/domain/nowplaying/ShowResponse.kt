package com.lormeria.bardeen.feature.domain.nowplaying

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One time slot of a channel. Times are ISO-8601 instants; keys missing from the JSON stay null.
 */
@Keep
data class ShowResponse(
    @SerializedName("name") val name: String?=null,
    @SerializedName("startTime") val startTime: String?=null,
    @SerializedName("endTime") val endTime: String?=null,
    @SerializedName("poll") val poll: PollResponse?=null
)
