/*
 * Runs a background download for one match: a caller builds input data with buildInputData, the
 * work system starts the worker, and performWork reads the match id back and hands it to the
 * grunt. The grunt's result is returned unchanged as the worker's result, so the grunt decides
 * success, retry or failure.
 */
package xyz.bellalor.maxwell.feature.match.centre.domain.persistence

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import garremex.GarreMexGrunt
import tracking.WorkerTracker

/**
 * [TrackableWorker] that downloads the match centre for the match id given in its input data.
 */
class GarreMexDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val garreMexGrunt: GarreMexGrunt
) : TrackableWorker(
    context,
    params,
    workerTracker
) {

    companion object {

        private const val KEY_MATCH_ID = "KEY_MATCH_ID"

        fun buildInputData(
            matchId: String
        ) = Data.Builder().apply {
            putString(KEY_MATCH_ID, matchId)
        }.build()
    }

    override suspend fun performWork(): Result = withContext(Dispatchers.Default) {

        // The !! throws if the key is missing, so the work must be enqueued with data from
        // buildInputData.
        val matchId = inputData.getString(KEY_MATCH_ID)!!

        val result = garreMexGrunt.getGarreMex(
            matchId = matchId
        )

        return@withContext result
    }
}
