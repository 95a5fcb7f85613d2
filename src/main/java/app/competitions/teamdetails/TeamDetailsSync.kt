/*
 * Fetches a team's details from the API and, when the call succeeds with a body, logs item counts
 * and stores the response in the repository before returning a WorkManager success result. An
 * unsuccessful response or a missing body yields failure without storing anything.
 * fetchTeamDetails drives the flow, and saveTeamDetails runs logging and storage on
 * Dispatchers.Default.
 */
package app.competitions.teamdetails

import androidx.work.ListenableWorker
import app.di.teamdetails.TeamApiService
import app.unstructured.TodayRepository
import competitions.details.CompetitionDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger

class TeamDetailsSync(
    private val teamApiService: TeamApiService,
    private val teamDetailsRepository: TodayRepository
) {
    suspend fun fetchTeamDetails(
        teamId: String,
    ): ListenableWorker.Result {
        val result = teamApiService.getTeamDetails("v2/team", teamId)
        // A non-successful HTTP status and a successful one with a null body both become null
        // here, so both reach the failure branch.
        val response = if (result.isSuccessful) result.body() else null
        return response?.let {
            saveTeamDetails(it, teamId)
            ListenableWorker.Result.success()
        } ?: ListenableWorker.Result.failure()
    }

    /**
     * Storing runs on Dispatchers.Default and is awaited, so success is returned only after it
     * finishes.
     */
    private suspend fun saveTeamDetails(response: CompetitionDetailsResponse, teamId: String) {
        withContext(Dispatchers.Default) {
            logResponse(response)
            teamDetailsRepository.storeTeamDetails(response, teamId)
            response.data
        }
    }

    private fun logResponse(response: CompetitionDetailsResponse) {
        val message = response.message
        // Each count is null when data or that list is absent, and is logged as null.
        val newsCount = response.data?.news?.size
        val videosCount = response.data?.videos?.size
        val playersCount = response.data?.players?.size
        Logger.info(
            "TeamDetailsResponse ---> %s message with %s news, %s videos and %s players",
            message,
            newsCount,
            videosCount,
            playersCount
        )
    }
}
