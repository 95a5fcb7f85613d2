package app.geo.source

import app.geo.GeoSource
import app.geolocation.GeolocationConstants

/**
 * The stored region and location (a [GeoSource]) together with the geolocation limits they are
 * read under.
 */
class GeoSourceImpl(
    val constants: GeolocationConstants,
    private val source: GeoSource
) : GeoSource by source
