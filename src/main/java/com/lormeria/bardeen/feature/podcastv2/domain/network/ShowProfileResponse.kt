package com.lormeria.bardeen.feature.podcastv2.domain.network

data class ShowProfileResponse(
    val id: Long? = null,
    val sortOrder: Long? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val heroImageUrl: String? = null,
    val imageUrl: String? = null,
    val onAirTime: OnAirTime? = null,
    val supportsTalk: Boolean? = null,
    val baseShowId: String? = null,
    val pushNotificationTopic: String? = null,
) {
    data class OnAirTime(
        val start: String? = null,
        val end: String? = null,
        val days: String? = null,
    )
}
