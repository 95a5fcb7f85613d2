/*
 * Runs a background WorkManager job through TrackableWorker, which hands video loading to the
 * injected VideoWatchLoader.
 */
package xyz.bellalor.baer.feature.bardeen.ui.videos

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker
import app.video.di.VideoWatchLoader

class BaerVideoDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val baerVideoGrunt: VideoWatchLoader
) : TrackableWorker(context, params, workerTracker) {

    /**
     * withContext runs the load on the IO dispatcher, and the Result returned by loadVideos
     * becomes the worker's result.
     */
    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        baerVideoGrunt.loadVideos()
    }
}
