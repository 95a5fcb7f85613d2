/*
 * Renders the schedule "see all" section under Robolectric, clicks three of its nodes and checks
 * what each click asks of the listener. The listener turns every call into one string in opened. A
 * header becomes "schedule" plus its title, and a schedules response becomes "match centre" plus
 * its match ids and team count. A URL with a modifier is recorded as the URL itself, and the final
 * assertion compares the list in click order.
 */
package schedule.ui.compose

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import app.display.ScreenMetrics
import content.ContentModifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import schedule.ScheduleActions
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import testsupport.texts
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleSeeAllSectionComposeAdapterTest {

    /**
     * One entry per listener call, in the order the clicks produced them.
     */
    private val opened = mutableListOf<String>()

    private val listener = object : ScheduleActions.Listener {
        override fun openHeader(header: ScheduleParcel.HeaderParcel) { opened += "schedule ${header.title}" }
        override fun openSchedules(response: ScheduleParcel.SchedulesResponse, refresh: Boolean) {
            // For the match-centre click this gives "match centre [m1] 3": the response holds only
            // the clicked match but all three of the section's teams.
            opened += "match centre ${response.matches?.map { it?.id }} ${response.teams?.size}"
        }
        override fun openUrl(url: String, eventName: String?, bundle: Bundle?, tag: String?, tagYear: String?) {}
        override fun openUrlWithModifier(url: String, eventName: String?, contentModifier: ContentModifier?, tag: String?, tagYear: String?) {
            opened += url
        }
    }

    @Test
    fun theSectionShowsTheHeadersMatchesAsCardsThatOpenTheirMatch() {
        // The card adapter as the schedule module builds it (ClientConfigFactory).
        val cards = ScheduleCardComposeAdapter(ScreenMetrics(RuntimeEnvironment.getApplication()), 60f, 40f, true, true, false, true, 0f, 128, null)
        // matchIds puts m2 before m1 and names gone, which no match has; the cards are later found
        // only by team names from m2 and m1. Only m1 sets garreMexEnabled, and the expected
        // results tie that to m1's click reaching openSchedules, while m2's click reaches
        // openUrlWithModifier with its matchUrl.
        val header = ScheduleParcel.HeaderParcel(
            title = "Fixtures",
            matchIds = listOf("m2", "m1", "gone"),
            schedulesResponse = ScheduleParcel.SchedulesResponse(
                matches = listOf(
                    ScheduleParcel.MatchesResponse(id = "m1", homeTeamId = "t1", awayTeamId = "t2", start = 1765756800000, matchUrl = "yc://match/m1", garreMexEnabled = true),
                    ScheduleParcel.MatchesResponse(id = "m2", homeTeamId = "t3", awayTeamId = "t1", start = 1766361600000, matchUrl = "yc://match/m2"),
                ),
                teams = listOf(
                    ScheduleParcel.TeamsResponse(id = "t1", name = "Hawks"),
                    ScheduleParcel.TeamsResponse(id = "t2", name = "Owls"),
                    ScheduleParcel.TeamsResponse(id = "t3", name = "Kestrels"),
                ),
            ),
        )

        val root = showComposable {
            ScheduleSeeAllSectionComposeAdapter(cards).composeScheduleSeeAllSection(
                header, ScheduleActions(listener), false, null, null, null, 0L, false, null, currentComposer, 0, 0b111111000
            )
        }

        val texts = root.texts()
        // Owls appears only in m1 and Kestrels only in m2, so both cards were composed.
        assertTrue(texts.toString(), "Fixtures" in texts && "Owls" in texts && "Kestrels" in texts)
        // Cards follow the header's match ids: m2 first.
        val card = root.clickables().first { "Kestrels" in it.texts() }
        // Kestrels plays only in m2, so this is the m2 card, and its click opens m2's matchUrl.
        card.click()
        // A match with a match centre opens it, with the section's teams; "see all" (the header) opens the schedule.
        root.clickables().first { "Owls" in it.texts() }.click()
        // The header's title sits in a clickable node too, and its click reaches openHeader.
        root.clickables().first { "Fixtures" in it.texts() }.click()
        // Order matters: the list must match the click order, m2's URL first and the header last.
        assertEquals(listOf("yc://match/m2", "match centre [m1] 3", "schedule Fixtures"), opened)
    }
}
