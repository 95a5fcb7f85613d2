package app.scores

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleLiveScoresResponse
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Response

/**
 * The schedule and live scores calls, relative to the server URL of the chosen environment.
 */
interface ScheduleApiService {

    @GET("{version}/schedule")
    suspend fun getSchedule(@Path("version") version: String): Response<ScheduleV2Response>

    @GET("v1/livescores")
    suspend fun getLiveScores(): Response<ScheduleLiveScoresResponse>
}
