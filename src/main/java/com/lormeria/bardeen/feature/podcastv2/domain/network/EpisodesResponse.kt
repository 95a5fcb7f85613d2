package com.lormeria.bardeen.feature.podcastv2.domain.network

import com.google.gson.annotations.SerializedName

/** One episode of the feed; broadcastTime is an ISO-8601 instant. */
data class EpisodesResponse(
    @SerializedName("episodeId") val episodeId: Long? = null,
    @SerializedName("showId") val showId: Long? = null,
    val url: String? = null,
    val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("durationSeconds") val durationSeconds: Long? = null,
    @SerializedName("broadcastTime") val broadcastTime: String? = null,
    @SerializedName("isEligibleForMyEpisodes") val isEligibleForMyEpisodes: Boolean? = null,
)
