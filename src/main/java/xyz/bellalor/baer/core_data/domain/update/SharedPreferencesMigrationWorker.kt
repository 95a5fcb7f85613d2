package xyz.bellalor.baer.core_data.domain.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.backup.PushPrefsBackup
import app.notifications.PushNotificationBackupSync
import app.prefs.BaerPreferences
import app.prefs.migration.SharedPrefsMigrator

class SharedPreferencesMigrationWorker(
    context: Context,
    private val baerPreferences: BaerPreferences,
    private val pushNotificationBackupPreferences: PushPrefsBackup,
    private val abstractPushNotificationManager: PushNotificationBackupSync,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {

        /**
         * Registering this only enqueues the worker. It runs when the stored version is below
         * 1_000_001, for example a stored 1_000_000.
         */
        fun buildUpdateWork(context: Context) = UpdateManager.OnAppUpdate(
            context = context,
            newVersion = 1_000_001,
            workerClass = SharedPreferencesMigrationWorker::class.java
        )
    }

    override suspend fun doWork(): Result {
        // This runs first because the push sync below reads the values copied into the backup
        // preferences.
        migrateSharedPreferences()
        migratePushNotifications()

        return Result.success()
    }

    private suspend fun migrateSharedPreferences() {
        SharedPrefsMigrator(
            source = baerPreferences,
            destination = pushNotificationBackupPreferences,
            listOf(
                "announcements_push_notification_switch",
                "news_push_notification_switch",
                "podcast_episodes_push_notification_switch",
                "my_team_id",
                "my_team_name"
            )
        ).migrateAll()
    }

    private suspend fun migratePushNotifications() {
        if (pushNotificationBackupPreferences.isAnnouncementsPushEnabled()) {
            abstractPushNotificationManager.syncAnnouncements(isEnabled = true)
        }

        if (pushNotificationBackupPreferences.isNewsPushEnabled()) {
            // A news sync needs a stored topic. With none, news stays unsynced even when it is
            // enabled.
            pushNotificationBackupPreferences.getTopNewsTopic()?.also { newsTopic ->
                abstractPushNotificationManager.dispatchAnnouncement(
                    isEnabled = true,
                    topNewsTopic = newsTopic
                )
            }
        }
    }
}
