/*
 * Background worker that syncs one player. A caller packs the player, match and team ids into
 * WorkManager input data with buildInputData. performWork then reads them back on the IO
 * dispatcher and returns whatever syncPlayer returns.
 */
package xyz.bellalor.baer.feature.bardeen.ui.players

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.player.di.PlayerSyncWorker
import tracking.WorkerTracker

class BaerPlayerDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val baerPlayerGrunt: PlayerSyncWorker
) : TrackableWorker(context, params, workerTracker) {

    companion object InputDataFactory {

        fun buildInputData(playerId: String, matchId: String?, teamId: String?): Data {
            val builder = Data.Builder()
            // These key strings must match the ones read in performWork. A null match or team id
            // is stored as null.
            builder.putString("KEY_PLAYER_ID", playerId)
            builder.putString("KEY_MATCH_ID", matchId)
            builder.putString("KEY_TEAM_ID", teamId)

            return builder.build()
        }
    }

    /**
     * Override this method to do your actual background processing.
     *
     *  @return The [Result] of the computation
     */
    override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        // Absent values fall back to empty strings, so buildInputData("p1", null, null) reaches
        // syncPlayer as ("p1", "", "").
        val playerId = inputData.getString("KEY_PLAYER_ID") ?: ""
        val matchId = inputData.getString("KEY_MATCH_ID") ?: ""
        val teamId = inputData.getString("KEY_TEAM_ID") ?: ""

        baerPlayerGrunt.syncPlayer(playerId, matchId, teamId)
    }
}
