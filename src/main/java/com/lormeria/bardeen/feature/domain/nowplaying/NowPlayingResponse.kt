/*
 * Gson root of the now-playing response, holding a nullable list of channels.
 */
package com.lormeria.bardeen.feature.domain.nowplaying

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NowPlayingResponse(
    @SerializedName("channels") val channels: List<ChannelResponse>?=null
)
