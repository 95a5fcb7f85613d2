/*
 * Shows the onboarding items sheet in a bare activity and clicks its Compose row labelled "Follow
 * Your Teams Picker". It then checks that exactly one TeamSubscriptionsEvent reached a receiver on
 * the default EventBus and that the sheet was removed.
 */
package xyz.bellalor.baer.ui.settings

import android.app.Application
import androidx.fragment.app.FragmentActivity
import event.TeamSubscriptionsEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.click
import testsupport.clickables
import testsupport.root
import testsupport.texts

/**
 * B17: the onboarding items sheet (a debug sheet nothing in the program opens, shown here as the host would) asks
 * for the popup its row names on the event bus and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingItemsBottomSheetDialogFragmentTest {

    /**
     * Records every TeamSubscriptionsEvent delivered to it, in arrival order; with the default
     * thread mode, each event arrives on the thread that posted it.
     */
    class Receiver {
        val events = mutableListOf<TeamSubscriptionsEvent>()

        @Subscribe
        fun onEvent(event: TeamSubscriptionsEvent) {
            events += event
        }
    }

    @Test
    fun theTeamPickerRowAsksForTheChooserAndClosesTheSheet() {
        val receiver = Receiver()
        // The receiver is registered before the sheet is shown and unregistered in the finally
        // block, so the default bus does not keep it for later tests.
        EventBus.getDefault().register(receiver)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val sheet = OnboardingItemsBottomSheetDialogFragment()
            sheet.showNow(activity.supportFragmentManager, null)
            ShadowLooper.idleMainLooper()
            val shown = root(sheet.dialog!!.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

            // single fails the test if no clickable node, or more than one, contains that text.
            shown.clickables().single { "Follow Your Teams Picker" in it.texts() }.click()
            ShadowLooper.idleMainLooper()

            assertEquals(listOf(TeamSubscriptionsEvent(showTeamChooser = true, showTeamFollower = false)), receiver.events)
            assertFalse(sheet.isAdded)
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
    }
}
