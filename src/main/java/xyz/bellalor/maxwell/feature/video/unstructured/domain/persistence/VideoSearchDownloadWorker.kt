/*
 * Runs a WorkManager job that searches videos for a keyword carried in the work's input data;
 * callers build that data with buildInputData, which writes under the same key that performWork
 * reads.
 */
package xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker
import app.video.unstructured.VideoSearchManager

class VideoSearchDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val videoGrunt: VideoSearchManager
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun performWork() = withContext(Dispatchers.IO) {
        // A missing keyword becomes an empty string, so the search still runs rather than failing.
        val searchKeyword = inputData.getString(KEY_SEARCH_KEYWORD) ?: ""
        videoGrunt.searchVideos(searchKeyword)
    }

    companion object {
        private const val KEY_SEARCH_KEYWORD = "KEY_SEARCH_KEYWORD"

        fun buildInputData(searchKeyword: String) = Data.Builder()
            .putString(KEY_SEARCH_KEYWORD, searchKeyword)
            .build()
    }
}
