package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.unstructured.TodayRepository
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import grunt.CompetitionDetailsGrunt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

class CompetitionDetailsDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val competitionDetailsGrunt: CompetitionDetailsGrunt,
) : TrackableWorker(context, params, workerTracker) {

    /**
     * The download runs on the IO dispatcher, and its Result becomes the worker's result.
     */
    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        // getString returns null when the key is absent, and that null is passed on to download
        // unchanged.
        val id = inputData.getString("KEY_COMPETITION_ID")
        competitionDetailsGrunt.download(id)
    }

    companion object {
        @JvmField
        val competitionVersion = TodayRepository.version


        /**
         * This key must match the one read in doWork, or the worker receives a null id.
         */
        fun createInputData(
            competitionId: String,
        ): Data {
            return Data.Builder()
               .putString("KEY_COMPETITION_ID", competitionId)
               .build()
        }
    }
}
