/*
 * Inflates the main_navigation graph through a NavigatorProvider and checks that each action the
 * landing code builds leads to its expected screen id. It also checks that the graph's start
 * destination is the today screen. Screens is a minimal navigator that only creates plain
 * destinations under a given name. That is enough for NavInflater to accept fragment and dialog
 * elements without creating real fragments or dialogs.
 */
package navigation

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xyz.bellalor.maxwell.R
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel

/** The landing graph holds the actions that the landing screen and its screens navigate by, each reaching its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainNavigationGraphTest {
    /**
     * Only createDestination is overridden; the test never navigates, it only reads the inflated
     * graph.
     */
    private class Screens(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }

    @Test
    fun eachActionTheLandingCodeNamesReachesItsScreen() {
        val provider = NavigatorProvider().apply {
            // NavGraphNavigator handles the graph elements themselves; the inflater needs a
            // navigator for every element name the XML uses.
            addNavigator(NavGraphNavigator(this))
            addNavigator("fragment", Screens("fragment"))
            addNavigator("dialog", Screens("dialog"))
        }
        val graph = NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(R.xml.main_navigation)
        // Each action id is looked up on the graph and its destination id resolved to a node; a
        // missing action or destination fails through !! with a NullPointerException.
        val reached = listOf(
            MainNavigationActions.actionHome(),
            MainNavigationActions.actionTeamOnboarding(),
            MainNavigationActions.actionSubscriptionsDone(),
            MainNavigationActions.podcastOnboarding(),
            MainNavigationActions.activeAudioSheetDestination(),
            MainNavigationActions.Companion.actionNews(false, null),
            MainNavigationActions.Companion.actionTeamsList(false, null),
            AssociationNavigationActions.actionTournamentDetails(AssociationDetailsParcel.AssociationDetails()),
        ).map { graph.findNode(graph.getAction(it.actionId)!!.destinationId)!!.id }

        // Expected screen ids, in the same order as the action list above.
        assertEquals(
            listOf(
                R.id.leavesTodayScreen, R.id.leavesFollowTeamsInstructionsSheet, R.id.leavesTeamsPickerSheet,
                R.id.leavesPodcastOnboardingScreen, R.id.activeAudioSheet, R.id.leavesNewsScreen,
                R.id.leavesTeamsListScreen, R.id.leavesAssociationDetailsScreen,
            ),
            reached,
        )
        assertEquals(R.id.leavesTodayScreen, graph.startDestinationId)
    }
}
