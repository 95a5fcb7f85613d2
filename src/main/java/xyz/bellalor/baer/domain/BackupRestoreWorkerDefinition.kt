/*
 * Supplies the Koin definition that builds BackupRestoreWorker when WorkManager requests it
 * through Koin.
 */
package xyz.bellalor.baer.domain

import android.content.Context
import androidx.work.WorkerParameters
import org.koin.core.definition.Definition
import xyz.bellalor.baer.core_data.domain.backup.BackupRestoreWorker

/**
 * The destructured first parameter is the WorkerParameters that Koin's worker factory passes in.
 * The step resolves to the PodcastBackupRestorer built by BackupRestoreHelperDefinition.
 */
val BackupRestoreWorkerDefinition : Definition<BackupRestoreWorker> = { (parameters: WorkerParameters) ->
    BackupRestoreWorker(
        context = get<Context>(),
        step = get<BackupRestoreWorker.PostRestoreStep>(),
        workerParams = parameters
    )
}
