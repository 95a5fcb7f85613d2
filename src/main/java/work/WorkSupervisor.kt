package work

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.await
import kotlinx.coroutines.flow.first

/** Runs workers one at a time under their class name, and waits for them. */
class WorkSupervisor(private val context: Context) {

    /**
     * Starts [worker] unless a run of it is already queued or running, then suspends until that
     * run has finished, whatever its outcome.
     */
    suspend fun startOnceAndWait(worker: Class<out ListenableWorker>, inputData: Data) {
        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequest.Builder(worker).setInputData(inputData).build()
        // Awaited, so that the run is in the work database before its state is read (a finished run before it would
        // end the wait at once).
        workManager.enqueueUniqueWork(worker.name, ExistingWorkPolicy.KEEP, request).await()
        workManager.getWorkInfosForUniqueWorkFlow(worker.name).first { infos -> infos.all { it.state.isFinished } }
    }
}
