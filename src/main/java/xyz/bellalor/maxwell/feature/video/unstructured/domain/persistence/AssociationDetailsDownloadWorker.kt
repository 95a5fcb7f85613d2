/*
 * Background worker that reads a watch id from its WorkManager input data and passes it to
 * AssociationDetailManager on the IO dispatcher. Whatever fetchAssociationDetail returns becomes
 * the worker's Result. Callers should build the input with createInputData, so that the key
 * matches the one performWork reads.
 */
package xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import app.video.unstructured.AssociationDetailManager
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

class AssociationDetailsDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val associationDetailGrunt: AssociationDetailManager
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        // A missing id is passed on as an empty string instead of failing the work.
        val watchId = inputData.getString(KEY_WATCH_ID) ?: ""
        associationDetailGrunt.fetchAssociationDetail(watchId)
    }

    companion object InputDataFactory {
        private const val KEY_WATCH_ID = "KEY_WATCH_ID"

        fun createInputData(watchId: String): Data = Data.Builder().apply {
            putString(KEY_WATCH_ID, watchId)
        }.build()
    }
}
