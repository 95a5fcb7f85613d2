/*
 * Fetches now-playing data, saves the body only when the HTTP call succeeds and has a body, and
 * reports success only in that case.
 */
package com.lormeria.bardeen.feature.domain.nowplaying

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import app.nowplaying2.NowPlayingApi
import app.nowplaying2.NowPlayingRepository
import tracking.WorkerTracker

class NowPlayingDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    val nowPlayingApiService: NowPlayingApi,
    val nowPlayingRepository: NowPlayingRepository
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun performWork(): Result {
        val result = nowPlayingApiService.fetchNowPlaying().takeIf { it.isSuccessful }?.body()
        result?.let {
            nowPlayingRepository.save(result)
        }
        // A successful response with a null body also gives failure.
        return result?.let { Result.success() } ?: Result.failure()
    }
}
