package com.lormeria.bardeen.feature.podcastv2.domain.network

data class FeaturedResponse(
    val showId: Long? = null,
    val episodeId: Long? = null,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val label: String? = null,
    val labelBackgroundColor: String? = null,
)
