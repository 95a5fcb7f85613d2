/*
 * A feed category as Gson reads it; every field defaults to null, so an absent key stays null.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.network

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    val id: Long? = null,
    val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    val shows: List<Long>? = null,
)
