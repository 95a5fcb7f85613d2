/*
 * Exercises the location repository that DataStoreProvider creates, plus RegionMapper's conversion
 * between stored RegionData and DomainGeoInfo. The first test checks the empty defaults, then
 * writes a region, a location and the asked flag and reads each back, along with the raw stored
 * state code. The second shows that a region whose last flag is false leaves geolocationFlow
 * false. The third covers an unknown state code, null input and an empty title.
 */
package app.data

import android.app.Application
import android.location.Location
import app.analytics.AnalyticsProvider
import app.location.Domain
import app.location.DomainGeoInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xyz.bellalor.baer.core_data.domain.generated.RegionData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationDataStoreTest {

    private val provider = DataStoreProvider(RuntimeEnvironment.getApplication(), AnalyticsProvider())
    private val store = provider.createLocationRepository()

    @Test
    fun regionLocationAndPermissionAreStoredSideBySide() = runBlocking {
        // A fresh store gives the empty region and a false geolocation flow.
        assertEquals(DomainGeoInfo.empty(), store.region())
        assertFalse(store.geolocationFlow().first())

        store.setRegion(DomainGeoInfo(Domain.TSM, "hobart", "Hobart", true))
        store.setLocation(Location("test").apply { latitude = -42.88; longitude = 147.33 })
        store.markGeolocationAsked()

        assertEquals(DomainGeoInfo(Domain.TSM, "hobart", "Hobart", true), store.region())
        // A delta of 0.0 requires the exact stored latitude.
        assertEquals(-42.88, store.lastLocation()!!.latitude, 0.0)
        assertTrue(store.isGeolocationAsked())
        // After these writes, geolocationFlow reads true.
        assertTrue(store.geolocationFlow().first())
        // The raw DataStore shows that Domain.TSM is stored as the state code "TAS".
        assertEquals("TAS", provider.getLocationDataStore(RuntimeEnvironment.getApplication()).data.first().regionData.stateCode)
    }

    @Test
    fun aRegionChosenByHandLeavesTheLocationUpdatesOff() = runBlocking {
        store.setRegion(DomainGeoInfo(Domain.TSM, "hobart", "Hobart", false))
        // Even with everything else unset, the false flag alone keeps the flow false.
        assertFalse(store.geolocationFlow().first())
    }

    @Test
    fun anUnknownStateCodeReadsAsNoRegionAndMissingSubRegionsAsEmpty() {
        val stored = RegionData.newBuilder().setStateCode("XX").setSubRegionId("a").build()
        // Code "XX" maps to Domain.OTHER; the missing sub-region title reads as "" and the flag as
        // false.
        assertEquals(DomainGeoInfo(Domain.OTHER, "a", "", false), RegionMapper.toRegionModel(stored))
        // Null stored data maps to null, not to the empty region.
        assertNull(RegionMapper.toRegionModel(null))
        assertEquals("", RegionMapper.toRegionData(DomainGeoInfo.empty()).subRegionTitle)
    }
}
