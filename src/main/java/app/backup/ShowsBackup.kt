/*
 * Keeps show states keyed by show id. Before each load, it turns a legacy set of subscribed ids
 * into states stamped with the current time in seconds.
 */
package app.backup

import android.content.Context

class ShowsBackup (
    context: Context,
    appPackageName: String
) : EpisodeStateBackup(context, appPackageName) {
    override val prefsName = "baer_backup_shows_preferences"

    override suspend fun loadStates(): List<LongLongState> {
        migrateSubscriptions()
        return super.loadStates()
    }

    // Converts the legacy set of subscribed show ids into timestamped states.
    private suspend fun migrateSubscriptions() {
        // Once the legacy key has been removed, this returns immediately, so the conversion
        // happens only once.
        if (!getPreferences().contains("shows_subscribed")) return

        val time = currentTimeSeconds()
        val oldSubscriptions = getPreferences().getStringSet("shows_subscribed", setOf()) ?: return
        // A non-numeric id throws here, before the legacy set is deleted.
        saveStates(oldSubscriptions.map { LongLongState(it.toLong(), time) })

        val editor = getPreferences().edit()
        editor.remove("shows_subscribed")
        // The set is removed only after saveStates has committed the converted states.
        editor.apply()
    }

    /**
     * Integer division truncates the time, so 1,234,567 ms becomes 1,234 s.
     */
    fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    companion object
}
