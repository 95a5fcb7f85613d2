/*
 * Base activity for the landing screen that keeps a toolbar in step with the navigation
 * destination and forwards what hosted screens ask for to abstract open and play methods that a
 * subclass implements. After onCreate, onPostCreate starts loadTabs in the lifecycle scope.
 * loadTabs registers a destination listener, which builds a ToolbarModel for each destination and
 * applies it. It then stores the tabs of the first discover response. The nested flow and
 * collector classes turn a stream of nullable discover responses into tabs data, then into button
 * lists, and TabButtonBinder draws the first button onto a layout. The provider classes resolve
 * dependencies from the component's Koin scope each time they are invoked.
 */
package app.landing

import android.content.ComponentCallbacks
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import app.nav.args.ActionDirections
import app.data.UserDataStore
import app.discover.DiscoverResponse
import app.discover.DiscoverUseCase
import app.media.AudioNotificationData
import app.ui3.NavigationHost
import callbacks.FragmentCallbacks
import feature.news.carousel.NewsCarouselSectionComposeAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.data.PlayerStateProvider
import app.unstructured.TodayRepository
import app.ui2.visibilityOf
import navigation.MainNavigationActions
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import playerstats.compose.PlayerStatsSectionComposeAdapter
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.discover.domain.persistence.TabsDataResponse
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel
import org.koin.core.qualifier.Qualifier

/**
 * The landing screen's base: it keeps the toolbar in step with the navigation destination, shows
 * the discover tabs' top-bar button, and turns what the screens ask of their host
 * (FragmentCallbacks, NavigationHost) into the open* screens that the landing activity writes.
 */
@OptIn(KoinInternalApi::class)
abstract class ToolbarActivity : LocationFragment() {

    /** The stored discover tabs; their first button is the top-bar button. */
    val discoverViewModel: DiscoverUseCase by inject()

    /** The user's stored settings; its debug league picks the logo. */
    val playerRepository: UserDataStore by inject()

    /** The tabs of the last discover response that loadTabs read. */
    var tabs: List<TabsDataResponse.TabsResponse> = emptyList()
        /**
         * Only setTabs writes this, so a subclass that overrides setTabs must call super for the
         * field to change.
         */
        private set

    /**
     * loadTabs reads the discover store through this method, not through the field directly.
     */
    fun provideSettingsPreferences(): DiscoverUseCase = discoverViewModel

    /**
     * loadTabs calls this at most once per run, and only when the first response has non-null data
     * and tabs; otherwise the field keeps its previous value, which starts empty.
     */
    open fun setTabs(tabs: List<TabsDataResponse.TabsResponse>) {
        this.tabs = tabs
    }

    /**
     * May be null before the navigation host exists; navController and getNavigator both recompute
     * through this on every read. With null, getToolbarModel compares destination.id with null, so
     * every destination gets isBackVisible true and isRootScreen false.
     */
    abstract fun navigationController(): NavController?

    override fun getNavigator(): NavController? = navigationController()

    val navController: NavController?
        get() = navigationController()

    /** Opens a screen; a failure is logged (NavigationHost.NavigationHelper). */
    fun open(directions: NavDirections) = navigate(directions)

    /**
     * Delegates to the shared helper with this activity as the host.
     */
    fun navigateSafely(directions: NavDirections) = NavigationHost.NavigationHelper.navigateSafely(this, directions)

    /** The toolbar of a destination: its label as the title, a back button below the start screen. */
    open fun getToolbarModel(destination: NavDestination, arguments: Bundle?): ToolbarModel? =
        ToolbarModel(
            title = destination.label?.toString(),
            isBackVisible = destination.id != navController?.graph?.startDestinationId,
            isRootScreen = destination.id == navController?.graph?.startDestinationId,
        )

    /**
     * By default the model is applied unchanged; overriding lets a subclass alter or drop it
     * before applyToolbarModel.
     */
    open fun onNavigationDestinationChange(toolbarModel: ToolbarModel) = applyToolbarModel(toolbarModel)

