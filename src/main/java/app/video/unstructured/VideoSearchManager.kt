/*
 * Fetches video search results and the watch feed through VideoApiService and stores them in
 * TodayRepository, mapping each fetch to a WorkManager success or failure. Search results go under
 * the "search" key, and the watch feed goes through saveSearchResponse on the IO dispatcher.
 * clearSearchResponse overwrites the "search" entry with an empty response in a detached
 * coroutine.
 */
package app.video.unstructured

import androidx.work.ListenableWorker
import app.logging.Logger
import app.unstructured.TodayRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.DataResponse

open class VideoSearchManager(
    val videoApiService: VideoApiService,
    val videoUnstructuredRepository: TodayRepository
) {

  /**
   * Like refreshWatchVideos, this saves under "search" before returning success, so a success
   * result means the write has completed.
   */
  suspend fun searchVideos(searchKeyword: String): ListenableWorker.Result {
    val response = videoApiService.searchVideos(searchKeyword)
    var result: ListenableWorker.Result? = null
    // A non-2xx status and an empty body both leave body null, so a 404, for example, skips the
    // save and returns failure.
    val body = if (response.isSuccessful) response.body() else null
    body?.let {
      logSearchResponse(it)
      videoUnstructuredRepository.saveResponse(
        it,
        "search"
      )
      result = ListenableWorker.Result.success()
    }
    if (result == null)
      result = ListenableWorker.Result.failure()
    return result
  }

  /**
   * Success means the watch feed was saved; a failed write reaches the caller.
   */
  suspend fun refreshWatchVideos(): ListenableWorker.Result {
    val response = videoApiService.postWatch()
    var result: ListenableWorker.Result? = null
    val body = if (response.isSuccessful) response.body() else null
    body?.let { data ->
      saveSearchResponse(data)
      result = ListenableWorker.Result.success()
    }
    if (result == null) result = ListenableWorker.Result.failure()
    return result
  }

  /**
   * Switches to the IO dispatcher and suspends until the watch write finishes, so exceptions from
   * the write reach the caller; the log line runs first.
   */
  suspend fun saveSearchResponse(data: VideoResponse) {
    withContext(Dispatchers.IO) {
      logSearchResponse(data)
      videoUnstructuredRepository.saveWatchResponse(data)
    }
  }

  fun logSearchResponse(data: VideoResponse) {
    Logger.tree.i(
      "%s message with %s sections and %s videos",
      data.message,
      data.data?.sections?.size,
      data.data?.videos?.size
    )
  }

  open fun clearSearchResponse() {
    // Fire-and-forget: this returns before the write happens, and errors in the write never reach
    // the caller.
    CoroutineScope(Dispatchers.IO).launch {
      Logger.tree.d("clear videos search response from local for empty search")
      videoUnstructuredRepository.saveResponse(
        VideoResponse(
          data = DataResponse(null, null, null)
        ),
        "search"
      )
    }
  }
}
