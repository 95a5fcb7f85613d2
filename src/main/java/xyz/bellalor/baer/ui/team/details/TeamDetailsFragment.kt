package xyz.bellalor.baer.ui.team.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.graphics.Insets
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import app.competitions.teamdetails.TeamDetailsViewModel
import app.navigation2.PlayersNavigationHandler
import app.playerstats.PlayerStatsRouter
import app.work2.WorkScheduler
import base.BaseComposeFragment
import competition.details.compose.CompetitionDetailsComposeAdapter
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import teams.notification.TeamNotificationPresenter
import xyz.bellalor.baer.feature.bardeen.ui.team.details.BaerTeamDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel.CompetitionSectionDetails

/**
 * The team details screen (the graph's leavesTeamDetailsScreen, opened by Action_Fragment_TeamDetails). It starts
 * the team's download when created and shows the sections that [TeamDetailsViewModel] builds from what was stored,
 * as app.competitions.details.AbstractCompetitionDetailsFragment does for a competition.
 */
class TeamDetailsFragment : BaseComposeFragment() {

    private val args by lazy { TeamDetailsFragmentArgs.fromBundle(requireArguments()) }

    private val viewModel: TeamDetailsViewModel by viewModel()

    private val detailsPresenter: CompetitionDetailsComposeAdapter by inject()

    private val workScheduler: WorkScheduler by inject()

    // The team details toolbar's favourite and follow toggles report to it.
    private val teamPresenter: TeamNotificationPresenter by inject { parametersOf(this) }

    // The players and player stats sections' "see all" and cards report to it.
    private val playerStatsRouter: PlayerStatsRouter by inject { parametersOf(get<PlayersNavigationHandler> { parametersOf(this) }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val details = args.teamSectionDetailsParcel as? CompetitionSectionDetails ?: return
        val inputData = BaerTeamDetailsDownloadWorker.buildInputData(details.id)
        val request = OneTimeWorkRequest.Builder(BaerTeamDetailsDownloadWorker::class.java)
            .setConstraints(workScheduler.connectedConstraints)
            .setInputData(inputData)
            .build()
        workScheduler.workManager.enqueueUniqueWork(
            workScheduler.tracker.uniqueWorkName(BaerTeamDetailsDownloadWorker::class.java, inputData),
            ExistingWorkPolicy.KEEP,
            request,
        )
    }

    @Composable
    override fun OnCreateComposableContent() {
        val details = args.teamSectionDetailsParcel as? CompetitionSectionDetails ?: return
        val sectionsFlow = remember(details.id) { viewModel.observeSections(details.id, args.isSeeAllLaddersSection) }
        val sections by sectionsFlow.collectAsState(emptyList())
        if (sections.isEmpty()) return
        detailsPresenter.composeCompetitionDetails(
            sections.filterIsInstance<HeaderModel>().lastOrNull(), sections, details, teamPresenter,
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            null, null, null, null, playerStatsRouter, null, null, false, null, Insets.NONE, currentComposer, 0, 0, 0,
        )
    }
}
