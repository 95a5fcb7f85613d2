/*
 * A WorkManager worker that downloads the podcast listing and stores it in one repository
 * transaction. The worker result is whatever syncInTransaction returns. A missing body, a null
 * sync result or any exception becomes failure.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.persistence

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import api.PodcastV2ApiService
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

open class PodcastsV2DownloadWorker constructor(
    context: Context,
    private val podcastV2ApiService: PodcastV2ApiService,
    private val podcastV2Grunt: PodcastV2Repository,
    params: WorkerParameters,
    workerTracker: WorkerTracker
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun performWork(): ListenableWorker.Result {
        // Exceptions are logged and mapped to null, so the elvis below turns them into failure,
        // just like a null result; retry is never returned here.
        return try {
            downloadPodcast()
        } catch (e: Exception) {
            timber.log.Timber.e(e, "While downloading podcast v2")
            null
        } ?: ListenableWorker.Result.failure()
    }

    open suspend fun downloadPodcast(): ListenableWorker.Result? {
        val response = withContext(Dispatchers.IO) {
            // A missing response body returns null at once and skips the sync.
            podcastV2ApiService.getPodcasts().body()
        } ?: return null
        return podcastV2Grunt.syncInTransaction(response)
    }
}
