/*
 * Moves the values of a given list of keys from one preferences store to another. migrateAll reads
 * every entry of the old store, keeps only the listed keys and passes each one to migrateEntry.
 * Only the entries that migrateEntry returns are then removed from the old store, with one
 * synchronous commit per key.
 */
package app.prefs.migration

import android.content.SharedPreferences
import androidx.core.content.edit
import app.backup.BackupHelper
import app.logging.Logger
import app.prefs.SharedPrefsBase

/**
 * Use to migrate [SharedPreferences] values
 */
class SharedPrefsMigrator(
    private val baseSharedPreferencesOld: SharedPrefsBase,
    private val baseSharedPreferencesNew: SharedPrefsBase,
    private val keys: List<String>,
) {
    /**
     * Migrate the values of [keys] from [baseSharedPreferencesOld] to [baseSharedPreferencesNew]
     * and remove the migrated ones from [baseSharedPreferencesOld]
     */
    suspend fun migrateAll() = baseSharedPreferencesOld.getPreferences().all.filterKeys { it in keys }
        .mapNotNull { migrateEntry(it) }
        .forEach {
            // Reached only for entries that migrateEntry returned, so a key whose copy threw stays
            // in the old store.
            baseSharedPreferencesOld.getPreferences().edit(commit = true) { remove(it.key) }
        }

    /**
     * Migrate value of a single key from [baseSharedPreferencesOld] to [baseSharedPreferencesNew]
     */
    private suspend fun migrateEntry(entry: Map.Entry<String, *>): Map.Entry<String, *>? = runCatching {
        // commit = true writes synchronously before the log and the removal. Any exception here or
        // below makes runCatching yield null.
        baseSharedPreferencesNew.getPreferences().edit(commit = true) {
            // A value of none of these types writes nothing, yet the entry is still returned and
            // later removed from the old store.
            when (val value = entry.value) {
                is String -> putString(entry.key, value)
                is Boolean -> putBoolean(entry.key, value)
                is Set<*> -> putStringSet(entry.key, value as? Set<String>)
                is Int -> putInt(entry.key, value)
                is Long -> putLong(entry.key, value)
                is Float -> putFloat(entry.key, value)
            }
        }
        Logger.i(
            "Key successfully migrated: %s from %s to %s",
            entry.key,
            baseSharedPreferencesOld.prefsName,
            baseSharedPreferencesNew.prefsName,
        )
        if (baseSharedPreferencesNew is BackupHelper) baseSharedPreferencesNew.notifyBackupDataChanged()
        if (baseSharedPreferencesOld is BackupHelper) baseSharedPreferencesOld.notifyBackupDataChanged()
        entry
    }.getOrNull()
}
