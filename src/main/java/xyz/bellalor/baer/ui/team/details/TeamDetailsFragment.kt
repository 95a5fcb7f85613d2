/*
 * Connects the competition details base fragment to the team details view model, the navigation
 * arguments and a set of action handlers. Most handlers are Koin injections that receive this
 * fragment as a parameter, so their navigation acts on it. The view model serves as the sections
 * provider, while the list on screen lives in shownSections: setSections replaces it and sections
 * reads it back. downloadCompetitionDetails turns the arguments' section details into a unique
 * WorkManager request for BaerTeamDetailsDownloadWorker, so repeated calls for the same input
 * don't queue a second download while one is unfinished.
 */
package xyz.bellalor.baer.ui.team.details

import actions.ShopActions
import actions.SocialActions
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import app.competitions.details.AbstractCompetitionDetailsFragment
import app.competitions.details.DetailsCallbacks
import app.competitions.details.SectionsProvider
import app.competitions.teamdetails.TeamDetailsViewModel
import app.feature.news.NewsNavigationHandler
import app.navigation.FragmentCallbackForwarder
import app.navigation2.AssociationDetailsNavigationHandler
import app.navigation2.DeepLinkNavigationHandler
import app.navigation2.ExternalLinkHandler
import app.navigation2.PlayersNavigationHandler
import app.navigation2.ScheduleNavigationHandler
import app.navigation2.UrlNavigationHandler
import app.playerstats.PlayerStatsRouter
import app.work2.WorkScheduler
import competition.details.compose.CompetitionDetailsComposeAdapter
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import schedule.ScheduleActions
import standings.ui.StandingsActions
import standingsfeature.StandingsPresenter
import teams.notification.TeamNotificationPresenter
import videos.ItemActionListener
import xyz.bellalor.baer.feature.bardeen.ui.team.details.BaerTeamDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel.CompetitionSectionDetails

/**
 * The team details screen (the graph's leavesTeamDetailsScreen, opened by Action_Fragment_TeamDetails and by
 * showCompetitionDetails): the program's competition details screen. [AbstractCompetitionDetailsFragment] starts the
 * download when created and shows the sections that [TeamDetailsViewModel] builds from what was stored; the
 * download is the app's own team details worker, which falls back to the mock file when the fetch fails.
 */
class TeamDetailsFragment : AbstractCompetitionDetailsFragment() {

    /**
     * Parsed once, on first read; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args by lazy { TeamDetailsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Koin's viewModel() scopes it to this fragment, so it outlives configuration changes.
     */
    private val viewModel: TeamDetailsViewModel by viewModel()

    /**
     * Shared: statsHandler below is built on this same handler.
     */
    private val urlHandler: UrlNavigationHandler by inject { parametersOf(this) }

    /**
     * Empty until setSections is first called; sections returns whatever was set last.
     */
    private var shownSections: List<CompetitionDetailsSectionModel> = emptyList()

    override val sections: List<CompetitionDetailsSectionModel> get() = shownSections

    /**
     * Reads the lazy args, so every access returns the same parcel.
     */
    override val detailsParcel: CompetitionDetailsParcel? get() = args.teamSectionDetailsParcel

    override val sectionsProvider: SectionsProvider get() = viewModel

    override val detailsPresenter: CompetitionDetailsComposeAdapter by inject()

    override val workManagerHolder: WorkScheduler by inject()

    // The team details toolbar's favourite and follow toggles report to it.
    override val playerListSource: DetailsCallbacks by inject<TeamNotificationPresenter> { parametersOf(this) }

    /**
     * Built directly rather than through Koin: an ExternalLinkHandler over a forwarder for this
     * fragment and a dependency that get() resolves by the inferred type.
     */
    override val liveUpdates: NewsNavigationHandler by lazy {
        NewsNavigationHandler(ExternalLinkHandler(FragmentCallbackForwarder(this), get()))
    }

    /**
     * This and the following handlers each wrap a navigation handler or presenter that Koin
     * resolves with this fragment as its parameter.
     */
    override val favoritesSource: PlayerStatsRouter by inject {
        parametersOf(get<PlayersNavigationHandler> { parametersOf(this) })
    }

    override val bannerState: ScheduleActions by inject {
        parametersOf(get<ScheduleNavigationHandler> { parametersOf(this) })
    }

    override val tableState: StandingsActions by inject { parametersOf(get<StandingsPresenter> { parametersOf(this) }) }

    override val statsHandler: ShopActions by inject { parametersOf(urlHandler) }

    override val matchHandler: SocialActions by inject {
        parametersOf(get<DeepLinkNavigationHandler> { parametersOf(this) })
    }

    override val displaySettings: ItemActionListener by inject {
        parametersOf(get<AssociationDetailsNavigationHandler> { parametersOf(this) })
    }

    override fun onClickBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    /**
     * Stores the list as given, without copying or merging with the previous one.
     */
    override fun setSections(sections: List<CompetitionDetailsSectionModel>) {
        shownSections = sections
    }

    override suspend fun downloadCompetitionDetails() {
        // Only CompetitionSectionDetails starts a download; a null parcel or any other
        // CompetitionDetailsParcel returns without scheduling anything.
        val details = detailsParcel as? CompetitionSectionDetails ?: return
        val workScheduler = workManagerHolder
        // The unique work name below is computed from the worker class and this input data, which
        // carries the team id.
        val inputData = BaerTeamDetailsDownloadWorker.buildInputData(details.id)
        // The work waits until the scheduler's connectedConstraints hold before it runs.
        val request = OneTimeWorkRequest.Builder(BaerTeamDetailsDownloadWorker::class.java)
            .setConstraints(workScheduler.connectedConstraints)
            .setInputData(inputData)
            .build()
        // KEEP drops this request while unfinished work of the same name exists; for example, two
        // calls for team "t1" before the first finishes queue one download.
        workScheduler.workManager.enqueueUniqueWork(
            workScheduler.tracker.uniqueWorkName(BaerTeamDetailsDownloadWorker::class.java, inputData),
            ExistingWorkPolicy.KEEP,
            request,
        )
    }
}
