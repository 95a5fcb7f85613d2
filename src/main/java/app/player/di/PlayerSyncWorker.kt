/*
 * Fetches a player over the API, picking the endpoint by which optional ids are present, then
 * stores a successful body in the repository and maps the outcome to a WorkManager result. A
 * stored body gives success, a failing insert gives retry, and an unsuccessful response or empty
 * body gives failure. savePlayer instead stores an already-fetched response on a background
 * coroutine without waiting.
 */
package app.player.di

import timber.log.Timber
import androidx.work.ListenableWorker
import app.playerdata.PlayerResponse
import app.unstructured.TodayRepository
import app.work2.WorkScheduler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerSyncWorker(
    private val playerApiService: PlayerApiService,
    private val playerRepository: TodayRepository,
    private val workSupervisor: WorkScheduler)  {

    suspend fun syncPlayer(
        playerId: String,
        matchId: String?,
        teamId: String?): ListenableWorker.Result {

        // Empty strings count as absent. Example: matchId "m1" with teamId null takes the second
        // branch, and Retrofit leaves teamId out of the query.
        return when {
            !matchId.isNullOrEmpty() && !teamId.isNullOrEmpty() -> {
                Timber.d("PLAYER_PROFILE ---> getPlayerByMatchId - matchId: $matchId, teamId: $teamId")
                playerApiService.getPlayerByMatch(
                    path = "v2/player",
                    playerId = playerId,
                    matchId = matchId,
                    teamId = teamId
                )
            }
            !matchId.isNullOrEmpty() -> {
                Timber.d("PLAYER_PROFILE ---> getPlayerByMatchId - matchId: $matchId")
                playerApiService.getPlayerByMatch(
                    path = "v2/player",
                    playerId = playerId,
                    matchId = matchId,
                    teamId = teamId
                )
            }
            !teamId.isNullOrEmpty() -> {
                Timber.d("PLAYER_PROFILE ---> getPlayerByTeamId - teamId: $teamId")
                playerApiService.getPlayerByTeam(
                    path = "v2/player",
                    playerId = playerId,
                    teamId = teamId
                )
            }
            else -> {
               // Neither id is given, so only the path and player id are sent.
               playerApiService.getPlayer(
                   path = "v2/player",
                   playerId = playerId
               )
            }
        }.let { response ->
            // Only the body of a successful response is saved
            (if (response.isSuccessful) response.body() else null)?.let { playerResponse ->
                logPlayerName(playerResponse)
                try {
                    playerRepository.insertPlayer(playerResponse, playerId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e(e, "PLAYER_PROFILE ---> insertPlayer failed")
                    // Returns from syncPlayer itself, past the enclosing let blocks, since let is
                    // inline.
                    return ListenableWorker.Result.retry()
                }
                // This value is returned only after the insert has finished.
                ListenableWorker.Result.success()
            } ?: ListenableWorker.Result.failure()
        }
    }

    fun savePlayer(response: PlayerResponse, playerId: String) {
        // Runs on a new scope, so this returns before the insert and the caller sees neither its
        // completion nor an error.
        CoroutineScope(Dispatchers.Default).launch {
            logPlayerName(response)
            playerRepository.insertPlayer(response, playerId)
        }
    }

    fun logPlayerName(response: PlayerResponse) {
        // If data or player is missing, the log shows the text null.
        val playerName = response.data?.player?.fullName
        Timber.i("player response data: %s", playerName)
    }
}