    abstract fun applyToolbarModel(model: ToolbarModel)

    abstract fun applyStatusBarColor(color: Int, darkStatusBarIcons: Boolean, darkNavigationBarIcons: Boolean)

    /**
     * The callback may receive null; setupToolbar maps anything other than true to false.
     */
    abstract fun displayComposableAlertDialog(title: String, message: String, iconRes: Int?, filledColor: Int?, resultCallback: ((Boolean?) -> Unit))

    abstract fun openUrl(url: String?, fromColor: String?, toColor: String?)

    abstract fun openSchedule(header: ScheduleParcel.HeaderParcel?)

    /**
     * showSchedules passes its isLoadMore flag into isForTeams.
     */
    abstract fun openScorecard(response: ScheduleParcel.SchedulesResponse?, isForTeams: Boolean)

    abstract fun openVideos(item: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel?)

    abstract fun openNews(item: NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel?)

    abstract fun openAssociationDetails(model: AssociationDetailsParcel.AssociationDetails)

    abstract fun openTeamsList(header: TeamsListParcel.SectionHeaderParcel?)

    abstract fun openTeamDetails(details: CompetitionDetailsParcel.CompetitionSectionDetails?)

    abstract fun openPlayerDetails(headerParcel: PlayersParcel.HeaderParcel?, player: PlayersParcel.PlayerParcel?, featuredPlayer: PlayersParcel.FeaturedPlayerParcel?)

    abstract fun playAudioNotification(audioNotificationData: AudioNotificationData)

    /**
     * openVideo passes its proxy flag as hasIma, akamaiInfo as videoSubTitle and secondaryInfo as
     * videoId.
     */
    abstract fun playVideo(videoUrl: String, videoTitle: String, isLive: Boolean, hasIma: Boolean, videoSubTitle: String?, videoId: String?)

    // What the screens ask of their host (FragmentCallbacks), each handed to its screen.

    override fun onStringsSelected(primary: String?, secondary: String?, tertiary: String?) = openUrl(primary, null, null)

    override fun openVideo(videoUrl: String, videoTitle: String, isLive: Boolean, proxy: Boolean, akamaiInfo: String?, secondaryInfo: String?) =
        playVideo(videoUrl, videoTitle, isLive, proxy, akamaiInfo, secondaryInfo)

    /**
     * Links from screens carry no colors, so openUrl gets null for both color arguments.
     */
    override fun openLink(url: String?) = openUrl(url, null, null)

    /** Its one caller: the videos home's search bar, tapped on its text (false) or on its voice button (true), opens the video search. */
    override fun setLoading(isLoading: Boolean) = open(ActionDirections.ActionVideoSearch(isLoading, false))

    /**
     * Competition details open the team details screen.
     */
    override fun showCompetitionDetails(details: CompetitionDetailsParcel.CompetitionSectionDetails?) = openTeamDetails(details)

    /**
     * A team header from the videos carousel opens the videos screen.
     */
    override fun showTeam(headerItemModel: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel?) = openVideos(headerItemModel)

    override fun showTeamSection(sectionHeaderParcel: TeamsListParcel.SectionHeaderParcel?) = openTeamsList(sectionHeaderParcel)

    override fun showScheduleHeader(model: ScheduleParcel.HeaderParcel?) = openSchedule(model)

    /**
     * A null header item yields a null headerParcel; the first argument is always false here.
     */
    override fun showDetails(playerStatsSectionHeaderItem: PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem?) =
        open(MainNavigationActions.Companion.actionPlayerStatsListSeeAll(false, playerStatsSectionHeaderItem?.headerParcel))

    override fun showPlayers(headerParcel: PlayersParcel.HeaderParcel?, playerParcel: PlayersParcel.PlayerParcel?, featuredPlayerParcel: PlayersParcel.FeaturedPlayerParcel?) =
        openPlayerDetails(headerParcel, playerParcel, featuredPlayerParcel)

    override fun showSelection(carouselItem: NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel?) = openNews(carouselItem)

