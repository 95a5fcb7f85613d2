package com.lormeria.bardeen.feature.podcastv2.domain.network

/** One episode of the feed; broadcastTime is an ISO-8601 instant. */
data class EpisodesResponse(
    val episodeId: Long? = null,
    val showId: Long? = null,
    val url: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val durationSeconds: Long? = null,
    val broadcastTime: String? = null,
    val isEligibleForMyEpisodes: Boolean? = null,
)
