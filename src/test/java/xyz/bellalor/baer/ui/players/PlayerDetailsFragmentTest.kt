package xyz.bellalor.baer.ui.players

import navigation.MainNavigationActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramScreenTestBase
import testsupport.showAfterDownload
import xyz.bellalor.baer.feature.bardeen.ui.players.BaerPlayerDownloadWorker
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

/**
 * B8 player details: BaerApp's player details screen, opened with the bundle that Action_Fragment_PlayerDetails
 * builds for a player card, downloads the player from v2/player on the content-server stand-in and shows the
 * stored profile's header and its segments as tabs.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerDetailsFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    @Test
    fun theScreenShowsTheDownloadedPlayerWithItsTabs() {
        val header = HeaderParcel(playerId = "p7", teamId = "t1", teamName = "Harbour Herons")
        val fragment = PlayerDetailsFragment().apply {
            arguments = MainNavigationActions.ActionFragmentPlayerDetails(false, header, PlayerParcel(id = "p7", fullName = "Mara Quill"), null).arguments
        }
        val shown = showAfterDownload(
            fixture, BaerPlayerDownloadWorker::class, fragment, "Season Stats",
            BaerPlayerDownloadWorker.buildInputData("p7", null, "t1"),
        )
        assertTrue(shown.toString(), shown.containsAll(listOf("7", "#7 Mara Quill", "Season", "Career", "Season Stats", "Goals", "212")))
        // the stored profile takes the place of the player the screen was opened with: the details are drawn once
        assertEquals(shown.toString(), 1, shown.count { it.endsWith("Mara Quill") })
    }
}
