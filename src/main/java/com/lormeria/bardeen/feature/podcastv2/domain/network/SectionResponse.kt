/*
 * One titled section of a region's list in PodcastV2Response.sections.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.network

data class SectionResponse(
    val title: String? = null,
    val shows: List<Long>? = null,
)
