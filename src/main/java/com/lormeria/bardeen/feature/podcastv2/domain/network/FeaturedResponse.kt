/*
 * One entry of the feed's featured list (PodcastV2Response.featured), read by Gson; each field
 * defaults to null, so a key the server omits leaves it null.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.network

import com.google.gson.annotations.SerializedName

data class FeaturedResponse(
    @SerializedName("showId") val showId: Long? = null,
    @SerializedName("episodeId") val episodeId: Long? = null,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    val label: String? = null,
    @SerializedName("labelBackgroundColor") val labelBackgroundColor: String? = null,
)
