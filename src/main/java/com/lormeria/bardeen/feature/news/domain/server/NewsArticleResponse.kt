/*
 * Kept server model for one news item, with every field nullable and defaulting to null. isVideo
 * is true only when type is exactly "video", compared case-sensitively.
 */
package com.lormeria.bardeen.feature.news.domain.server

import androidx.annotation.Keep

@Keep
data class NewsArticleResponse(
    val contentID: String? = null,
    val headline: String? = null,
    val description: String? = null,
    val type: String? = null,
    val datetime: String? = null,
    val image: String? = null,
    val url: String? = null,
    val featuredHeadline: String? = null,
    val featuredColor: String? = null,
) {

    val isVideo: Boolean
        get() = type == "video"

    companion object
}
