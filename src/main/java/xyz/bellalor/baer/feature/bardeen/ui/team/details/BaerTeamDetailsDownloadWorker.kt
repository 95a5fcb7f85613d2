/*
 * Worker that fetches details for one competition id, passed under the KEY_TEAM_ID input key, on
 * the IO dispatcher. When the fetch fails and the mock flag is set, it reads a bundled JSON file,
 * parses it with Gson into a CompetitionDetailsResponse and stores it in the repository. It still
 * returns the fetch's own result in every case.
 */
package xyz.bellalor.baer.feature.bardeen.ui.team.details

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import competitions.details.CompetitionDetailsResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.background.MockFiles
import app.competitions.teamdetails.TeamDetailsSync
import app.unstructured.TodayRepository
import tracking.WorkerTracker

class BaerTeamDetailsDownloadWorker(
    private val context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val baerTeamDetailsGrunt: TeamDetailsSync,
    private val isMockedResponseOnFailure: Boolean,
    private val teamDetailsRepository: TodayRepository
) : TrackableWorker(context, params, workerTracker) {

    companion object InputDataFactory {

        fun buildInputData(competitionId: String): Data {
            val builder = Data.Builder()
            // This is the only key the worker reads, and performWork falls back to an empty string
            // when it is missing.
            builder.putString("KEY_TEAM_ID", competitionId)

            return builder.build()
        }
    }

    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        val competitionId = inputData.getString("KEY_TEAM_ID") ?: ""
        val result = baerTeamDetailsGrunt.fetchTeamDetails(competitionId)
        // The fallback is tried only when the result equals Result.failure() and
        // isMockedResponseOnFailure is true. Success and retry results skip it.
        if (result == Result.failure() && isMockedResponseOnFailure) {
            Logger.log("BaerTeamDetailsDownloadWorker ---> failure...")
            // If readMockFile returns null, nothing is stored and the failure is still returned.
            MockFiles
                .readMockFile(context, "feeds/__team_profile.json")
                ?.let { mockText ->
                    Gson().fromJson(mockText, CompetitionDetailsResponse::class.java)
                        .let { competitionDetailsResponse ->
                            val scope: CoroutineScope = this@withContext
                            // This launches in the worker's scope, so doWork waits for the
                            // store before returning.
                            scope.launch {
                                // The id is read again from inputData with the same empty-string
                                // fallback, so the mock data is stored under the id the fetch
                                // used.
                                teamDetailsRepository.storeTeamDetails(
                                    competitionDetailsResponse,
                                    inputData.getString("KEY_TEAM_ID")
                                        ?: ""
                                )
                            }
                        }
                }
        }

        // The fetch's result is returned even when mock data was stored, so WorkManager still sees
        // the failure.
        result
    }
}
