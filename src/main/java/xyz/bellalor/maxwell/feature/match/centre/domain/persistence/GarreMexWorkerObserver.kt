/*
 * Periodically schedules BaerGarreMexDownloadWorker for one match through WorkManager.
 * fetchInterval sets the tick length, in milliseconds, with intervalMillis as its lower bound. On
 * each tick, onTick launches an IO coroutine that asks the tracker whether the work is due,
 * enqueues a unique one-time request and waits for it through the WorkScheduler. The match id
 * lives in a companion object and is set by setMatchIdFromArgs, so it must be set before ticks
 * begin.
 */
package xyz.bellalor.maxwell.feature.match.centre.domain.persistence

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.lormeria.maxwell.core.domain.worker.PeriodicObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.work2.WorkScheduler
import timber.log.Timber
import xyz.bellalor.baer.feature.garremex.BaerGarreMexDownloadWorker

@Suppress("TooManyFunctions")
public open class GarreMexWorkerObserver(
    private val workSupervisor: WorkScheduler,
    private val intervalSeconds: Long,
) : PeriodicObserver() {

    companion object {
        /**
         * This id is shared by every GarreMexWorkerObserver instance, so setting it on one changes
         * the input of ticks on all of them.
         */
        var matchId: String = ""
    }

    /**
     * Converts seconds to milliseconds and keeps the larger value; with intervalSeconds 5 and an
     * intervalMillis of 10000, the tick is 10000.
     */
    override suspend fun fetchInterval() = (intervalSeconds * 1000).let {
        if (it >= intervalMillis) it else intervalMillis
    }

    // Enqueues BaerGarreMexDownloadWorker when the tracker allows it, then waits for its state.
    override fun onTick(intervalMillis: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = BaerGarreMexDownloadWorker.buildInputData(matchId)
            // The tracker skips the run if one happened within half the tick, so a 10000 ms tick
            // allows at most one run per 5000 ms.
            val minIntervalMillis = intervalMillis / 2
            val constraints = workSupervisor.connectedConstraints
            // The name is built from the worker class and the input data, and it keys both the
            // tracker check and the unique work queue.
            val workName = workSupervisor.tracker.uniqueWorkName(BaerGarreMexDownloadWorker::class.java, data)
            if (workSupervisor.tracker.shouldRun(workName, minIntervalMillis)) {
                try {
                    val request = OneTimeWorkRequest.Builder(BaerGarreMexDownloadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .build()
                    // APPEND_OR_REPLACE queues this request after unfinished work with the same
                    // name, so the wait on its id ends.
                    workSupervisor.workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                    val workInfo = workSupervisor.workManager.getWorkInfoByIdLiveData(request.id)
                    // The coroutine suspends here until the WorkScheduler finishes watching the
                    // request's WorkInfo.
                    workSupervisor.enqueueAndWait(workInfo)
                } catch (e: Exception) {
                    Timber.e(e, "Error running worker %s", BaerGarreMexDownloadWorker::class.java.simpleName)
                    WorkInfo.State.ENQUEUED
                }
            }
        }
    }

    public fun setMatchIdFromArgs(matchIdFromArgs: String) {
        matchId = matchIdFromArgs
    }
}
