/*
 * Schedules the GarreMex download worker whenever the inherited observer ticks. Each tick launches
 * an IO coroutine that builds input from the observer's shared matchId and derives a unique work
 * name from the worker class and that data. It then asks the tracker whether the work should run.
 * If so, it enqueues a one-time request with the scheduler's constraints and waits for it through
 * WorkScheduler.
 */
package xyz.bellalor.baer.feature.garremex

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xyz.bellalor.maxwell.feature.match.centre.domain.persistence.GarreMexWorkerObserver
import app.work2.WorkScheduler
import timber.log.Timber

class GarreMexScheduler(
    private val workSupervisor: WorkScheduler,
    private val timeout: Long
) : GarreMexWorkerObserver(workSupervisor, timeout) {

    override fun onTick(flags: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val matchId = GarreMexWorkerObserver.matchId
            val data = BaerGarreMexDownloadWorker.buildInputData(matchId)
            // The tracker receives half of flags; for example, flags of 60000 passes 30000 to
            // shouldRun.
            val halfFlags = (flags / 2L)
            val constraints = workSupervisor.connectedConstraints
            val uniqueId = workSupervisor.tracker
                .uniqueWorkName(BaerGarreMexDownloadWorker::class.java, data)
            // Only continue when the tracker allows this work to run
            if (!workSupervisor.tracker.shouldRun(uniqueId, halfFlags)) {
                return@launch
            }
            // Any exception while building, enqueueing or waiting is logged and yields ENQUEUED,
            // so it does not propagate out of the coroutine.
            val state = try {
                val request =
                    OneTimeWorkRequest.Builder(BaerGarreMexDownloadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .build()
                // APPEND_OR_REPLACE queues this request after any unfinished work with the same
                // unique name, so the wait on its id ends.
                workSupervisor.workManager
                    .enqueueUniqueWork(uniqueId, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                // Observing by request.id follows only this request, not earlier work queued under
                // the same unique name.
                val workInfoListLiveData = workSupervisor.workManager.getWorkInfoByIdLiveData(request.id)
                workSupervisor.enqueueAndWait(workInfoListLiveData)
            } catch (ex: Exception) {
                Timber.e(ex, "Error running worker %s", BaerGarreMexDownloadWorker::class.java.simpleName)
                WorkInfo.State.ENQUEUED
            }
        }
    }
}
