/*
 * Shows or hides announcement topics by routing each topic to one of two subclass hooks. It covers
 * the fixed topic and, when one is stored, a region topic.
 */
package app.notifications

import app.backup.PushPrefsBackup
import app.prefs.BaerPreferences

abstract class PushNotificationSync(
    private val baerPreferences: BaerPreferences,
    private val pushNotificationBackupPreferences: PushPrefsBackup
) {

    abstract suspend fun showAnnouncement(announcement: String)
    abstract suspend fun hideAnnouncement(announcement: String)

    suspend fun syncAnnouncements(isEnabled: Boolean) {
        dispatchAnnouncement(isEnabled, ANNOUNCEMENT_TOPIC)

        // Without a stored region topic, only the fixed topic is handled.
        pushNotificationBackupPreferences.getRegionTopic()?.let { regionTopic ->
            dispatchAnnouncement(isEnabled, regionTopic)
        }
    }

    /**
     * true calls showAnnouncement and false calls hideAnnouncement, for a single topic.
     */
    suspend fun dispatchAnnouncement(isEnabled: Boolean, announcement: String) {
        if (isEnabled) {
            showAnnouncement(announcement)
        } else {
            hideAnnouncement(announcement)
        }
    }

    companion object {

        private const val ANNOUNCEMENT_TOPIC = "announcements"
    }
}
