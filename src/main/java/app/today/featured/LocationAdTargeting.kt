package app.today.featured

import adtargeting.AdTargeting
import app.data.LocationDataStore

/** Ad targeting over the stored location. */
class LocationAdTargeting(val locationDataStore: LocationDataStore) : AdTargeting
