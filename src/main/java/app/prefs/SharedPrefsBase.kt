package app.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class SharedPrefsBase {

    abstract val context: Context

    abstract val prefsName: String

    /** @return true if a preference associated with the given key exists, false otherwise. */
    suspend fun containsKey(key: String) = getPreferences().contains(key)

    /**
     * Returns defVal when the key is absent, so callers that must detect absence check containsKey
     * first.
     */
    suspend fun getLong2(key: String, defVal: Long) = getPreferences().getLong(key, defVal)

    /** Opens the preferences file off the main thread. */
    open suspend fun getPreferences(): SharedPreferences = withContext(Dispatchers.IO) {
        // MODE_PRIVATE limits the file to this app.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
}
