/*
 * Runs a schedule refresh as a WorkManager job built on TrackableWorker. performWork runs
 * scheduleGrunt.update on the IO dispatcher and returns its Result as the job outcome.
 */
package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

@Suppress("Unused")
public class ScheduleDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val scheduleGrunt: ScheduleGrunt,
) : TrackableWorker(context, params, workerTracker) {
    public override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        scheduleGrunt.update()
    }
}
