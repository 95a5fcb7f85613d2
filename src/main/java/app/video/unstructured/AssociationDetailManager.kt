package app.video.unstructured

import androidx.work.ListenableWorker
import app.logging.Logger
import app.unstructured.TodayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssociationDetailManager(
    val videoApiService: VideoApiService,
    val associationDetailRepository: TodayRepository
) {

  /**
   * Returns failure for a non-2xx response or a null body. Success is returned once the save is
   * finished.
   */
  suspend fun fetchAssociationDetail(topicKey: String): ListenableWorker.Result {
    val response = videoApiService.getWatch(topicKey)
    var result: ListenableWorker.Result? = null
    val body = if (response.isSuccessful) response.body() else null
    body?.let { data ->
      saveAssociationDetail(data, topicKey)
      result = ListenableWorker.Result.success()
    }
    if (result == null) result = ListenableWorker.Result.failure()
    return result
  }

  /**
   * Runs on the IO dispatcher and is awaited, so its errors reach the worker result.
   */
  suspend fun saveAssociationDetail(data: VideoResponse, associationKey: String) {
    withContext(Dispatchers.IO) {
      logAssociationDetail(data)
      associationDetailRepository.saveResponse(data, associationKey)
    }
  }

  fun logAssociationDetail(data: VideoResponse) {
    Logger.tree.i(
      "AssociationDetail ---> %s message with %s news, %s videos and %s players",
      data.message,
      data.data?.associations?.size,
      data.data?.videos?.size,
      data.data?.sections?.size
    )
  }
}
