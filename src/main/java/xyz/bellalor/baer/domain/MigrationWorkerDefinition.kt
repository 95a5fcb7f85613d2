/*
 * Supplies the Koin definition for SharedPreferencesMigrationWorker, which is built when
 * WorkManager requests it through Koin.
 */
package xyz.bellalor.baer.domain

import android.content.Context
import androidx.work.WorkerParameters
import app.backup.PushPrefsBackup
import app.notifications.PushNotificationSync
import org.koin.core.definition.Definition
import app.prefs.BaerPreferences
import xyz.bellalor.baer.core_data.domain.update.SharedPreferencesMigrationWorker

/**
 * WorkerParameters arrive as the first Koin parameter. PushNotificationSync is satisfied by the
 * bind in workerModule, which returns a FirebaseTopicSubscriber from MigrationHelperDefinition.
 */
val MigrationWorkerDefinition: Definition<SharedPreferencesMigrationWorker> = { (parameters: WorkerParameters) ->
    SharedPreferencesMigrationWorker(
        context = get<Context>(),
        prefs = get<BaerPreferences>(),
        pushBackup = get<PushPrefsBackup>(),
        notificationBackupSync = get<PushNotificationSync>(),
        workerParams = parameters,
    )
}
