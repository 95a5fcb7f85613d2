/*
 * Stores long-to-long states as preference entries keyed by the decimal text of each key, and
 * rebuilds them by parsing every stored entry. Subclasses set prefsName, and saving commits the
 * edits before calling notifyBackupDataChanged.
 */
package app.backup

import app.logging.Logger
import android.content.Context

abstract class EpisodeStateBackup (
    context: Context,
    appPackageName: String
) : BackupHelper(context, appPackageName) {
    open suspend fun loadStates(): List<LongLongState> {
        // Entries are dropped if their value is not a Long or their key is not a number. For
        // example, "42" -> 7L gives LongLongState(42, 7).
        return getPreferences().all.mapNotNull { parseState(it.key, it.value)  }
    }

    open suspend fun saveStates(states: List<LongLongState>) {
        val editor = getPreferences().edit()
        for (state in states) {
            // If a key appears twice in the list, the value from its last occurrence wins.
            editor.putLong(state.key.toString(), state.value)
        }
        editor.commit()

        notifyBackupDataChanged()
    }

    private fun parseState(key: String, value: Any?): LongLongState? = try {
        (value as? Long)?.let {
            LongLongState(key.toLong(), it)
        }
    } catch (e: Exception) {
        Logger.instance.log("While reading episode states from backup")
        null
    }

    data class LongLongState(val key: Long, val value: Long)
}
