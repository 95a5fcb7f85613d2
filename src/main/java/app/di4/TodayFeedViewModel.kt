/*
 * Builds the item list for a today feed by merging the discover tabs stream with the today
 * response stream. Whenever either flow emits, the latest pair is used to pick the first teams or
 * teams-hero section that has a title. Each tab is then mapped to a hero or card item, and both
 * kinds carry the same section header built from that section and the today team list.
 */
package app.di4

import app.discover.DiscoverUseCase
import discover.feed.BaseFeedViewModel
import app.unstructured.TodayRepository
import discover.compose.DiscoverComposeAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel

/**
 * The same discoverUseCase goes to BaseFeedViewModel and is also observed directly in
 * observeItems.
 */
class TodayFeedViewModel(
    private val discoverUseCase: DiscoverUseCase,
    private val todayRepository: TodayRepository
) : BaseFeedViewModel(discoverUseCase) {

    /**
     * A null emission here still yields items, but their header has null fields, an empty title
     * and no team list.
     */
    private fun getTodayFlow(): Flow<BaerTodayResponse?> = todayRepository.get()

    /**
     * combine emits only after both flows have emitted once, then again on each later emission
     * from either. The result is null when the discover response, its data or its tabs are null.
     */
    override fun observeItems(): Flow<List<DiscoverComposeAdapter.DiscoverItem?>?> =
        combine(
            discoverUseCase.observe(),
            getTodayFlow()
        ) { discoverResponse, todayResponse ->
            // Find the first teams section that has a title
            val teamsSection = todayResponse?.todayDataResponses?.todaySectionResponses
                ?.firstOrNull { it != null && (it.isTypeTeams() || it.isTypeTeamsHero()) && it.title != null }

            // Tab order is kept, so tabs [hero, card] give [HeroItem, CardItem]. A null tab is not
            // dropped; it becomes a CardItem whose fields are all null.
            discoverResponse?.data?.tabs?.map { dto ->
                when {
                    (dto?.isHeroCell() == true) -> {
                        // The == true comparison lets a null tab fall through to the card branch.
                        // The header matches the card branch's, with the title set to "" when no
                        // titled teams section exists.
                        DiscoverComposeAdapter.DiscoverItem.HeroItem(
                            title = dto.title,
                            androidUrl = dto.androidURL,
                            imageUrl = dto.imageURL,
                            foregroundColor = dto.textColor,
                            backgroundColor = dto.backgroundColor,
                            subtitle = dto.subtitle,
                            sectionHeader = TeamsListParcel.SectionHeaderParcel(
                                teamsSection?.type,
                                teamsSection?.title ?: "",
                                teamsSection?.headerDecoratorType,
                                teamsSection?.primaryColor,
                                null,
                                todayResponse?.todayDataResponses?.todayTeamResponses
                            )
                        )
                    }
                    else -> DiscoverComposeAdapter.DiscoverItem.CardItem(
                        title = dto?.title,
                        androidUrl = dto?.androidURL,
                        imageUrl = dto?.imageURL,
                        foregroundColor = dto?.textColor,
                        backgroundColor = dto?.backgroundColor,
                        subtitle = dto?.subtitle,
                        sectionHeader = TeamsListParcel.SectionHeaderParcel(
                            teamsSection?.type,
                            teamsSection?.title ?: "",
                            teamsSection?.headerDecoratorType,
                            teamsSection?.primaryColor,
                            null,
                            todayResponse?.todayDataResponses?.todayTeamResponses
                        )
                    )
                }
            }
        }
}
