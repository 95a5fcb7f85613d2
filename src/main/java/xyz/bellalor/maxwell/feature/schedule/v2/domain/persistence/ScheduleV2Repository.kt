/*
 * Fetches the v2 schedule, logs its team and competition counts, and saves it through
 * TodayRepository. The outcome maps to a WorkManager Result.
 */
package xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence

import androidx.work.ListenableWorker.Result
import app.scores.ScheduleApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.unstructured.TodayRepository
import timber.log.Timber

class ScheduleV2Repository(
    private val apiService: ScheduleApiService,
    private val scheduleRepository: TodayRepository
) {

    suspend fun fetchSchedule(): Result = kotlin.run {
        val result = apiService.getSchedule("v2")
        // An unsuccessful status and a successful call with a null body both leave response null,
        // so both end as failure without saving.
        val response = if (result.isSuccessful) result.body() else null

        if (response != null) {
            saveSchedule(response)

            Result.success()
        } else {
            Result.failure()
        }
    }

    /**
     * Logging and saving run on IO, so this is safe even when fetchSchedule is called off the
     * worker.
     */
    private suspend fun saveSchedule(response: ScheduleV2Response) {
        withContext(Dispatchers.IO) {
            logResponse(response)

            scheduleRepository.saveSchedule(response)
        }
    }

    private fun logResponse(response: ScheduleV2Response) {
        val numTeams = response.data?.teams?.size
        val numMatches = response.data?.competitions?.size

        // Either count prints "null" when data or its list is absent.
        Timber.i("ScheduleDataResponse ---> %s teams with %s matches,", numTeams, numMatches)
    }
}
