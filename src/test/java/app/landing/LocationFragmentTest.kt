/*
 * Koin's global container, which is already started when this class reads it, supplies the
 * LocationDataStore and Geocoder used here. landingAnswered seeds Robolectric's LocationManager
 * and Geocoder shadows, opens AppLandingActivity, shows its nav host fragment, waits for the
 * permission request and answers it. The tests then poll the store, because the location and
 * region are written asynchronously. Each wait advances the main looper in small steps and gives
 * up after 30 seconds, leaving the assertions to report the failure.
 */
package app.landing

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.data.LocationDataStore
import app.location.Domain
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramScreenTestBase
import xyz.bellalor.baer.R
import xyz.bellalor.baer.ui.AppLandingActivity

/**
 * B21: the landing's location layer, as a screen asks it through the host's showFragment (the match centre on its
 * start): the location permission is asked for once; on its grant the device's location (the stand-in over Android's
 * LocationManager) and its geocoded state are stored as the region, and a denial stores neither.
 */
@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest : ProgramScreenTestBase() {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read resolves the store from the container that is current at that moment.
     */
    private val store get() = GlobalContext.get().get<LocationDataStore>()

    /** The landing asks for the location on behalf of its home screen and is answered [result]. */
    private fun landingAnswered(result: Int, lastKnown: Boolean = true): AppLandingActivity {
        // A GPS fix at -33.87, 151.21; its latitude is the value the tests read back.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.87; longitude = 151.21; time = 1 }
        // Without a last known fix, the location has to come from a fresh update, which the second
        // test drives.
        if (lastKnown) shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        // Every lookup geocodes to an address whose admin area is the lower-case "nsw", which the
        // code must map to Domain.NSW.
        shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(Address(Locale.US).apply { adminArea = "nsw" }))
        val landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
        // Showing the nav host fragment through showFragment is what leads to the location
        // request.
        landing.showFragment(landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment)!!, false)
        val deadline = System.currentTimeMillis() + 30_000
        while (shadowOf(landing).lastRequestedPermission == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val asked = shadowOf(landing).lastRequestedPermission
        // Fine and coarse location are asked for in one request, in this order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // On a grant the application itself is also given the permissions, so later permission
        // checks pass; a denial leaves them ungranted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The result array repeats the same answer for both requested permissions.
        landing.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { result })
        shadowOf(Looper.getMainLooper()).idle()
        return landing
    }

    @Test
    fun aGrantedPermissionStoresTheDevicesLocationAndItsStateAsTheRegion() {
        landingAnswered(PackageManager.PERMISSION_GRANTED)
        val deadline = System.currentTimeMillis() + 30_000
        // The region is written only after geocoding, so the loop waits for NSW instead of reading
        // once.
        while (runBlocking { store.region() }.domain != Domain.NSW && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val region = runBlocking { store.region() }
        assertEquals(Domain.NSW, region.domain)
        // A region found from the device is marked as automatic.
        assertEquals(true, region.isGeoLocationAuto)
        assertEquals(-33.87, runBlocking { store.lastLocation() }!!.latitude, 1e-9)
    }

    @Test
    fun withNoLastKnownFixTheFreshFixIsStored() {
        landingAnswered(PackageManager.PERMISSION_GRANTED, lastKnown = false)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        val deadline = System.currentTimeMillis() + 30_000
        // simulateLocation reaches only listeners that are already registered, so the test first
        // waits for the code to register one.
        while (locationManager.locationUpdateListeners.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -37.81; longitude = 144.96; time = 2 })
        // Reuses the 30 second deadline from the wait above, so both waits together are capped at
        // 30 seconds.
        while (runBlocking { store.lastLocation() }?.latitude != -37.81 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(-37.81, runBlocking { store.lastLocation() }!!.latitude, 1e-9)
    }

    @Test
    fun aDeniedPermissionStoresNothingAndIsNotAskedAgain() {
        val landing = landingAnswered(PackageManager.PERMISSION_DENIED)
        val asked = shadowOf(landing).lastRequestedPermission
        // Showing the fragment again must not ask a second time: the recorded request stays the
        // very same object.
        landing.showFragment(landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment)!!, false)
        // A full second of looper time gives any new request the chance to be made before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertSame(asked, shadowOf(landing).lastRequestedPermission)
        // When the permission is denied, the region stays Domain.OTHER.
        assertEquals(Domain.OTHER, runBlocking { store.region() }.domain)
        // The stored geo data reads as 0,0 until a location is stored.
        assertEquals(0.0, runBlocking { store.lastLocation() }!!.latitude, 0.0)
    }
}
