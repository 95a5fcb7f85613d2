package app.scores

import androidx.work.ListenableWorker.Result
import app.scorescache.LiveScoresCacheEntity
import app.unstructured.TodayRepository

/**
 * Fetches the live scores and keeps the latest in [liveScoresCache] with the time they were
 * fetched, which the match centre and the schedule compare against their own data.
 */
class LiveScoresRepository(
    private val apiService: ScheduleApiService,
    private val liveScoresCache: TodayRepository
) {

    suspend fun fetchLiveScores(): Result {
        val result = apiService.getLiveScores()
        val response = (if (result.isSuccessful) result.body() else null) ?: return Result.failure()
        liveScoresCache.save(LiveScoresCacheEntity(response, System.currentTimeMillis()))
        return Result.success()
    }
}
