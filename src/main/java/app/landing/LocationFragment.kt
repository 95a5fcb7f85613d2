/*
 * Looks up the device location whenever a fragment is shown, turns it into a place and stores that
 * as the region. showFragment starts a coroutine that calls fetchAndStoreLocation, which goes
 * through the provider, then the address lookup, then the data store. Permission results go to the
 * same provider.
 */
package app.landing

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.data.LocationDataStore
import app.geo.LocationProvider
import app.location.AddressLookup
import app.location.DomainGeoInfo
import app.logging.Logger
import app.nowplaying.NowPlayingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class LocationFragment : NowPlayingActivity() {

    private val locationUseCase: LocationDataStore by inject()
    private val locationProvider: LocationProvider by inject()
    private val locationRepository: AddressLookup by inject()

    override fun showFragment(it: Fragment, animate: Boolean) {
        // The work runs in lifecycleScope, so it is cancelled when the host lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // With animate false the lookup always runs; with true, it runs only when
            // geolocationFlow's first value is true.
            if (!animate) {
                fetchAndStoreLocation(it, animate)
            } else {
                // If enabled we need to get/update location
                if (locationUseCase.geolocationFlow().first()) {
                    fetchAndStoreLocation(it, animate)
                }
            }
        }

    }

    private suspend fun fetchAndStoreLocation(it: Fragment, animate: Boolean) {
        // A null location or place ends the call early and leaves the stored region unchanged.
        val location: Location =
            locationProvider.fetchLocation(fragment = it, animate = animate)
                ?: return
        Logger.i("Geo where is location coming from? %s", location)
        val place: DomainGeoInfo = locationRepository.reverseGeocode(location)
            ?: return
        locationUseCase.setRegion(place)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The provider receives every permission result, after the superclass has handled it.
        locationProvider.handlePermissionResult(requestCode, permissions, grantResults)
    }

}
