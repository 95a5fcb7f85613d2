/*
 * Opens the landing, lets it settle for a second of looper time, and confirms no permission was
 * requested yet. It then adds AppActiveAudioFeedbackFragment and steps the main looper in 50 ms
 * slices for up to 30 s of wall time until a permission request shows up. Last, it checks that the
 * request asks for fine and then coarse location.
 */
package xyz.bellalor.baer.feature.bardeen.ui.audio

import android.Manifest
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramScreenTestBase
import xyz.bellalor.baer.ui.AppLandingActivity

/** With automatic geolocation off, the screen asks the landing for the device's location, which asks for the permission. */
@RunWith(RobolectricTestRunner::class)
class AppActiveAudioFeedbackFragmentTest : ProgramScreenTestBase() {

    @Test
    fun itAsksTheLandingForTheLocationWhileAutomaticGeolocationIsOff() {
        val landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This baseline ties the later request to the added fragment, not to the landing's own
        // start.
        assertNull(shadowOf(landing).lastRequestedPermission)

        // commitNow attaches the fragment synchronously, before the polling loop starts.
        landing.supportFragmentManager.beginTransaction().add(AppActiveAudioFeedbackFragment(), null).commitNow()
        val deadline = System.currentTimeMillis() + 30_000
        while (shadowOf(landing).lastRequestedPermission == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // If no request came within 30 s, the !! fails here.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(landing).lastRequestedPermission!!.requestedPermissions.toList())
    }
}
