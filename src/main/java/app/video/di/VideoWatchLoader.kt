/*
 * Saves video responses to TodayRepository and turns a fetch-and-save pass into a WorkManager
 * result. fetchVideos saves a response it is given without waiting for the save. loadVideos calls
 * the watch endpoint itself and suspends until the save ends. Both paths go through saveVideos, so
 * each save is logged first.
 */
package app.video.di

import androidx.work.ListenableWorker
import app.unstructured.TodayRepository
import app.video.unstructured.VideoResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import network.payload

class VideoWatchLoader(
    private val baerVideoApiService: VideoWatchService,
    private val videoUnstructuredRepository: TodayRepository,
) {

    /**
     * Safe calls let a response with no data or no lists log null counts instead of throwing.
     */
    private fun logResponse(response: VideoResponse) = with(Logger) {
        i(
            "%s message with %s sections and %s videos",
            response.message,
            response.data?.sections?.size,
            response.data?.videos?.size,
        )
    }

    private suspend fun saveVideos(response: VideoResponse) {
        logResponse(response)
        videoUnstructuredRepository.save(response)
    }

    fun fetchVideos(response: VideoResponse) {
        // Runs in a scope not tied to the caller. Save errors are logged and not rethrown.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                saveVideos(response)
            } catch (e: Exception) {
                Logger.i("save did not complete: %s", e.message)
            }
        }
    }

    /**
     * An unsuccessful call or a null payload gives failure, a save that throws gives retry so
     * WorkManager can run the work again, and a finished save gives success.
     */
    suspend fun loadVideos(): ListenableWorker.Result {
        val response = baerVideoApiService.watch()
        val result = if (response.isSuccessful) response.payload else null

        return result?.let {
            try {
                withContext(Dispatchers.IO) { saveVideos(it) }
                ListenableWorker.Result.success()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.i("save did not complete: %s", e.message)
                ListenableWorker.Result.retry()
            }
        } ?: ListenableWorker.Result.failure()
    }
}
