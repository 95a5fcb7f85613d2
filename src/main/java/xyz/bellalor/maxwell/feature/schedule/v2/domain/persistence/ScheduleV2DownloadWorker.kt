/*
 * Runs the schedule download as this worker's job on the IO dispatcher.
 * ScheduleV2Repository.fetchSchedule yields success only when a response body arrived and was
 * saved, and that Result is passed back unchanged.
 */
package xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

class ScheduleV2DownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val scheduleGrunt: ScheduleV2Repository
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        scheduleGrunt.fetchSchedule()
    }
}
