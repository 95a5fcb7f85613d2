package app.data

import app.location.DomainGeoInfo
import app.prefs.GeoStore

/** The user's stored region, as the audio adapter reads it. */
class GeoLocalSource(private val prefs: GeoStore) {
    suspend fun region(): DomainGeoInfo = prefs.region()
}
