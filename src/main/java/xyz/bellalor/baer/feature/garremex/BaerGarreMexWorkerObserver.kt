/*
 * On each tick, builds input for BaerGarreMexDownloadWorker on an IO coroutine and derives a run
 * id from the worker class and that input. Work is enqueued only when the tracker's canRun accepts
 * that id and a minimum delay. After enqueueing, the coroutine waits on the request's state. Any
 * exception is logged and goes no further than this coroutine.
 */
package xyz.bellalor.baer.feature.garremex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o6.e_2
import o6.n_2
import o6.u_2
import supervisor.WorkSupervisor
import xyz.bellalor.maxwell.feature.match.centre.domain.persistence.GarreMexWorkerObserver
import zs.a_2

class BaerGarreMexWorkerObserver(
    private val workSupervisor: WorkSupervisor,
    intervalMillis: Long
) : GarreMexWorkerObserver(workSupervisor, intervalMillis) {

    override fun onTick(interval: Long) {
        CoroutineScope(Dispatchers.IO).launch {

            val constraints = BaerGarreMexDownloadWorker.buildInputData(GarreMexWorkerObserver.workerInput())

            workSupervisor.run {
                // Half the tick interval, so a 10000 ms interval passes 5000 ms to canRun.
                val minDelay = interval / 2

                val workRequest = networkRequiredConstraint
                val runId = workerTracker.workName(BaerGarreMexDownloadWorker::class.java, constraints)

                val isClear = workerTracker.canRun(runId, minDelay)

                if (isClear) try {
                    val request = n_2.a_2(BaerGarreMexDownloadWorker::class.java)
                        .e(workRequest)
                        .f(constraints)
                        .b()

                    workManager.e(runId, e_2.KEEP, request)
                    // If the lookup returns null, the !! throws, and the catch below logs it.
                    awaitState(workManager.g(request.a())!!)
                } catch (e: Exception) {
                    a_2.a.e(e, "Error running worker %s", BaerGarreMexDownloadWorker::class.java.simpleName)
                    u_2.a_2.ENQUEUED
                }
            }
        }
    }
}
