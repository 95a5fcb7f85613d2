/*
 * Stores true for close-match alerts in the Koin UserDataStore before PushNotificationsFragment is
 * shown. It waits for the switch to show that value, then clicks the switch and waits for the
 * store to read false. Both waits go through waitFor, which idles the main looper between checks.
 */
package xyz.bellalor.baer.feature.settings.ui.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.data.UserDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramScreenTestBase

/** The push notifications screen shows the stored close-match alerts choice, and its switch stores a new one. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsFragmentTest : ProgramScreenTestBase() {

    /**
     * Returns silently when 10 s pass without the condition holding; the assertion after each call
     * is what fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theSwitchShowsTheStoredChoiceAndStoresTheNewOne() {
        val app = RuntimeEnvironment.getApplication()
        val store = GlobalContext.get().get<UserDataStore>()
        // The choice is stored before the fragment exists, so its first read sees true.
        runBlocking { store.setSubscribedToCloseMatchAlerts(true) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PushNotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.binding.pushSwitch.isChecked }
        assertTrue(fragment.binding.pushSwitch.isChecked)

        // The click flips the switch; storing the new value follows asynchronously, hence the
        // second wait.
        fragment.binding.pushSwitch.performClick()
        waitFor { !runBlocking { store.isSubscribedToCloseMatchAlerts() } }
        assertFalse(runBlocking { store.isSubscribedToCloseMatchAlerts() })
    }
}
