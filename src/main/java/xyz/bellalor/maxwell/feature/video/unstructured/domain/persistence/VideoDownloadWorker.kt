/*
 * Runs a WorkManager job that refreshes watch videos through the injected VideoSearchManager,
 * passing the WorkerTracker on to TrackableWorker.
 */
package xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker
import app.video.unstructured.VideoSearchManager

class VideoDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val videoGrunt: VideoSearchManager
) : TrackableWorker(context, params, workerTracker) {

    /**
     * The refresh runs on the IO dispatcher, off the calling thread.
     */
    override suspend fun performWork() = withContext(Dispatchers.IO) {
        videoGrunt.refreshWatchVideos()
    }
}
