package com.lormeria.bardeen.feature.domain.nowplaying

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A poll run during a show; its notification is due at startTime.
 */
@Keep
data class PollResponse(
    @SerializedName("id") val pollId: String?=null,
    @SerializedName("question") val question: String?=null,
    @SerializedName("startTime") val startTime: String?=null,
    @SerializedName("notificationHeadline") val notificationHeadline: String?=null,
    @SerializedName("notificationDescription") val notificationDescription: String?=null,
    @SerializedName("options") val options: List<PollOptionResponse>?=null
)
