package app.geo

import app.geo.source.GeoSourceImpl
import app.geolocation.GeolocationProvider

/**
 * Where the user's region and location come from: the stored values and the device's location
 * provider.
 */
class GeolocationRepository(
    private val source: GeoSourceImpl,
    private val provider: GeolocationProvider
)
