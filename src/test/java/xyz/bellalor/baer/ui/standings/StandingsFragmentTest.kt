package xyz.bellalor.baer.ui.standings

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramScreenTestBase
import testsupport.shownTexts

/**
 * B6: under the program's own application (Koin with every module), the ladder screen that
 * Action_Fragment_Standings opens enqueues the standings download, which fetches v2/ladder from the
 * content-server stand-in, and shows the stored ladder's teams.
 */
@RunWith(RobolectricTestRunner::class)
class StandingsFragmentTest : ProgramScreenTestBase() {

    private val server = contentServer()

    @Test
    fun theLadderScreenShowsTheFetchedLadder() {

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StandingsFragment().apply { arguments = bundleOf("is1stLevel" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while ("Coast Comets" !in shown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            shown = shownTexts(activity.window.decorView)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour Herons", "Valley Vipers", "Coast Comets", "PTS")))
    }
}
