package xyz.bellalor.baer.ui.discover

import competitions.CompetitionRepository
import competitions.ItemClickListener
import app.background.MockFiles
import app.di4.TodayFeedViewModel
import app.landing.LandingActivity
import app.media.AudioNotificationData
import app.persistence.SettingsDao
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import app.work2.WorkScheduler
import playback.PlaybackHelper
import androidx.lifecycle.lifecycleScope
import discover.compose.AbstractDiscoverFragment
import discover.compose.DiscoverComposeAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import playerstats.PlayerStatsSectionComposeAdapter
import directions.NavigationTarget
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import feature.news.carousel.NewsCarouselSectionComposeAdapter
import insets.BottomInsets
import xyz.bellalor.baer.R
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel

class DiscoverFragment : AbstractDiscoverFragment(), ArticleNavigationHost {

    private val discoverName = "Discover"

    private val injectedPlaybackHelper: PlaybackHelper by inject()
    private val discoverService: DiscoverComposeAdapter by inject()
    private val filterStore: WorkScheduler by inject()
    private val competitionRepository: CompetitionRepository by inject()
    override val discoverSource: TodayFeedViewModel by viewModel()
    private val homeRepository: SettingsDao by inject()

    private var subtitle: String? = null

    override val title: String? get() = subtitle

    override suspend fun loadContent(): Nothing? = null

    /**
     * Runs at construction and reads competitionRepository, so Koin resolves it right away. It
     * must stay below that property, or that delegate is still null here.
     */
    private val adapter = ItemClickListener(competitionRepository) { navDir -> showNavigation(navDir) }

    override val sortOption: ItemClickListener
        get() = adapter

    /**
     * Lazy because requireContext() throws before the fragment is attached. The first read must
     * happen while attached, and the string is then kept.
     */
    override val playerViewModel by lazy {
        requireContext().getString(R.string.sorting_published_desc)
    }

    /**
     * Null when detached or when the host activity does not implement NavigationHost.
     */
    override val parentNavigation: NavigationHost?
        get() = activity as? NavigationHost

    /**
     * requireActivity() throws when the fragment is detached. Any host other than LandingActivity
     * yields null.
     */
    override val navigationHost: BottomInsets?
        get() = (requireActivity() as? LandingActivity)?.navController

    override val garreMexSync: DiscoverComposeAdapter
        get() = discoverService

    override val workManager: WorkScheduler
        get() = filterStore

    /**
     * These overrides pass straight to ArticleNavigationHost's implementation, naming it
     * explicitly so that one is used.
     */
    override fun showScheduleHeader(header: ScheduleParcel.HeaderParcel) {
        super<ArticleNavigationHost>.showScheduleHeader(header)
    }

    override fun showMessage(item: AudioNotificationData) {
        super<ArticleNavigationHost>.showMessage(item)
    }

    override fun getPlaybackHelper(): PlaybackHelper  = injectedPlaybackHelper

    override fun showSection(sectionItem: PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem) {
        super<ArticleNavigationHost>.showSection(sectionItem)
    }

    override fun showVideo(videoIds: String, videoTitle: String, useSlider: Boolean, isLiveStream: Boolean, source: String, label: String) {
        super<ArticleNavigationHost>.showVideo(videoIds, videoTitle, useSlider, isLiveStream, source, label)
    }

    override fun showLink(link: String, label: String?, category: String?) {
        super<ArticleNavigationHost>.showLink(link, label, category)
    }

    override fun showMatchEvent(header: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) {
        super<ArticleNavigationHost>.showMatchEvent(header)
    }

    override fun showAssociation(tap: AssociationDetailsParcel.AssociationDetails) {
        super<ArticleNavigationHost>.showAssociation(tap)
    }

    override fun setLoading(state: Boolean) {
        super<ArticleNavigationHost>.setLoading(state)
    }

    override fun showSchedules(navDir: ScheduleParcel.SchedulesResponse, isExpanded: Boolean) {
        super<ArticleNavigationHost>.showSchedules(navDir, isExpanded)
    }

    override fun showTeamsHeader(teamsHeader: TeamsListParcel.SectionHeaderParcel) {
        super<ArticleNavigationHost>.showTeamsHeader(teamsHeader)
    }

    override fun showPlayers(header: PlayersParcel.HeaderParcel, player: PlayersParcel.PlayerParcel, featuredPlayer: PlayersParcel.FeaturedPlayerParcel) {
        super<ArticleNavigationHost>.showPlayers(header, player, featuredPlayer)
    }

    override fun showHeading(pcc: String) {
        super<ArticleNavigationHost>.showHeading(pcc)
    }

    override fun showNavigation(team: NavigationTarget) {
        super<ArticleNavigationHost>.showNavigation(team)
    }

    override fun showCard(view: NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) {
        super<ArticleNavigationHost>.showCard(view)
    }


    override fun showCompetitionSection(details: CompetitionDetailsParcel.CompetitionSectionDetails) {
        super<ArticleNavigationHost>.showCompetitionSection(details)
    }

    override fun onResume() {
        // Fragment requires the super call in onResume.
        super<AbstractDiscoverFragment>.onResume()

        // A new coroutine is launched on every resume, and lifecycleScope cancels it when the
        // fragment is destroyed.
        lifecycleScope.launch {
            // first() takes the current stored list once and stops collecting, so later changes
            // show only on the next resume.
            val feeds = homeRepository.getAll().first()

            // Publish the sort order of the home entry, if one is stored
            feeds?.find { feed -> feed.type == getString(R.string.nav_home) }?.let { feed ->
                MockFiles.counter.update(feed.sortOrder.toInt())
            }
        }
    }
}
