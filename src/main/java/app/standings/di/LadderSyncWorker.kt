package app.standings.di

import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.unstructured.TodayRepository
import timber.log.Timber
import app.work2.WorkScheduler
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsResponse

class LadderSyncWorker(
    private val baerStandingsApiService: LadderApiService,
    private val baerStandingsRepository: TodayRepository,
    private val workSupervisor: WorkScheduler
) {
    suspend fun doWork(): ListenableWorker.Result {
        val result = baerStandingsApiService.fetch("v2/ladder")
        // A non-2xx response and a successful response with no body both end as failure.
        val response = if (result.isSuccessful) result.body() else null
        return if (response != null) {
            persistLadder(response)
            ListenableWorker.Result.success()
        } else {
            ListenableWorker.Result.failure()
        }
    }

    private fun persistLadder(response: StandingsResponse) {
        // The save runs on its own IO scope and is not awaited. Success is returned before it
        // finishes, and errors in the save do not change the result.
        CoroutineScope(Dispatchers.IO).launch {
            logResponseSummary(response)
            baerStandingsRepository.saveLadder(response)
        }
    }

    private fun logResponseSummary(response: StandingsResponse) {
        // Any missing level of data makes the count null, which is logged as "null".
        val headersCount = response.data?.ladder?.headers?.size
        val rowsCount = response.data?.ladder?.rows?.size
        Timber.i("%s message with %s headers and %s rows", response.message, headersCount, rowsCount)
    }
}
