/*
 * Every read and update goes through one DataStore that holds a LocationData, cast once. Each flow
 * maps the store's emissions to one part. Each update rebuilds the whole LocationData from a
 * builder seeded with the current value.
 */
package app.data

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import xyz.bellalor.baer.core_data.domain.generated.LocationData
import xyz.bellalor.baer.core_data.domain.generated.PermissionData
import xyz.bellalor.baer.core_data.domain.generated.RegionData

/**
 * Reads and updates the parts of the stored [LocationData]: the region, the last coordinates and
 * the permission state. A part never written reads as null.
 */
abstract class LocationStoreBase(dataStore: DataStore<*>) {

    /**
     * The cast is unchecked, so a subclass must pass a store of LocationData; a store of another
     * type fails only where a value is used as LocationData.
     */
    @Suppress("UNCHECKED_CAST")
    private val store = dataStore as DataStore<LocationData>

    fun locationFlow(): Flow<LocationData?> = store.data

    /**
     * The has-check is what turns an unset region into null instead of whatever the getter gives
     * for it.
     */
    fun regionDataFlow(): Flow<RegionData?> = store.data.map { if (it.hasRegionData()) it.regionData else null }

    fun permissionFlow(): Flow<PermissionData?> =
        store.data.map { if (it.hasPermissionData()) it.permissionData else null }

    suspend fun updateLocation(update: (LocationData.LocationDataBuilder) -> LocationData.LocationDataBuilder) {
        store.updateData { update(LocationData.newBuilder(it)).build() }
    }

    suspend fun updatePermission(update: (PermissionData.PermissionDataBuilder) -> PermissionData.PermissionDataBuilder) {
        store.updateData {
            // The stored permission data seeds the inner builder, so fields the caller leaves
            // alone keep their values, as do the other parts of LocationData.
            LocationData.newBuilder(it).setPermissionData(update(PermissionData.newBuilder(it.permissionData)).build()).build()
        }
    }
}
