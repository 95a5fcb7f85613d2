package app.geo

import android.location.Location
import androidx.fragment.app.Fragment

/**
 * The device's location for the landing's location layer (app.landing.LocationFragment), asked for on behalf of a
 * screen; the location permission's result comes back through [handlePermissionResult].
 */
interface LocationProvider {
    suspend fun fetchLocation(fragment: Fragment, animate: Boolean): Location?

    fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
