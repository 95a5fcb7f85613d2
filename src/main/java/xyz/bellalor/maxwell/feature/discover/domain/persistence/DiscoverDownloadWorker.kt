/*
 * Runs as a TrackableWorker job whose only work is asking the injected DiscoverTabsLoader to
 * refresh its tabs.
 */
package xyz.bellalor.maxwell.feature.discover.domain.persistence

import android.content.Context
import androidx.work.WorkerParameters
import app.discover.DiscoverTabsLoader
import tracking.WorkerTracker
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscoverDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val discoverGrunt: DiscoverTabsLoader
) : TrackableWorker(context, params, workerTracker) {

    /**
     * withContext moves the refresh onto Dispatchers.IO so its blocking work stays off the calling
     * thread, and performWork returns whatever refreshTabs returns.
     */
    override suspend fun performWork() = withContext(Dispatchers.IO) {
        discoverGrunt.refreshTabs()
    }
}