    /**
     * The boolean is passed through positionally, so a load-more flag arrives as isForTeams.
     */
    override fun showSchedules(schedulesResponse: ScheduleParcel.SchedulesResponse?, isLoadMore: Boolean) = openScorecard(schedulesResponse, isLoadMore)

    override fun showAssociationDetails(model: AssociationDetailsParcel.AssociationDetails) = openAssociationDetails(model)

    override fun showAudioNotification(audioNotificationData: AudioNotificationData) = playAudioNotification(audioNotificationData)

    // NavigationHost and BaseActivity (showFragment is the location layer's, LocationFragment).

    override fun selectTab(index: Int, setCheckedState: Boolean, showMenuOnSelection: Boolean) = BottomBarDataSource.select(index)

    /** The two-button alert: the first label reports true, the second false. */
    override fun setupToolbar(title: String, subtitle: String, iconUrl: Int?, imageUrl: Int?, eventId: Function1<*, *>) {
        // The cast is unchecked, so eventId must accept a Boolean or the call fails only when the
        // dialog reports. Argument order also shifts: imageUrl becomes iconRes and iconUrl becomes
        // filledColor.
        @Suppress("UNCHECKED_CAST")
        displayComposableAlertDialog(title, subtitle, imageUrl, iconUrl) { (eventId as (Boolean) -> Unit)(it == true) }
    }

