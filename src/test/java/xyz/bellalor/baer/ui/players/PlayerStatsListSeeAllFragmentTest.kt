package xyz.bellalor.baer.ui.players

import competitions.details.CompetitionDetailsResponse
import navigation.MainNavigationActions
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramScreenTestBase
import testsupport.showAfterDownload
import xyz.bellalor.baer.feature.bardeen.ui.team.details.BaerTeamDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel.PlayerStatsHeaderParcel

/**
 * B8 player stats list: BaerApp's see-all screen, opened with the bundle that Action_Fragment_PlayerStatsListSeeAll
 * builds for a players section keyed to a team's details, shows that team's players as the team details download
 * stored them from v2/team on the content-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerStatsListSeeAllFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    @Test
    fun theScreenShowsTheTeamsDownloadedPlayers() {
        val section = PlayerStatsHeaderParcel(
            sectionTitle = "Players", type = "players", keySuffix = "t1", keyClassName = CompetitionDetailsResponse::class.java.name,
        )
        val fragment = PlayerStatsListSeeAllFragment().apply {
            arguments = MainNavigationActions.ActionFragmentPlayerStatsListSeeAll(false, section).arguments
        }
        val shown = showAfterDownload(
            fixture, BaerTeamDetailsDownloadWorker::class, fragment, "Voss", BaerTeamDetailsDownloadWorker.buildInputData("t1"),
        )
        assertTrue(shown.toString(), shown.containsAll(listOf("7", "Reyes", "11", "Voss")))
    }
}
