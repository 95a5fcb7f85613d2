package mapper

import com.lormeria.bardeen.feature.podcastv2.domain.network.CategoryResponse
import com.lormeria.bardeen.feature.podcastv2.domain.network.EpisodesResponse
import com.lormeria.bardeen.feature.podcastv2.domain.network.FeaturedResponse
import com.lormeria.bardeen.feature.podcastv2.domain.network.SectionResponse
import com.lormeria.bardeen.feature.podcastv2.domain.network.ShowProfileResponse
import java.util.Locale
import podcast.show.Episode
import podcast.show.EpisodeMapperKt
import podcast.show.OnboardingSuggestion
import podcast.show.PodcastV2Featured
import podcast.show.ShowCategory
import podcast.show.ShowProfile
import podcast.show.ShowProfileMapperKt
import podcast.show.ShowSection
import podcast.show.ShowSectionMapperKt
import podcast.show.TodayFeaturedMapperKt
import podcast.show.TodayFeaturedPodcastV2

/*
 * The feed-to-table mappings that PodcastV2Repository calls as extensions. Shows, episodes,
 * sections and today's list hand on to the mappers in podcast.show.
 */

fun ShowProfileResponse.toShowProfile(): ShowProfile = ShowProfileMapperKt.toShowProfile(this)

fun EpisodesResponse.toEpisode(showName: String?): Episode = EpisodeMapperKt.toEpisode(this, showName)

@Suppress("UNCHECKED_CAST")
fun Map<String, List<SectionResponse>?>.toShowSectionsList(): List<ShowSection> =
    ShowSectionMapperKt.toShowSectionsList(this) as List<ShowSection>

@Suppress("UNCHECKED_CAST")
fun Map<String, List<Long>?>.toTodayFeaturedList(): List<TodayFeaturedPodcastV2> =
    TodayFeaturedMapperKt.toTodayFeaturedList(this) as List<TodayFeaturedPodcastV2>

/** A missing id maps to 0, and missing shows to an empty list. */
fun CategoryResponse.toCategory(): ShowCategory =
    ShowCategory(id ?: 0L, title, imageUrl, ShowSection.companion.toShowIdList(shows))

/** [sortOrder] is the item's position in the feed; missing texts are stored empty. */
fun FeaturedResponse.toFeatured(sortOrder: Int): PodcastV2Featured =
    PodcastV2Featured(
        showId ?: 0L,
        episodeId ?: 0L,
        type,
        sortOrder.toLong(),
        title.orEmpty(),
        subtitle.orEmpty(),
        imageUrl.orEmpty(),
        label.orEmpty(),
        labelBackgroundColor.orEmpty(),
    )

/** One suggestion per region, its key lower-cased as the section and today mappers do. */
fun Map<String, List<Long>?>.toOnboardingList(): List<OnboardingSuggestion> =
    mapNotNull { (region, shows) ->
        shows?.let { OnboardingSuggestion(region.lowercase(Locale.UK), ShowSection.companion.toShowIdList(it)) }
    }
