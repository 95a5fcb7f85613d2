/*
 * Gson model for one channel, where the JSON key timeSlots fills the shows property and every
 * field may be null.
 */
package com.lormeria.bardeen.feature.domain.nowplaying

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelResponse(
    @SerializedName("channelID") val channelID: String?=null,
    @SerializedName("channelImage") val channelImage: String?=null,
    @SerializedName("channelName") val channelName: String?=null,
    @SerializedName("timeSlots") val shows: List<ShowResponse>?=null
)
