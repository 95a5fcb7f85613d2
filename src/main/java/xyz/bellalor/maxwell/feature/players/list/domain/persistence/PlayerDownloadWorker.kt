/*
 * Runs a background download for one player. buildInputData packs a player id and optional match
 * and team ids under private keys, and performWork reads them back and passes them to the grunt.
 * The grunt's result becomes the worker's result, and both sides must use the same key constants.
 */
package xyz.bellalor.maxwell.feature.players.list.domain.persistence

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import player.PlayerGrunt
import tracking.WorkerTracker

/**
 * [TrackableWorker] that downloads player data for the ids given in its input data.
 */
class PlayerDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val playerGrunt: PlayerGrunt
) : TrackableWorker(
    context,
    params,
    workerTracker
) {

    companion object {

        private const val KEY_PLAYER_ID = "KEY_PLAYER_ID"
        private const val KEY_MATCH_ID = "KEY_MATCH_ID"
        private const val KEY_TEAM_ID = "KEY_TEAM_ID"

        fun buildInputData(
            playerId: String,
            matchId: String?,
            teamId: String?
        ) = Data.Builder().apply {
            putString(KEY_PLAYER_ID, playerId)
            // A null match or team id is stored as null, so getString in performWork returns null
            // for it rather than failing.
            putString(KEY_MATCH_ID, matchId)
            putString(KEY_TEAM_ID, teamId)
        }.build()
    }

    override suspend fun performWork(): Result = withContext(Dispatchers.Default) {

        // Only the player id is required; the !! throws if it is absent.
        val playerId = inputData.getString(KEY_PLAYER_ID)!!
        val matchId = inputData.getString(KEY_MATCH_ID)
        val teamId = inputData.getString(KEY_TEAM_ID)

        val result = playerGrunt.getPlayer(
            playerId = playerId,
            matchId = matchId,
            teamId = teamId
        )

        return@withContext result
    }
}
