package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.unstructured.TodayRepository
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import app.competitions.teamdetails.TeamDetailsSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

class CompetitionDetailsDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val competitionDetailsGrunt: TeamDetailsSync,
) : TrackableWorker(context, params, workerTracker) {

    /**
     * The download runs on the IO dispatcher, and its Result becomes the worker's result.
     */
    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        // getString returns null when the key is absent, and that null becomes "" for the fetch.
        val id = inputData.getString("KEY_COMPETITION_ID")
        competitionDetailsGrunt.fetchTeamDetails(id ?: "")
    }

    companion object {
        // The stability flag that Compose's compiler gives a class (0: stable); the repository's own is not
        // reachable from Kotlin.
        @JvmField
        val competitionVersion = 0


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
