/*
 * Periodically schedules LiveScoresDownloadWorker through WorkManager, using the same flow as the
 * other observers but taking its dependencies through properties instead of the constructor.
 * fetchInterval sets the tick length from intervalSeconds. runWork launches an IO coroutine that
 * checks the tracker, enqueues a unique one-time request that needs the network, and waits on its
 * WorkInfo. workSupervisor and intervalSeconds must both be assigned before the first tick.
 */
package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.lormeria.maxwell.core.domain.worker.PeriodicObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import r9.WorkSupervisor
import timber.log.Timber

@Suppress("TooManyFunctions")
public open class LiveScoresWorkerObserver : PeriodicObserver() {

    /**
     * Reading this before it is assigned throws inside the launched coroutine, outside the try
     * block.
     */
    lateinit var workSupervisor: WorkSupervisor
    /**
     * At 0 the product is 0, so fetchInterval falls back to intervalMillis.
     */
    var intervalSeconds: Long = 0L

    override suspend fun fetchInterval() = (intervalSeconds * 1000).let {
        if (it >= intervalMillis) it else intervalMillis
    }

    // Enqueues LiveScoresDownloadWorker when the tracker allows it, then waits for its state.
    override fun runWork(intervalMillis: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val supervisor = workSupervisor
            val minIntervalMillis = intervalMillis / 2
            // The input data is empty, so every run shares a single unique work name.
            val data = Data.Builder().build()
            val constraints = supervisor.networkRequiredConstraint
            val workName = supervisor.workerTracker.uniqueWorkName(LiveScoresDownloadWorker::class.java, data)
            if (supervisor.workerTracker.shouldRun(workName, minIntervalMillis)) {
                try {
                    val request = OneTimeWorkRequest.Builder(LiveScoresDownloadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .build()
                    // With KEEP, unfinished work already queued under this name stays in place and
                    // is not replaced by this request.
                    supervisor.workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, request)
                    val workInfo = supervisor.workManager.getWorkInfoByIdLiveData(request.id)
                    supervisor.awaitWorkState(workInfo)
                } catch (e: Exception) {
                    Timber.e(e, "Error running worker %s", LiveScoresDownloadWorker::class.java.simpleName)
                    WorkInfo.State.ENQUEUED
                }
            }
        }
    }
}
