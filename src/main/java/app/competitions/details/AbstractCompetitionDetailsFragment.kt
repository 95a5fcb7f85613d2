package app.competitions.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import app.logging.Logger
import app.playerstats.PlayerStatsRouter
import app.feature.news.NewsNavigationHandler
import app.work2.WorkScheduler
import base.BaseComposeFragment
import competition.details.compose.CompetitionDetailsComposeAdapter
import content.ContentModifier
import kotlinx.coroutines.launch
import standings.ui.StandingsActions
import schedule.ScheduleActions
import actions.ShopActions
import actions.SocialActions
import videos.ItemActionListener
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui3.BaseActivity

/**
 * A base fragment class for displaying detailed competition information.
 *
 * It starts the competition details download when created and renders the
 * competition sections through [detailsPresenter].
 */
abstract class AbstractCompetitionDetailsFragment : BaseComposeFragment() {

    // The content sections of the competition details screen.
    abstract val sections: List<CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel>

    // A parcel describing the competition whose details are shown.
    abstract val detailsParcel: CompetitionDetailsParcel?

    abstract val liveUpdates: NewsNavigationHandler

    // The presenter responsible for composing and rendering the competition details UI.
    abstract val detailsPresenter: CompetitionDetailsComposeAdapter

    abstract val favoritesSource: PlayerStatsRouter

    // Used to schedule the competition details download.
    abstract val workManagerHolder: WorkScheduler

    abstract val bannerState: ScheduleActions

    abstract val tableState: StandingsActions

    abstract val statsHandler: ShopActions

    abstract val matchHandler: SocialActions

    abstract val playerListSource: DetailsCallbacks

    // Provides the sections of a competition by its id.
    abstract val sectionsProvider: SectionsProvider

    abstract val displaySettings: ItemActionListener

    var navController: ContentModifier? = null

    // The bottom system insets of the host activity, kept clear below the content.
    val bottomInsetsInPadding get() = (activity as? BaseActivity)?.bottomInsets

    // The content modifier that the sections' clicks hand on with their events, one per composition.
    @Composable
    fun createNavController(): ContentModifier = remember { ContentModifier() }

    // The header section found among the current sections.
    var selectedSection: CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel? =
        null

    abstract fun onClickBack()

    abstract fun setSections(sections: List<CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel>)

    // Enqueues the details download for the shown competition and waits for it.
    open suspend fun downloadCompetitionDetails() {
        // Only section details carry a competition id to download.
        val competitionSectionDetails =
            detailsParcel as? CompetitionDetailsParcel.CompetitionSectionDetails
                ?: return

        val inputData = CompetitionDetailsDownloadWorker.createInputData(
            competitionSectionDetails.id,
        )

        // One unique name, built from the worker class and this input data, is used both to check
        // on earlier work and to enqueue. That way both steps refer to the same work.
        val workScheduler = workManagerHolder
        val workRequest = workScheduler.connectedConstraints
        val workName = workScheduler.tracker.uniqueWorkName(
            CompetitionDetailsDownloadWorker::class.java,
            inputData,
        )

        // The download is enqueued only when shouldRun reports true (no run in the last five minutes). Otherwise the method
        // returns without scheduling anything.
        val workFinished = workScheduler.tracker.shouldRun(
            workName,
            300_000L,
        )

        if (workFinished) {
            try {
                val requestBuilder = OneTimeWorkRequest.Builder(
                    /* workerClass = */
                    CompetitionDetailsDownloadWorker::class.java,
                ).setConstraints(workRequest)

                val request = requestBuilder.setInputData(inputData).build()

                // APPEND_OR_REPLACE queues this request after any unfinished work with this name,
                // so the wait on its id ends.
                workScheduler.workManager.enqueueUniqueWork(
                    /* uniqueWorkName = */
                    workName,
                    /* existingWorkPolicy = */
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    /* request = */
                    request,
                )

                val listenableFuture =
                    workScheduler.workManager.getWorkInfoByIdLiveData(request.id)
                // Suspends until enqueueAndWait finishes observing the status of this request's
                // id.
                workScheduler.enqueueAndWait(workInfoLiveData = listenableFuture)
            } catch (th: Exception) {
                Logger.e(
                    th,
                    "Error running worker %s",
                    CompetitionDetailsDownloadWorker::class.java.simpleName,
                )
            }
        }
    }

    // Starts the competition details download once the fragment is created.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The coroutine is tied to the fragment's lifecycle, so it is cancelled on destroy. It
        // runs again on every onCreate, including after recreation.
        lifecycleScope.launch {
            downloadCompetitionDetails()
        }
    }

    @Composable
    override fun OnCreateComposableContent() {
        val navController = createNavController()
        // Replaced on every composition of this content.
        navController.also { this.navController = it }

        val details = detailsParcel
        // Only section details render anything; any other parcel, or null, leaves the content
        // empty.
        when (details) {
            is CompetitionDetailsParcel.CompetitionSectionDetails -> {
                val competitionId = details.id
                // collectAsState starts from the current sections until the provider emits. Each
                // new value is passed to setSections on recomposition.
                val modules = sectionsProvider
                    .observeSections(competitionId, true)
                    .collectAsState(sections)
                setSections(modules.value)

                // Everything below reads sections, not modules.value, and nothing is drawn while
                // sections is empty.
                if (sections.isNotEmpty()) {
                    // The last HeaderModel wins, and selectedSection keeps an earlier header if
                    // the list contains none. For example, [header h1, table, header h2] selects
                    // h2.
                    sections.onEach { section ->
                        when (section) {
                            is CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel -> {
                                selectedSection = section
                            }

                            else -> {}
                        }
                    }

                    detailsPresenter.composeCompetitionDetails(
                        selectedSection,
                        sections,
                        /* details = */
                        details,
                        /* playerListSource = */
                        playerListSource,
                        /* onBackClick = */
                        ::onClickBack,
                        /* liveUpdates = */
                        liveUpdates,
                        /* displaySettings = */
                        displaySettings,
                        /* statsHandler = */
                        statsHandler,
                        /* matchHandler = */
                        matchHandler,
                        /* favoritesSource = */
                        favoritesSource,
                        /* tableState = */
                        tableState,
                        /* bannerTableState = */
                        bannerState,
                        /* showDimmer = */
                        false,
                        /* navController = */
                        navController,
                        bottomInsetsInPadding,
                        currentComposer, 0, 0, 0,
                    )
                }
            }

            else -> {}
        }
    }
}
