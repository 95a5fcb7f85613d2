/*
 * Runs the live-scores fetch as this worker's job on the IO dispatcher. The Result returned by the
 * repository's fetchLiveScores becomes the worker's own Result, unchanged. The tracker is handed
 * up to TrackableWorker.
 */
package xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import app.scores.LiveScoresRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

class LiveScoresDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val liveScoresGrunt: LiveScoresRepository
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        liveScoresGrunt.fetchLiveScores()
    }
}
