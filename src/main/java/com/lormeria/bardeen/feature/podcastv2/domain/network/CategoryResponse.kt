package com.lormeria.bardeen.feature.podcastv2.domain.network

data class CategoryResponse(
    val id: Long? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val shows: List<Long>? = null,
)
