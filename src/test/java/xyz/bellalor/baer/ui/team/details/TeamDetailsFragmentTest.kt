package xyz.bellalor.baer.ui.team.details

import navigation.MainNavigationActions
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramScreenTestBase
import testsupport.showAfterDownload
import xyz.bellalor.baer.feature.bardeen.ui.team.details.BaerTeamDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel.CompetitionSectionDetails

/**
 * B7 team details: BaerApp's team details screen, opened with the bundle that Action_Fragment_TeamDetails builds,
 * downloads the team from v2/team on the content-server stand-in and shows its sections.
 */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    @Test
    fun theScreenShowsTheTeamsDownloadedDetails() {
        val team = CompetitionSectionDetails("t1", "Herons", null, null, null, null, null, null)
        val fragment = TeamDetailsFragment().apply {
            arguments = MainNavigationActions.ActionFragmentTeamDetails(true, team, false).arguments
        }
        val shown = showAfterDownload(
            fixture, BaerTeamDetailsDownloadWorker::class, fragment, "Harbour Herons",
            BaerTeamDetailsDownloadWorker.buildInputData("t1"),
        )
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour Herons", "Fixtures")))
    }
}
