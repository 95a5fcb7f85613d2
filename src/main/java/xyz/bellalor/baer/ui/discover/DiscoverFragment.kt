/*
 * Supplies the Discover screen with Koin-injected services by returning them from
 * AbstractDiscoverFragment's hooks. Each navigation and display callback it overrides is handed to
 * the default implementation in ArticleNavigationHost. Item clicks reach navigate through the
 * ItemClickListener built when the fragment is constructed. On every resume it reads the stored
 * settings once and copies the home entry's sort order into the shared MockFiles counter.
 */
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
import playerstats.compose.PlayerStatsSectionComposeAdapter
import androidx.navigation.NavDirections
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import feature.news.carousel.NewsCarouselSectionComposeAdapter
import androidx.core.graphics.Insets
import xyz.bellalor.baer.R
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel

/**
 * Both supertypes declare the same callbacks, so Kotlin makes this class override each one and
 * pick which inherited version runs.
 */
class DiscoverFragment : AbstractDiscoverFragment(), ArticleNavigationHost {

    private val discoverName = "Discover"

    private val injectedPlaybackHelper: PlaybackHelper by inject()
    private val discoverService: DiscoverComposeAdapter by inject()
    private val filterStore: WorkScheduler by inject()
    private val competitionRepository: CompetitionRepository by inject()
    /**
     * The getter is renamed on the JVM because the property getter and the getDiscoverSource
     * override below would otherwise share one JVM signature.
     */
    @get:JvmName("discoverSourceDelegate") private val discoverSource: TodayFeedViewModel by viewModel()
    override fun getDiscoverSource() = discoverSource
    private val homeRepository: SettingsDao by inject()

    private var subtitle: String? = null

    override fun getTitle() = subtitle

    suspend fun loadContent(): Nothing? = null

    /**
     * Built at construction with the repository resolved from Koin, so it is ready before any hook
     * asks for it; clicks go to this fragment's navigate, which forwards to ArticleNavigationHost.
     */
    private val adapter = ItemClickListener(competitionRepository) { navDir -> navigate(navDir) }

    override fun getSortOption(): ItemClickListener = adapter

    /**
     * The lazy block reads the resource on first access, so the fragment must already be attached
     * to a context or requireContext throws.
     */
    val playerViewModel by lazy {
        requireContext().getString(R.string.sorting_published_desc)
    }

    /**
     * Gives null when the fragment is detached or its activity does not implement NavigationHost.
     */
    override fun getParentNavigation(): NavigationHost? = activity as? NavigationHost

    /**
     * Returns the bottom insets only inside LandingActivity and null for any other host; it throws
     * while the fragment is detached because it uses requireActivity.
     */
    override val navigationHost: Insets?
        get() = (requireActivity() as? LandingActivity)?.bottomInsets

    override val feedViewModel: DiscoverComposeAdapter
        get() = discoverService

    override fun getWorkManager() = filterStore

    /**
     * Each super<ArticleNavigationHost> call picks the interface's default body rather than the
     * one from AbstractDiscoverFragment.
     */
    override fun showScheduleHeader(header: ScheduleParcel.HeaderParcel) {
        super<ArticleNavigationHost>.showScheduleHeader(header)
    }

    override fun showAudioNotification(item: AudioNotificationData) {
        super<ArticleNavigationHost>.showAudioNotification(item)
    }

    override fun getPlaybackHelper(): PlaybackHelper  = injectedPlaybackHelper

    override fun getSourceUrl(): String = ""

    override fun showDetails(sectionItem: PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem) {
        super<ArticleNavigationHost>.showDetails(sectionItem)
    }

    override fun openVideo(videoIds: String, videoTitle: String, useSlider: Boolean, isLiveStream: Boolean, source: String, label: String) {
        super<ArticleNavigationHost>.openVideo(videoIds, videoTitle, useSlider, isLiveStream, source, label)
    }

    override fun onStringsSelected(link: String, label: String?, category: String?) {
        super<ArticleNavigationHost>.onStringsSelected(link, label, category)
    }

    override fun showTeam(header: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) {
        super<ArticleNavigationHost>.showTeam(header)
    }

    override fun showAssociationDetails(tap: AssociationDetailsParcel.AssociationDetails) {
        super<ArticleNavigationHost>.showAssociationDetails(tap)
    }

    override fun setLoading(state: Boolean) {
        super<ArticleNavigationHost>.setLoading(state)
    }

    override fun showSchedules(navDir: ScheduleParcel.SchedulesResponse, isExpanded: Boolean) {
        super<ArticleNavigationHost>.showSchedules(navDir, isExpanded)
    }

    override fun showTeamSection(teamsHeader: TeamsListParcel.SectionHeaderParcel) {
        super<ArticleNavigationHost>.showTeamSection(teamsHeader)
    }

    override fun showPlayers(header: PlayersParcel.HeaderParcel, player: PlayersParcel.PlayerParcel, featuredPlayer: PlayersParcel.FeaturedPlayerParcel) {
        super<ArticleNavigationHost>.showPlayers(header, player, featuredPlayer)
    }

    override fun openLink(pcc: String) {
        super<ArticleNavigationHost>.openLink(pcc)
    }

    override fun navigate(team: NavDirections) {
        super<ArticleNavigationHost>.navigate(team)
    }

    override fun showSelection(view: NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) {
        super<ArticleNavigationHost>.showSelection(view)
    }


    override fun showCompetitionDetails(details: CompetitionDetailsParcel.CompetitionSectionDetails) {
        super<ArticleNavigationHost>.showCompetitionDetails(details)
    }

    override fun onResume() {
        // The base class resumes first, before the settings are read.
        super<AbstractDiscoverFragment>.onResume()

        // The coroutine is tied to the fragment's lifecycle, so it is cancelled on destroy but not
        // on pause, and each resume starts a new read.
        lifecycleScope.launch {
            // Takes only the first emission and then stops collecting, so later settings changes
            // are not seen until the next resume; if the flow completes without emitting, first
            // throws.
            val feeds = homeRepository.getAll().first()

            // Publish the sort order of the home entry, if one is stored
            feeds?.find { feed -> feed.type == getString(R.string.nav_home) }?.let { feed ->
                MockFiles.counter.value = feed.sortOrder.toInt()
            }
        }
    }
}
