/*
 * Stores a manual region through the GeoSource from the Koin graph and hosts ManualRegionFragment
 * in a bare AppCompatActivity. It then clicks the auto-region button and polls the store until
 * geolocation reads as automatic, expecting the domain kept and the sub-region id and name
 * emptied.
 */
package xyz.bellalor.baer.feature.settings.ui.settings

import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.geo.GeoSource
import app.location.Domain
import app.location.DomainGeoInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import regions.R
import testsupport.ProgramScreenTestBase

/** The manual region screen's button turns automatic geolocation on and clears the sub-region picked by hand. */
@RunWith(RobolectricTestRunner::class)
class ManualRegionFragmentTest : ProgramScreenTestBase() {

    @Test
    fun theButtonStoresTheRegionAsAutomaticWithoutTheManualSubRegion() {
        val store = GlobalContext.get().get<GeoSource>()
        // The region starts manual (false) with a sub-region id and name, so their clearing is
        // visible afterwards.
        runBlocking { store.setRegion(DomainGeoInfo(Domain.VIC, "r-1", "Melbourne", false)) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ManualRegionFragment()
        // commitNow runs the transaction synchronously, so requireView below already has the view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<Button>(R.id.autoRegionButton)!!.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // The store write follows the click asynchronously, so the test polls for up to 10 s,
        // idling the main looper. The assertion after the loop reports a timeout.
        while (!runBlocking { store.region().isGeoLocationAuto } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(DomainGeoInfo(Domain.VIC, "", "", true), runBlocking { store.region() })
    }
}
