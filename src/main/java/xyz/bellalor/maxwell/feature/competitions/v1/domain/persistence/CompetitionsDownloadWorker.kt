/*
 * Runs a competitions refresh as a WorkManager job built on TrackableWorker, whose worker tracker
 * is passed up through the constructor. performWork moves onto the IO dispatcher and returns
 * whatever Result competitionsGrunt.update produces.
 */
package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker
import tw.CompetitionsGrunt

public class CompetitionsDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val competitionsGrunt: CompetitionsGrunt
) : TrackableWorker(context, params, workerTracker) {
    /**
     * The Result is decided by the grunt alone, so success, failure and retry behaviour all come
     * from competitionsGrunt.update.
     */
    public override suspend fun performWork(): Result = withContext(Dispatchers.IO) {
        competitionsGrunt.update()
    }
}
