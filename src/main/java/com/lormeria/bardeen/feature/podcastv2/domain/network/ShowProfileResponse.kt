/*
 * A show's profile from the feed's shows list, read by Gson; every field, including the nested
 * on-air time, defaults to null when the server omits it.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.network

import com.google.gson.annotations.SerializedName

data class ShowProfileResponse(
    val id: Long? = null,
    @SerializedName("sortOrder") val sortOrder: Long? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    @SerializedName("heroImageUrl") val heroImageUrl: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("onAirTime") val onAirTime: OnAirTime? = null,
    @SerializedName("supportsTalk") val supportsTalk: Boolean? = null,
    @SerializedName("baseShowId") val baseShowId: String? = null,
    @SerializedName("pushNotificationTopic") val pushNotificationTopic: String? = null,
) {
    /**
     * The show's air times are kept exactly as sent, as three strings; nothing here parses them.
     */
    data class OnAirTime(
        val start: String? = null,
        val end: String? = null,
        val days: String? = null,
    )
}
