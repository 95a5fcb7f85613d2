package com.lormeria.bardeen.feature.podcastv2.domain.network

import com.google.gson.annotations.SerializedName

/**
 * The podcast feed: shows, episodes, per-region sections, categories, featured items, and the
 * per-region today and onboarding show id lists. A field the server leaves out stays null.
 */
data class PodcastV2Response(
    val shows: List<ShowProfileResponse>? = null,
    val episodes: List<EpisodesResponse>? = null,
    val sections: Map<String, List<SectionResponse>?>? = null,
    val categories: List<CategoryResponse>? = null,
    val featured: List<FeaturedResponse>? = null,
    @SerializedName("todayFeatured") val todayFeatured: Map<String, List<Long>?>? = null,
    val onboarding: Map<String, List<Long>?>? = null,
)
