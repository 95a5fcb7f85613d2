/*
 * The test puts two teams into the today cache, opens the teams picker sheet in a bare activity,
 * taps one team and reads the stored subscription back. The steps must run in order: the teams are
 * saved before the sheet opens, and `showNow` commits before anything reads the sheet's dialog.
 * Koin's global context must already be started when the test runs, because `GlobalContext.get()`
 * throws otherwise. Both waits poll the main looper and the wall clock, because the sheet's data
 * and the store write finish asynchronously.
 */
package xyz.bellalor.baer.ui.team.subscription

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import app.data.UserDataStore
import app.unstructured.TodayRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramScreenTestBase
import testsupport.click
import testsupport.clickables
import testsupport.texts
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayDataResponse
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * B17: under the program's own application (Koin with every module), picking a team in the teams
 * picker sheet stores the team in the user's team subscriptions, through the sheet's
 * TeamSubscriptionViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class TeamsPickerBottomSheetDialogFragmentTest : ProgramScreenTestBase() {

    /**
     * Searches the view tree depth first, children in index order, and returns the first Compose
     * root. It returns null when no view in the tree is one.
     */
    private fun root(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Each round runs 50 ms of the main looper and sleeps 20 ms of real time. It returns once
     * `until` holds or 20 s have passed. On timeout the node is returned unchecked, and a missing
     * composition throws at `node!!`.
     */
    private fun awaitSheet(sheet: TeamsPickerBottomSheetDialogFragment, until: (SemanticsNode) -> Boolean): SemanticsNode {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val node = root(sheet.dialog!!.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode
            if ((node != null && until(node)) || System.currentTimeMillis() > deadline) return node!!
            Thread.sleep(20)
        }
    }

    @Test
    fun pickingATeamStoresItsSubscription() {
        val koin = GlobalContext.get()
        // Ids and topics come from the lowercased name, so Falcons becomes id "falcons" and topic
        // "team_falcons". The final assertion expects that id.
        val teams = listOf("Comets", "Falcons").map {
            ScheduleParcel.TeamsResponse(id = it.lowercase(), name = it, notificationTopic = "team_" + it.lowercase())
        }
        runBlocking {
            koin.get<TodayRepository>(named("BEAN_TODAY_REPOSITORY"))
                .saveResponse(BaerTodayResponse(BaerTodayDataResponse(todayTeamResponses = teams)))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = TeamsPickerBottomSheetDialogFragment()
        // `showNow` commits at once, so `sheet.dialog` is non-null when `awaitSheet` reads it.
        sheet.showNow(activity.supportFragmentManager, null)

        val shown = awaitSheet(sheet) { "Falcons" in it.texts() }
        // `single` fails if no clickable, or more than one, shows "Falcons".
        shown.clickables().single { "Falcons" in it.texts() }.click()
        val store = koin.get<UserDataStore>()
        val deadline = System.currentTimeMillis() + 10_000
        // Loops while the stored ids are null or empty, for at most 10 s. The assertion below then
        // checks the exact list.
        while (runBlocking { store.getSubscribedTeamIds() }.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        assertEquals(listOf("falcons"), runBlocking { store.getSubscribedTeamIds() })
    }
}
