/*
 * Hosts TeamsListFragment with a hand-built section of three teams, under a Koin context that
 * holds only TeamsListModule. It then reads the content descriptions from the Compose tree to
 * check that the teams appear in the section's order.
 */
package xyz.bellalor.baer.ui.team

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import solralor.TeamsListModule
import testsupport.all
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/** B7: the teams list screen, opened by the teams list action with a section, shows that section's teams. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeamsListFragmentTest {

    /**
     * startKoin registers a global context, and starting it again while one is running throws, so
     * each test stops it afterwards.
     */
    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Walks the view tree depth first: a Compose root contributes the content descriptions of
     * every unmerged semantics node, a ViewGroup recurses into its children in order, and any
     * other view adds nothing.
     */
    private fun descriptions(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theScreenShowsTheTeamsOfItsSection() {
        startKoin { modules(TeamsListModule.module) }
        // Each id is the lowercased name, for example "comets" for "Comets".
        val teams = listOf("Comets", "Falcons", "Herons").map { ScheduleParcel.TeamsResponse(id = it.lowercase(), name = it) }
        val section = TeamsListParcel.SectionHeaderParcel(type = "teamsHero", title = "Teams", teams = teams)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TeamsListFragment().apply {
            arguments = bundleOf("is1stLevel" to false, "teamsListSectionHeaderParcel" to section)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        // The descriptions are expected in the section's order, and the fragment's items list must
        // hold three entries for the three teams.
        assertEquals(listOf("Comets", "Falcons", "Herons"), descriptions(activity.window.decorView))
        assertEquals(3, fragment.items.size)
    }
}
