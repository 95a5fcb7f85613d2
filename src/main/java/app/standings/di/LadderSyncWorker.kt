/*
 * Fetches the ladder standings from the v2/ladder path, logs a summary of them and saves them
 * through the repository, turning the outcome into a WorkManager result. doWork makes the network
 * call first, then persistLadder switches to the IO dispatcher to log and save. A non-2xx status,
 * an empty body or a save exception yields failure, while coroutine cancellation is rethrown.
 */
package app.standings.di

import androidx.work.ListenableWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
        // A non-2xx status and a null body both become null here, so they share the failure branch
        // below.
        val response = if (result.isSuccessful) result.body() else null
        return if (response != null) {
            try {
                persistLadder(response)
            } catch (e: Exception) {
                // Cancellation must propagate so the coroutine stops, rather than being logged as
                // an ordinary save failure.
                if (e is CancellationException) throw e
                Timber.e(e, "Saving ladder failed")
                return ListenableWorker.Result.failure()
            }
            ListenableWorker.Result.success()
        } else {
            ListenableWorker.Result.failure()
        }
    }

    private suspend fun persistLadder(response: StandingsResponse) {
        // The save runs on the IO dispatcher and is awaited, so its outcome decides the result.
        withContext(Dispatchers.IO) {
            logResponseSummary(response)
            baerStandingsRepository.saveLadder(response)
        }
    }

    private fun logResponseSummary(response: StandingsResponse) {
        // A count stays null when data, ladder or the list is absent, and the format then prints
        // null.
        val headersCount = response.data?.ladder?.headers?.size
        val rowsCount = response.data?.ladder?.rows?.size
        Timber.i("%s message with %s headers and %s rows", response.message, headersCount, rowsCount)
    }
}