    // After onCreate, once the subclass has set its content view and with it the navigation host.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        // super runs first so the base classes finish their post-create setup before any listener
        // is attached.
        super.onPostCreate(savedInstanceState)
        // The coroutine is cancelled with the activity's lifecycle. loadTabs suspends until the
        // discover store emits.
        lifecycleScope.launch { loadTabs() }
    }

    /**
     * The listener is registered before waiting on the store, so toolbar updates do not depend on
     * the tabs arriving.
     */
    private suspend fun loadTabs() {
        // With no navigator, no destination listener is ever added, and the toolbar is never
        // updated from here.
        val navigationController = navigator
        if (navigationController != null) {
            // NavController calls a newly added listener at once with the current destination if
            // one exists, so the first toolbar is applied immediately.
            navigationController.addOnDestinationChangedListener { controller, destination, arguments ->
                handleNavigation(controller, destination, arguments)
            }
        }
        // first() takes only one emission. Later changes to the stored tabs are not picked up, and
        // a null response, data or tabs list leaves the tabs untouched.
        provideSettingsPreferences().observe().first()?.data?.tabs?.let { tabs ->
            setTabs(tabs)
        }
    }

    /**
     * If an overriding getToolbarModel returns null, this destination leaves the toolbar as it
     * was.
     */
    private fun handleNavigation(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        getToolbarModel(destination, arguments)?.let { toolbarModel ->
            onNavigationDestinationChange(toolbarModel)
        }
    }

    // Passes on the button list of each tabs response, skipping responses without buttons.
    private class ButtonsListCollector(private val downstream: FlowCollector<List<TabsDataResponse.ButtonsResponse>>) : FlowCollector<TabsDataResponse> {
        /**
         * A response whose buttons are null emits nothing downstream.
         */
        override suspend fun emit(value: TabsDataResponse) {
            value.buttons?.let { downstream.emit(it) }
        }
    }

    /**
     * A cold wrapper, so each collect starts a new collection of the upstream flow.
     */
    private class ButtonsListFlow(private val upstream: Flow<TabsDataResponse>) : Flow<List<TabsDataResponse.ButtonsResponse>> {
        override suspend fun collect(collector: FlowCollector<List<TabsDataResponse.ButtonsResponse>>) {
            upstream.collect(ButtonsListCollector(collector))
        }
    }

    // Drops null responses.
    private class ResponseUnwrapCollector(private val downstream: FlowCollector<DiscoverResponse>) : FlowCollector<DiscoverResponse?> {
        /**
         * Nulls are dropped here, although the wrapping flow still declares a nullable element
         * type.
         */
        override suspend fun emit(value: DiscoverResponse?) {
            value?.let { downstream.emit(it) }
        }
    }

    /**
     * Its output type matches TabsResponseFlow's input, so the two can be chained.
     */
    private class ResponseUnwrapFlow(private val upstream: Flow<DiscoverResponse?>) : Flow<DiscoverResponse?> {
        override suspend fun collect(collector: FlowCollector<DiscoverResponse?>) {
            upstream.collect(ResponseUnwrapCollector(collector))
        }
    }

    /**
     * Binds the first button of each list to the given layout and title view, and uses the toolbar
     * model for visibility.
     */
    private class TabButtonBinder(
        private val model: ToolbarModel,
        private val layout: LinearLayout,
        private val titleView: TextView,
        private val activity: ToolbarActivity
    ) : FlowCollector<List<TabsDataResponse.ButtonsResponse>> {

        private companion object {
            @JvmStatic
            fun onButtonClick(
                activity: ToolbarActivity,
                buttonResponse: TabsDataResponse.ButtonsResponse,
                view: View
            ) {
                // Tapping the button opens its link through openLink, so openUrl gets no colors.
                activity.openLink(buttonResponse.link)
            }
        }

        override suspend fun emit(value: List<TabsDataResponse.ButtonsResponse>) {
            // An empty list returns before anything changes, so the layout keeps its previous
            // visibility, colors and click listener.
            val response = value.firstOrNull() ?: return
            // Visibility follows model.isJoinTeamVisible, not the button's contents.
            layout.visibility = visibilityOf(model.isJoinTeamVisible)
            // Color.parseColor accepts strings such as "#1A73E8" or "red" and throws
            // IllegalArgumentException otherwise, before the title is set.
            layout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(response.backgroundColor))
            titleView.text = response.title
            titleView.setTextColor(Color.parseColor(response.textColor))
            // Each emission replaces the click listener, so a tap always uses the most recent
            // first button.
            layout.setOnClickListener {
                onButtonClick(activity, response, it)
            }
        }
    }

    /**
     * Each invoke asks the component's Koin scope again for a DiscoverUseCase with the stored
     * qualifier and parameters; nothing is cached here.
     */
    private class SettingsRepoProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : Function0<Any> {
        override fun invoke(): Any {
            return callbacks.getKoinScope().get(DiscoverUseCase::class, qualifier, parameters)
        }
    }

    /**
     * Resolves TodayRepository from the component's Koin scope on each invoke.
     */
    private class ScopedSettingsRepoProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : Function0<Any> {
        override fun invoke(): Any {
            return callbacks.getKoinScope().get(TodayRepository::class, qualifier, parameters)
        }
    }

    /**
     * Resolves PlayerStateProvider from the component's Koin scope on each invoke.
     */
    private class FeatureProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : Function0<Any> {
        override fun invoke(): Any {
            return callbacks.getKoinScope().get(PlayerStateProvider::class, qualifier, parameters)
        }
    }

    /**
     * Resolves the same TodayRepository type as ScopedSettingsRepoProvider, with its own qualifier
     * and parameters.
     */
    private class TabsServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : Function0<Any> {
        override fun invoke(): Any {
            return callbacks.getKoinScope().get(TodayRepository::class, qualifier, parameters)
        }
    }

    // Passes on the tabs data of each response, skipping responses without data.
    private class TabsResponseCollector(private val downstream: FlowCollector<TabsDataResponse>) : FlowCollector<DiscoverResponse?> {
        override suspend fun emit(value: DiscoverResponse?) {
            value!!.data?.let { downstream.emit(it) }
        }
    }

    /**
     * The types fit the chain ResponseUnwrapFlow, then this, then ButtonsListFlow, then
     * TabButtonBinder, which goes from discover responses to a drawn button.
     */
    private class TabsResponseFlow(private val upstream: Flow<DiscoverResponse?>) : Flow<TabsDataResponse> {
        override suspend fun collect(collector: FlowCollector<TabsDataResponse>) {
            upstream.collect(TabsResponseCollector(collector))
        }
    }
}
