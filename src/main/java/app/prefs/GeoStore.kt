/*
 * Stores the app's geolocation settings in shared preferences and serves them through the
 * GeoSource interface. Each public override hands off to a private reader or writer. The region is
 * kept under four keys: domain, subregion id, subregion title and the auto-geolocation flag. The
 * last location is kept as two float keys. Every write is applied asynchronously. geolocationFlow
 * ignores all stored state.
 */
package app.prefs

import android.location.Location
import androidx.core.content.edit
import app.geo.GeoSource
import app.location.Domain
import app.location.DomainGeoInfo
import app.logging.Logger
import app.persistence.DomainNames.nameOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

abstract class GeoStore : SharedPrefsBase(), GeoSource {

    /**
     * Emits a single false and then completes, so collectors never see later changes.
     */
    override fun geolocationFlow(): Flow<Boolean> =
        flowOf(false)

    override suspend fun setRegion(info: DomainGeoInfo) {
        saveDomainSettings(info) }

    override suspend fun isGeolocationAsked(): Boolean =
        readAskFirstTime()
    override suspend fun setLocation(location: Location) {
        saveLastLocation(location) }

    override suspend fun lastLocation(): Location? =
        readLastLocation()

    override suspend fun markGeolocationAsked() =
        markAskFirstTime()

    override suspend fun region(): DomainGeoInfo =
        loadDomainSettings()

    // Reading

    // Any failure while reading or parsing the stored domain falls back to OTHER.
    private suspend fun resolveDomain(): Domain = try {
        // readPreference moves the read onto the IO dispatcher.
        val stored = readPreference("domain", null)
        try {
            // the legacy "tas" value is stored as TSM
            val b = if (stored == "tas") nameOf(Domain.TSM) else stored
            if (b != null)
                // The stored name is uppercased before the enum lookup, so "tsm" resolves to TSM.
                // A name matching no constant throws IllegalArgumentException, which the inner
                // catch turns into OTHER.
                Domain.valueOf(b.uppercase())
            else {
                Domain.OTHER }
        } catch (e: Exception) {
            Logger.e(e, "Cannot resolve domain")
            Domain.OTHER } }
    catch (e: Exception) {
        Logger.e(e, "Cannot resolve domain")
        Domain.OTHER }

    private suspend fun readPreference(key: String, default: String?): String? =
        withContext(Dispatchers.IO) {
            getPreferences().getString(key, default) }

    private suspend fun readSubregionId(): String? =
        readPreference("geolocation_subregion_id", null)

    private suspend fun readSubregionTitle(): String? =
        readPreference("geolocation_subregion_title", null)

    private suspend fun isDomainGeoOn(): Boolean =
        withContext(Dispatchers.IO) {
            getPreferences().getBoolean("domain_geo_on", false) }

    private suspend fun readAskFirstTime(): Boolean =
        getPreferences().getBoolean("geolocation_ask_1st_time", false)

    private suspend fun readLastLocation(): Location? {
        val prefs = getPreferences()
        // Both keys must be present, so a half-written pair yields null. The 0f defaults below are
        // never actually returned.
        return if (prefs.contains("geolocation_last_lat") &&
            prefs.contains("geolocation_last_lon")) {
            val latitude = prefs.getFloat("geolocation_last_lat", 0f)
            val longitude = prefs.getFloat("geolocation_last_lon", 0f)
            // Only latitude and longitude are restored. Other Location fields keep their defaults.
            Location("SharedPreferences").apply {
                this.latitude = latitude.toDouble()
                this.longitude = longitude.toDouble() } }
        else null }

    /**
     * The four reads run one after another in the calling coroutine.
     */
    private suspend fun loadDomainSettings(): DomainGeoInfo =
        DomainGeoInfo(
            resolveDomain(),
            readSubregionId(),
            readSubregionTitle(),
            isDomainGeoOn())

    // Writing

    private suspend fun markAskFirstTime() {
        // With commit = false the edit is applied: readers see it in memory at once, while the
        // disk write happens in the background.
        getPreferences().edit(commit = false) {
            putBoolean("geolocation_ask_1st_time", true) } }

    private suspend fun saveLastLocation(location: Location) {
        getPreferences().edit(commit = false) {
            // Coordinates are narrowed to Float, keeping about seven significant digits, so
            // 151.2093123 reads back near 151.20931.
            putFloat("geolocation_last_lat", location.latitude.toFloat())
            putFloat("geolocation_last_lon", location.longitude.toFloat()) } }

    private suspend fun saveDomainSettings(info: DomainGeoInfo) {
        getPreferences().edit(commit = false) {
            putString("domain", nameOf(info.domain))
            // Putting a null string removes the key, so a missing subregion reads back as null.
            putString("geolocation_subregion_id", info.subRegionId)
            putString("geolocation_subregion_title", info.subRegionTitle)
            putBoolean("domain_geo_on", info.isGeoLocationAuto) } }

    companion object {
        const val DEFAULT_VALUE = 0 }
}
