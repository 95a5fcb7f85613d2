package xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence

import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.lormeria.maxwell.core.domain.worker.PeriodicObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import work.WorkSupervisor

/**
 * Periodically enqueues [LiveScoresDownloadWorker] as unique work via WorkManager.
 */
class LiveScoresWorkerObserver(
    private val workSupervisor: WorkSupervisor,
    private val intervalSeconds: Long
) : PeriodicObserver() {
    /**
     * Returns the polling period in milliseconds by converting the configured seconds and using
     * intervalMillis as the lower bound.
     */
    override suspend fun fetchInterval(): Long {
        // Converts seconds to milliseconds, so an intervalSeconds of 30 gives 30000.
        val seconds = intervalSeconds * 1000

        // Never go below the base interval
        if (seconds < intervalMillis) {
            return intervalMillis
        }

        return seconds
    }

    /**
     * Each call launches a new coroutine on the Default dispatcher and returns at once, so the
     * work runs apart from the caller.
     */
    override fun runWork(intervalMillis: Long) {
        CoroutineScope(Dispatchers.Default).launch {
            // Waiting for earlier work is capped at half the period, so 60000 ms gives 30000 ms.
            val timeoutMillis = intervalMillis / 2

            val inputData = Data.Builder().build()

            val constraints = workSupervisor.networkRequiredConstraint
            // The unique name comes from the worker class and the empty input data, so every cycle
            // targets the same unique work.
            val tagName = workSupervisor.workRegistry.uniqueWorkName(
                LiveScoresDownloadWorker::class.java,
                inputData
            )

            val noActiveWork = workSupervisor.workRegistry.awaitNoActiveWork(
                tagName,
                timeoutMillis
            )

            // If earlier work is still active when the wait ends, this cycle enqueues nothing.
            if (!noActiveWork) {
                return@launch
            }

            val state = try {
                val work =
                    OneTimeWorkRequest.Builder(LiveScoresDownloadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .build()
                // With KEEP, WorkManager drops this request if unfinished work already exists
                // under the same name.
                workSupervisor.workManager.enqueueUniqueWork(
                    tagName,
                    ExistingWorkPolicy.KEEP,
                    work
                )

                val workInfo: LiveData<WorkInfo> =
                    workSupervisor.workManager.getWorkInfoByIdLiveData(work.id)
                // Waits on the request's WorkInfo through awaitState, and its result becomes
                // state.
                workSupervisor.awaitState(workInfo)
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Error running worker %s",
                    LiveScoresDownloadWorker::class.java.simpleName
                )
                // A failure while building, enqueueing or waiting makes ENQUEUED the state.
                WorkInfo.State.ENQUEUED
            }
        }
    }

    companion object {
        /**
         * Exposes WorkSupervisor's default priority under this class.
         */
        const val DEFAULT_PRIORITY: Int = WorkSupervisor.DEFAULT_PRIORITY
    }
}
