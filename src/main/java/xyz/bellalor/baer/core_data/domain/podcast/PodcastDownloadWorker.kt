/*
 * Background worker that fetches podcast data from the API and hands it to the repository's
 * transactional sync. The worker reports success only when the response carried a body.
 */
package xyz.bellalor.baer.core_data.domain.podcast

import android.content.Context
import androidx.work.WorkerParameters
import api.PodcastV2ApiService
import tracking.WorkerTracker
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import com.lormeria.bardeen.feature.podcastv2.domain.network.PodcastV2Response
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastV2Repository
import timber.log.Timber

internal class PodcastDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val podcastApiService: PodcastV2ApiService,
    private val podcastGrunt: PodcastV2Repository
) : TrackableWorker(context, params, workerTracker) {

    companion object {
        const val STABLE_VERSION = PodcastV2Repository.MAX_BATCH
    }

    /**
     * A null body skips the sync and returns failure, and an error status is one way to get one. A
     * present body is synced before success is returned.
     */
    private suspend fun downloadPodcast(): Result {
        val response: PodcastV2Response? = podcastApiService.getPodcasts().body()
        val result = response?.let {
            podcastGrunt.syncInTransaction(it)
            Result.success()
        }
        return result ?: Result.failure()
    }

    /**
     * Any exception from the network call or the sync is logged and mapped to failure rather than
     * retry.
     */
    override suspend fun performWork(): Result {
        return try {
            downloadPodcast()
        } catch (e: Exception) {
            Timber.e(e, "While downloading settings data")
            Result.failure()
        }
    }
}
