/*
 * Stores app settings and identifiers in a private preferences file named by prefsName, reading
 * and writing through the inherited getPreferences() and helpers. Getters return null or a default
 * when a key is absent. The crash-reporting id is created and saved on its first read, so later
 * reads return the same value. Writes go through the androidx edit extension and apply
 * asynchronously, except the update version, which commits synchronously.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit
import java.util.UUID

class BaerPreferences(context: Context): GeoStore() {

    /**
     * Holds the application context, so keeping this object does not keep an Activity alive.
     */
    override val context: Context = context.applicationContext

    override val prefsName = "baer_preferences"

    fun createInstallId() = "Baer-${UUID.randomUUID()}"

    /** The stored "genius" value that the diagnostics export reports; null until one is saved. */
    suspend fun genius(): String? = getPreferences().getString(GENIUS, null)

    suspend fun getAccessIdentifierSet(): Set<String>? = getPreferences().getStringSet(ACCESS_IDENTIFIER, null)

    /**
     * The containsKey check separates "never saved" (null) from a stored 0.
     */
    suspend fun getAppUpdateVersion() =
        if (containsKey(APP_UPDATE_VERSION)) getLong2(APP_UPDATE_VERSION, 0L)
        else null

    suspend fun getAutoplayAudioPreference(): Boolean = getPreferences().getBoolean(AUTOPLAY_AUDIO_PREFERENCE, false)

    /**
     * When no id is stored, this generates one, persists it and returns it.
     */
    suspend fun getCrashlyticsId(): String? = getPreferences().getString(CRASHLYTICS_ID, null) ?: saveCrashlyticsId()

    suspend fun getStreamToken() = getPreferences().getString(STREAM_TOKEN, null)?.let { tokens ->
        extractToken(tokens)
    }

    suspend fun hasAutoplayAudioPreference() = containsKey(AUTOPLAY_AUDIO_PREFERENCE)

    suspend fun saveCrashlyticsId() : String {
        val installId = createInstallId()
        getPreferences().edit {
            putString(CRASHLYTICS_ID, installId)
        }
        return installId
    }

    /**
     * A null set acts as removing the key under SharedPreferences.Editor rules.
     */
    suspend fun saveAccessIdentifiers(accessIdentifiers: Set<String>?) {
            getPreferences().edit {
                putStringSet(ACCESS_IDENTIFIER, accessIdentifiers)
            }
    }

    @SuppressLint("ApplySharedPref")
    suspend fun saveAppUpdateVersion(appUpdateVersion: Long?) {
        // A null version writes nothing and leaves any stored version as it is.
        appUpdateVersion?.let { version ->
            getPreferences().edit(commit = true) {
                putLong(APP_UPDATE_VERSION, version)
            }
        }
    }

    suspend fun saveAutoplayAudioPreference(autoplay: Boolean) {
        getPreferences().edit(commit = false) {
            putBoolean(AUTOPLAY_AUDIO_PREFERENCE, autoplay)
        }

    }

    /**
     * Keeps only the text before the first "&": "abc&def" gives "abc", and a value without "&"
     * comes back unchanged.
     */
    private fun extractToken(tokens: String): String =
        if (tokens.contains("&")) tokens.split("&").first()
        else tokens

    companion object {
        private const val ACCESS_IDENTIFIER = "access_identifier"
        private const val APP_UPDATE_VERSION = "app_update_version"
        private const val AUTOPLAY_AUDIO_PREFERENCE = "autoplay_audio_preference"
        private const val CRASHLYTICS_ID = "crashlytics_id"
        private const val GENIUS = "genius"
        private const val STREAM_TOKEN = "stream_token"
    }
}
