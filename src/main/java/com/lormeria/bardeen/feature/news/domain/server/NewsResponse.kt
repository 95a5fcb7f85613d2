/*
 * Kept server model that wraps a nullable list of news articles.
 */
package com.lormeria.bardeen.feature.news.domain.server

import androidx.annotation.Keep

@Keep
data class NewsResponse(
    val news: List<NewsArticleResponse>? = null,
)
