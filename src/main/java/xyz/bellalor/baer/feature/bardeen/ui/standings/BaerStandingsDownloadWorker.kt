/*
 * Worker that refreshes standings by running the injected sync's doWork on the IO dispatcher and
 * returning its Result unchanged. It reads no input data.
 */
package xyz.bellalor.baer.feature.bardeen.ui.standings

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.standings.di.LadderSyncWorker
import tracking.WorkerTracker

class BaerStandingsDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val baerStandingsGrunt: LadderSyncWorker
) : TrackableWorker(context, params, workerTracker) {

    /**
     * Has no members and only gives the companion the name WorkerCompanion.
     */
    companion object WorkerCompanion

    /**
     * Override this method to do your actual background processing.
     *
     *  @return The [Result] of the computation
     */
    override suspend fun performWork(): Result = withContext(Dispatchers.IO) { baerStandingsGrunt.doWork() }
}
