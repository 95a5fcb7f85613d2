/*
 * Runs a WorkManager job that syncs data for one match. The match id travels in the job's input
 * Data under a private key: buildInputData writes it and performWork reads it back. The sync
 * itself is delegated to GarreMexSync on the IO dispatcher.
 */
package xyz.bellalor.baer.feature.garremex

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.garremex.di.GarreMexSync
import tracking.WorkerTracker

class BaerGarreMexDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val garreMexGrunt: GarreMexSync
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        // A missing match id becomes an empty string rather than null, so fetchGarreMex always
        // receives a non-null value.
        val matchId = this@BaerGarreMexDownloadWorker.inputData.getString(KEY_MATCH_ID).orEmpty()
        // Whatever Result fetchGarreMex returns is the worker's result.
        garreMexGrunt.fetchGarreMex(matchId)
    }

    companion object {
        private const val KEY_MATCH_ID = "KEY_MATCH_ID"

        /**
         * Requests must get their input from here so the key matches what performWork reads; for
         * example, buildInputData("42") yields Data whose KEY_MATCH_ID is "42".
         */
        fun buildInputData(matchId: String): Data {
            val builder = Data.Builder()
            builder.putString(KEY_MATCH_ID, matchId)
            return builder.build()
        }
    }
}
