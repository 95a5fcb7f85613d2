package app.geo

import android.location.Location
import app.location.DomainGeoInfo
import kotlinx.coroutines.flow.Flow

/**
 * Where the user's region, last location and geolocation permission state are kept.
 */
interface GeoSource {
    suspend fun setRegion(region: DomainGeoInfo)
    suspend fun setLocation(location: Location)
    suspend fun markGeolocationAsked()
    suspend fun isGeolocationAsked(): Boolean
    fun geolocationFlow(): Flow<Boolean>
    suspend fun region(): DomainGeoInfo
    suspend fun lastLocation(): Location?
}
