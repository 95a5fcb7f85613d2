/*
 * Hands five push and team preference keys from BaerPreferences (old side) to PushPrefsBackup (new
 * side) through SharedPrefsMigrator, then re-registers the push subscriptions that are switched
 * on. The companion wraps this worker in an UpdateManager.OnAppUpdate, so it runs only when the
 * stored app version is below 1_000_001.
 */
package xyz.bellalor.baer.core_data.domain.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.backup.PushPrefsBackup
import app.notifications.PushNotificationSync
import app.prefs.BaerPreferences
import app.prefs.migration.SharedPrefsMigrator

class SharedPreferencesMigrationWorker(
    context: Context,
    private val prefs: BaerPreferences,
    private val pushBackup: PushPrefsBackup,
    private val notificationBackupSync: PushNotificationSync,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {

        /**
         * The update's work only enqueues this worker and returns true at once, so UpdateManager
         * counts it as done before doWork has run.
         */
        fun createMigrationUpdate(context: Context) = UpdateManager.OnAppUpdate(
            context = context,
            newVersion = 1_000_001,
            workerClass = SharedPreferencesMigrationWorker::class.java
        )
    }

    override suspend fun doWork(): Result {
        migrateSharedPreferences()
        // Runs second because it reads the switches from pushBackup, the store passed to the
        // migrator as its new side.
        migratePushNotifications()

        return Result.success()
    }

    private suspend fun migrateSharedPreferences() {
        SharedPrefsMigrator(
            baseSharedPreferencesOld = prefs,
            baseSharedPreferencesNew = pushBackup,
            keys = listOf(
                "announcements_push_notification_switch",
                "news_push_notification_switch",
                "podcast_episodes_push_notification_switch",
                "my_team_id",
                "my_team_name"
            )
        ).migrateAll()
    }

    private suspend fun migratePushNotifications() {
        if (pushBackup.isAnnouncementsPushEnabled()) {
            notificationBackupSync.syncAnnouncements(isEnabled = true)
        }

        if (pushBackup.isNewsPushEnabled()) {
            // A null topic skips the dispatch even when news push is on; switches that are off
            // lead to no sync calls at all.
            pushBackup.getTopNewsTopic()?.also { newsTopic ->
                notificationBackupSync.dispatchAnnouncement(
                    isEnabled = true,
                    announcement = newsTopic
                )
            }
        }
    }
}
