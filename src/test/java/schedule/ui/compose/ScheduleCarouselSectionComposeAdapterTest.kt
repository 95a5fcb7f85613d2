/*
 * Renders the schedule carousel section under Robolectric through showComposable, reads what it
 * shows from its semantics texts and clicks its clickable nodes. Each test builds a card adapter,
 * wraps it in the carousel adapter and passes a header parcel whose schedules response holds
 * matches and the teams those matches name by id. The listener records each opened header's title
 * in headers, which the first test checks after its click.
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
class ScheduleCarouselSectionComposeAdapterTest {

    /**
     * Titles of the headers the listener was asked to open, in call order. JUnit makes a new
     * instance for each test method, so each test starts with an empty list.
     */
    private val headers = mutableListOf<String?>()

    /**
     * Only openHeader records anything; the other callbacks do nothing, so these tests check only
     * header opening.
     */
    private val listener = object : ScheduleActions.Listener {
        override fun openHeader(header: ScheduleParcel.HeaderParcel) { headers += header.title }
        override fun openSchedules(response: ScheduleParcel.SchedulesResponse, refresh: Boolean) {}
        override fun openUrl(url: String, eventName: String?, bundle: Bundle?, tag: String?, tagYear: String?) {}
        override fun openUrlWithModifier(url: String, eventName: String?, contentModifier: ContentModifier?, tag: String?, tagYear: String?) {}
    }

    @Test
    fun theCarouselPagesThroughTheMatchesUnderItsHeader() {
        val cards = ScheduleCardComposeAdapter(ScreenMetrics(RuntimeEnvironment.getApplication()), 60f, 40f, true, true, false, true, 0f, 128, null)
        // One match between t1 and t2 with a start and a score. Hawks and Owls exist only in
        // teams, so seeing them on screen shows that the match's team ids were resolved against
        // that list.
        val header = ScheduleParcel.HeaderParcel(
            title = "Round 1",
            schedulesResponse = ScheduleParcel.SchedulesResponse(
                matches = listOf(ScheduleParcel.MatchesResponse(id = "m1", homeTeamId = "t1", awayTeamId = "t2", start = 1765756800000, homeScore = 61, awayScore = 58)),
                teams = listOf(ScheduleParcel.TeamsResponse(id = "t1", name = "Hawks"), ScheduleParcel.TeamsResponse(id = "t2", name = "Owls")),
            ),
        )

        val root = showComposable {
            ScheduleCarouselSectionComposeAdapter(cards).composeScheduleCarouselSection(
                header, false, ScheduleActions(listener), null, null, null, true, false, 0L, true, null, null, 32f,
                currentComposer, 0, 0, 8184
            )
        }

        val texts = root.texts()
        // texts.toString() is the failure message, so a failing run prints everything that was
        // shown.
        assertTrue(texts.toString(), "Round 1" in texts && "Hawks" in texts && "Owls" in texts)
        // Without a ticket the header opens its section.
        root.clickables().first { "Round 1" in it.texts() }.click()
        // Exactly one entry, so the click opened this header once and reached no other.
        assertEquals(listOf("Round 1"), headers)
    }

    @Test
    fun theCarouselOpensOnTheMatchClosestToNowPastMatchesWithoutAStart() {
        val cards = ScheduleCardComposeAdapter(ScreenMetrics(RuntimeEnvironment.getApplication()), 60f, 40f, true, true, false, true, 0f, 128, null)
        // Only team ids are set, with no id and no start; the same value is listed twice, so two
        // unscheduled entries come before the one match with a start.
        val unscheduled = ScheduleParcel.MatchesResponse(homeTeamId = "t1", awayTeamId = "t2")
        val header = ScheduleParcel.HeaderParcel(
            title = "Round 2",
            schedulesResponse = ScheduleParcel.SchedulesResponse(
                matches = listOf(unscheduled, unscheduled, ScheduleParcel.MatchesResponse(id = "m3", homeTeamId = "t3", awayTeamId = "t4", start = System.currentTimeMillis() / 1000)),
                teams = listOf(ScheduleParcel.TeamsResponse(id = "t1", name = "Hawks"), ScheduleParcel.TeamsResponse(id = "t2", name = "Owls"),
                    ScheduleParcel.TeamsResponse(id = "t3", name = "Lions"), ScheduleParcel.TeamsResponse(id = "t4", name = "Bears")),
            ),
        )

        val texts = showComposable {
            ScheduleCarouselSectionComposeAdapter(cards).composeScheduleCarouselSection(
                header, false, ScheduleActions(listener), null, null, null, true, false, 0L, true, null, null, 32f,
                currentComposer, 0, 0, 8184
            )
        }.texts()
        // Lions and Bears belong only to m3. The test takes seeing them as the carousel having
        // opened on m3, the third entry, past the two matches without a start.
        assertTrue(texts.toString(), "Lions" in texts && "Bears" in texts)
    }
}
