/*
 * Reads push settings from their own backup preferences: two subscription topic strings, which are
 * null when unset, and two notification switches, which default to false.
 */
package app.backup

import android.content.Context

class PushPrefsBackup (
    context: Context,
    appPackageName: String
) : BackupHelper(context, appPackageName) {
    override val prefsName = "baer_backup_push_preferences"

    /**
     * The topic names are returned exactly as stored.
     */
    suspend fun getRegionTopic(): String? = getPreferences().getString("region_subscription_topic", null)

    suspend fun getTopNewsTopic(): String? = getPreferences().getString("top_news_subscription_topic", null)

    suspend fun isAnnouncementsPushEnabled(): Boolean =
        getPreferences().getBoolean("announcements_push_notification_switch", false)

    suspend fun isNewsPushEnabled(): Boolean =
        getPreferences().getBoolean("news_push_notification_switch", false)

    companion object
}
