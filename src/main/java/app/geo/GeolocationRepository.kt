package app.geo

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.geo.source.GeoSourceImpl
import app.geolocation.GeolocationProvider
import kotlinx.coroutines.CompletableDeferred

/**
 * Where the user's region and location come from: the stored values and the device's location
 * provider.
 */
class GeolocationRepository(
    private val source: GeoSourceImpl,
    private val provider: GeolocationProvider
) : LocationProvider {

    private var permissionResult: CompletableDeferred<Boolean>? = null

    /**
     * The device's location once the location permission is granted. Without it, the permission is asked for once
     * (the stored geo data remembers that it was), through the screen's activity, and the location follows its grant;
     * a denial, a permission asked for before, or a screen with no activity gives null.
     */
    override suspend fun fetchLocation(fragment: Fragment, animate: Boolean): Location? {
        val activity = fragment.activity ?: return null
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (source.isGeolocationAsked()) return null
            source.markGeolocationAsked()
            val granted = CompletableDeferred<Boolean>().also { permissionResult = it }
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                source.constants.permissionRequestCode,
            )
            if (!granted.await()) return null
        }
        return provider.fetchLocation()
    }

    /** The result of the permission request above: any location permission granted counts as a grant. */
    override fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == source.constants.permissionRequestCode) {
            permissionResult?.complete(grantResults.any { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}
