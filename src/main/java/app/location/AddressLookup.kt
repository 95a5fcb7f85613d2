package app.location

import android.location.Geocoder
import android.location.Location
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The region a location lies in, from the device's geocoder: the state (admin area) of its first address, as the
 * location store keeps it, found from the device's location.
 */
class AddressLookup(private val geocoder: Geocoder) {

    /**
     * Null when the device has no geocoder, or it finds no address or fails; a state that no [Domain] has gives
     * [Domain.OTHER].
     */
    suspend fun reverseGeocode(location: Location): DomainGeoInfo? = withContext(Dispatchers.IO) {
        if (!Geocoder.isPresent()) return@withContext null
        val address = try {
            @Suppress("DEPRECATION")
            geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        } ?: return@withContext null
        DomainGeoInfo(Domain.STATE_CODE_LOOKUP.fromStateCode(address.adminArea) ?: Domain.OTHER, null, null, true)
    }
}
