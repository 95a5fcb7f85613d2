/*
 * Persists the region, the last coordinates and whether geolocation was asked, using the base
 * store's updateLocation and updatePermission writers and its flows. Writes report to analytics
 * before saving, and reads take the first emitted value, falling back to an empty region, false or
 * null.
 */
package app.data

import android.location.Location
import androidx.datastore.core.DataStore
import app.analytics.AnalyticsProvider
import app.geo.GeoSource
import app.location.DomainGeoInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

class LocationDataStore(dataStore: DataStore<*>, private val analyticsProvider: AnalyticsProvider): LocationStoreBase(dataStore), GeoSource {

	override suspend fun setRegion(region: DomainGeoInfo) {
		Timber.i("Set region to %s", region)
		analyticsProvider.track("Region", region.toString())
		val regionData = RegionMapper.toRegionData(region)
		updateLocation { data ->
			data.setRegionData(regionData)
		}
	}

	override suspend fun setLocation(location: Location) {
		analyticsProvider.track("Location", location.toString())

		updateLocation { data ->
			data.setLastLatitude(location.latitude).setLastLongitude(location.longitude)
		}
	}

	override suspend fun markGeolocationAsked() {
		updatePermission { data ->
			data.setGeolocationWasAsked(true)
		}
	}

	override suspend fun isGeolocationAsked(): Boolean {
		// A null record, a null field or a flow that ends without emitting all give false.
		return permissionFlow().map { data -> data?.geolocationWasAsked }.firstOrNull() ?: false
	}

	override fun geolocationFlow(): Flow<Boolean> {
		val regionFlow = regionFlow()
		return regionFlow.map { it.isGeoLocationAuto }
	}

	fun regionFlow(): Flow<DomainGeoInfo> {
		// The second map replaces a null mapper result with an empty region, so collectors never
		// receive null.
		return regionDataFlow().map { RegionMapper.toRegionModel(it) }.map { info -> info ?: DomainGeoInfo.empty() }
	}

	override suspend fun region(): DomainGeoInfo {
		return regionFlow().firstOrNull() ?: DomainGeoInfo.empty()
	}

	override suspend fun lastLocation(): Location? {
		// Null when the location flow emits nothing; otherwise the stored latitude and longitude
		// are copied into a new Location.
		return locationFlow().firstOrNull()?.let { it.lastLatitude to it.lastLongitude }?.let { (latitude, longitude) ->
			Location("Location DataStore").apply {
				this.latitude = latitude
				this.longitude = longitude
			}
		}
	}

}
