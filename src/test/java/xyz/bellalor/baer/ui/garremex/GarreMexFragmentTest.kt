package xyz.bellalor.baer.ui.garremex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import navigation.MainNavigationActions
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.ProgramScreenTestBase
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import testsupport.shownTexts
import testsupport.click
import testsupport.clickables
import testsupport.root
import testsupport.texts

/**
 * B4: a match card opens the match centre (Action_Fragment_GarreMex with the card's schedule parcel); the screen
 * downloads v1/match/{id} from the content-server stand-in through its worker and shows the match and its tabs.
 */
@RunWith(RobolectricTestRunner::class)
class GarreMexFragmentTest : ProgramScreenTestBase() {

    private val server = contentServer()

    private lateinit var screen: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity

    /** Opens the match centre as the card does, and returns what it shows once [until] holds (or after 10 s). */
    private fun openMatch(matchId: String, until: (List<String>) -> Boolean): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val card = ScheduleParcel.SchedulesResponse(
            matches = listOf(ScheduleParcel.MatchesResponse(id = matchId, homeTeamId = "t1", awayTeamId = "t2")),
            teams = listOf(ScheduleParcel.TeamsResponse(id = "t1", name = "Harbour Herons"), ScheduleParcel.TeamsResponse(id = "t2", name = "Valley Vipers")),
        )
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = screen.get()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(app.classLoader, GarreMexFragment::class.java.name)
        fragment.arguments = MainNavigationActions.Companion.actionGarreMex(false, false, card).arguments
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return shownOnce(until)
    }

    /** The user leaves the match: its refresh timer stops with the screen, so no tick of it runs into a later test. */
    @After
    fun leaveTheMatch() {
        screen.pause().stop().destroy()
    }

    private fun shownOnce(until: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (!until(shown) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            shown = shownTexts(activity.window.decorView)
        }
        return shown
    }

    @Test
    fun aMatchCardOpensTheMatchFromTheServer() {
        // The card holds no score: the period, clock and score come from v1/match/m1.
        val shown = openMatch("m1") { "41" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Q3", "08:12", "41", "37")))
        // Its second tab, the box score: a row per player with the values under the headers; the header above the
        // tabs is as tall as its scores, so the list has room for both rows.
        root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            .clickables().first { "Box score" in it.texts() }.click()
        val boxScore = shownOnce { "M. Lund" in it }
        assertTrue(boxScore.toString(), boxScore.containsAll(listOf("G", "A", "A. Reyes", "22", "25", "M. Lund", "18", "23")))
        // Its third tab, the live game: the shot chart (the teams and the summary under the court), then the play-by-play.
        root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            .clickables().first { "Play by play" in it.texts() }.click()
        val action = shownOnce { "Field goals" in it }
        assertTrue(action.toString(), action.containsAll(listOf("Shot chart", "HER", "VIP", "22/25", "Field goals", "18/23")))
        // Drawing the screen draws the court and a ring for each shot.
        activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
    }

    @Test
    fun aMatchTheServerDoesNotKnowShowsNoMatchData() {
        // The download fails (404) and stores nothing, so the screen keeps the card's match alone.
        val shown = openMatch("m404") { false }
        assertTrue(shown.toString(), shown.none { it in listOf("Q3", "41", "Summary") })
    }
}
