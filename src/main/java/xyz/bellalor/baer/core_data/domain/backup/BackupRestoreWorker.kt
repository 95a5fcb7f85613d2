/*
 * Runs the injected PostRestoreStep on the IO dispatcher as one unit of background work, and logs
 * any Throwable it raises instead of letting it fail the work.
 */
package xyz.bellalor.baer.core_data.domain.backup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger

class BackupRestoreWorker(
    context: Context,
    private val step: PostRestoreStep,
    workerParams: WorkerParameters
) : CoroutineWorker(
    context,
    workerParams
) {
    override suspend fun doWork() = withContext(Dispatchers.IO) {
        try {
            step.restoreData()
        } catch (ex: Throwable) {
            Logger.instance.e(ex, "While post-restoring data")
        }
        // Success is returned even after a logged failure, so this work is never retried.
        Result.success()
    }

    interface PostRestoreStep {
        suspend fun restoreData()
    }
}
