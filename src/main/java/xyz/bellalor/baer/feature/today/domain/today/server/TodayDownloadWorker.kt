/*
 * Runs the today download as a tracked WorkManager job, moving the repository fetch onto the IO
 * dispatcher.
 */
package xyz.bellalor.baer.feature.today.domain.today.server

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.today.TodayRepository
import tracking.WorkerTracker

class TodayDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val todayGrunt: TodayRepository
) : TrackableWorker(context, params, workerTracker) {

    /**
     * The Result from fetchToday becomes the worker's outcome unchanged, so success, failure or
     * retry is decided by the repository call.
     */
    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        todayGrunt.fetchToday()
    }
}
