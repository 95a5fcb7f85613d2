package app.data

import app.prefs.GeoStore

/** The user's region as stored in the geo preferences. */
class GeoLocalSource(private val prefs: GeoStore) {

    /** True when the region came from the device's location rather than a choice by hand. */
    suspend fun isDomainGeoOn(): Boolean = prefs.region().isGeoLocationAuto
}
