/*
 * Renders the standings see-all section through its compose adapter with a header of four rows,
 * then checks the rank labels and which cards open. The shared actions object records a row's name
 * only when showStandingsRefresh is called, so the opened list shows which clicks led to a
 * standings screen. The header names team t1, which is also the id of the first row.
 */
package app.standings.compose

import android.app.Application
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standings.ui.StandingsActions
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import testsupport.texts
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandingsSeeAllSectionComposeAdapterTest {

    /**
     * Names passed to showStandingsRefresh, in the order of the clicks.
     */
    private val opened = mutableListOf<String?>()

    private val actions = StandingsActions(object : StandingsActions.Listener {
        override fun showStandings(rows: StandingsParcel.StandingsRowsResponseParcel?, headers: StandingsParcel.HeaderParcel?) {}
        override fun showStandingsRefresh(
            rows: StandingsParcel.StandingsRowsResponseParcel?, headers: StandingsParcel.HeaderParcel?, inMonitoredService: Boolean
        ) {
            opened += rows?.name
        }
    })

    /**
     * sortOrder may be null, which lets a row test the rank taken from its place instead.
     */
    private fun row(id: String, name: String, sortOrder: Int?) =
        StandingsParcel.StandingsRowsResponseParcel(id = id, name = name, sortOrder = sortOrder)

    @Test
    fun cardsRankBySortOrderOrPlaceWithOrdinalsAndTheHeadersOwnTeamDoesNotOpen() {
        val header = StandingsParcel.HeaderParcel(
            "ladder", "Ladder", ScheduleParcel.TeamsResponse(id = "t1"),
            standingsDataResponseParcel = StandingsParcel.StandingsDataResponseParcel(rows = listOf(
                row("t1", "Harbour Herons", 1), row("t2", "Valley Vipers", 12), row("t3", "Coast Comets", 22),
                row("t4", "Ridge Rams", null)
            ))
        )
        val screen = showComposable {
            // The section function is called with currentComposer and two trailing zeros, the
            // extra arguments its plain JVM form takes.
            StandingsSeeAllSectionComposeAdapter().ComposeStandingsSection(header, actions, true, true, currentComposer, 0, 0)
        }

        val texts = screen.texts()
        // Rows with a sortOrder rank by it: 1, 12 and 22 become 1ST, 12TH and 22ND. Ridge Rams has
        // none and gets 4TH from its fourth place in the list.
        listOf("Ladder", "1ST", "12TH", "22ND", "4TH", "Ridge Rams").forEach { assertTrue("$it in $texts", it in texts) }
        // A click on the header's own team opens nothing, so only the Valley Vipers click reaches
        // the listener.
        screen.clickables().first { "Harbour Herons" in it.texts() }.click()
        screen.clickables().first { "Valley Vipers" in it.texts() }.click()
        assertEquals(listOf("Valley Vipers"), opened)
    }
}
