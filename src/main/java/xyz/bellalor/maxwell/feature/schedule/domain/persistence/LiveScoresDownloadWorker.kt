/*
 * Runs a live-scores refresh as a WorkManager job built on TrackableWorker. performWork switches
 * to the IO dispatcher and returns the Result from liveScoresGrunt.update unchanged.
 */
package xyz.bellalor.maxwell.feature.schedule.domain.persistence

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import dy.LiveScoresGrunt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

@Suppress("Unused")
public class LiveScoresDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val liveScoresGrunt: LiveScoresGrunt,
) : TrackableWorker(context, params, workerTracker) {
    public override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        liveScoresGrunt.update()
    }
}
