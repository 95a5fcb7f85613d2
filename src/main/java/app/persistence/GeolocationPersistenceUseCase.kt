package app.persistence

import android.location.Location
import app.geo.GeoSource

/** Keeps the last location fix in the stored geo data and gives it back when no new fix comes. */
class GeolocationPersistenceUseCase(private val geoSource: GeoSource) {

    suspend fun save(location: Location) = geoSource.setLocation(location)

    suspend fun update(): Location? = geoSource.lastLocation()
}
