/*
 * Hands all of its work to VideoGrunt.doWork on the IO dispatcher and returns that result as the
 * worker's Result. The WorkerTracker is passed only to the TrackableWorker base class.
 */
package xyz.bellalor.baer.feature.watch

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import grunt.VideoGrunt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracker.WorkerTracker

class VideoDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val videoGrunt: VideoGrunt
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun doTrackableWork(): Result = withContext(Dispatchers.IO) {
        videoGrunt.doWork()
    }
}
