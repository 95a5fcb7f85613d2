package app.video.di

import androidx.work.ListenableWorker
import app.unstructured.TodayRepository
import app.video.unstructured.VideoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import network.payload

class VideoWatchLoader(
    private val baerVideoApiService: VideoWatchService,
    private val videoUnstructuredRepository: TodayRepository,
) {

    private fun logResponse(response: VideoResponse) = with(Logger) {
        i(
            "%s message with %s sections and %s videos",
            response.message,
            response.data?.sections?.size,
            response.data?.videos?.size,
        )
    }

    fun fetchVideos(response: VideoResponse) {
        // Runs in a scope not tied to the caller, so loadVideos reports success before the save
        // finishes. Save errors never change the worker result.
        CoroutineScope(Dispatchers.IO).launch {
            logResponse(response)
            videoUnstructuredRepository.save(response)
        }
    }

    suspend fun loadVideos(): ListenableWorker.Result {
        val response = baerVideoApiService.watch()
        // A successful call with a null payload also ends in failure.
        val result = if (response.isSuccessful) response.payload else null

        return result?.let {
            fetchVideos(it)
            ListenableWorker.Result.success()
        } ?: ListenableWorker.Result.failure()
    }
}
