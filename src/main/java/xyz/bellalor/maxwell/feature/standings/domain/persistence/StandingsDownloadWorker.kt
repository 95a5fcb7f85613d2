/*
 * Background WorkManager job that calls standingsGrunt.page() on the IO dispatcher, inside the
 * tracking supplied by TrackableWorker.
 */
package xyz.bellalor.maxwell.feature.standings.domain.persistence

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import serviceflags.ServiceFlags
import tracking.WorkerTracker
import workflags.WorkerFlags

class StandingsDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val standingsGrunt: StandingsGrunt
) : TrackableWorker(context, params, workerTracker) {

    companion object {
        // Combined flag value of both flag sets
        @JvmField
        val foregroundServiceTypes: Int = WorkerFlags.BASE or ServiceFlags.EXTRA
    }

    /**
     * Whatever page() returns becomes the tracked result.
     */
    override suspend fun doTrackedWork(): Any = withContext(Dispatchers.IO) {
        standingsGrunt.page()
    }
}
