/*
 * Fetches one match's data over HTTP and, when a body arrives, logs its collection sizes and
 * stores it, turning the outcome into a WorkManager result. fetchGarreMex calls the API service
 * and then persistGarreMex, which runs logResponse and the repository store on the IO dispatcher.
 */
package app.garremex.di

import androidx.work.ListenableWorker
import app.unstructured.TodayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel.GarreMexResponse

class GarreMexSync(
    private val garreMexApiService: GarreMexApiService,
    private val garreMexRepository: TodayRepository
) {

    /**
     * Every size is read through safe calls, so a null response or a missing section logs as null
     * rather than throwing.
     */
    fun logResponse(response: GarreMexResponse?) {
        val timestamp = response?.timestamp
        val venueSize = response?.data?.schedule?.venues?.size
        val teamSize = response?.data?.schedule?.teams?.size
        val channelSize = response?.data?.schedule?.channels?.size
        val playersSize = response?.data?.players?.size
        Timber.i(
            "GarreMexDataResponse ---> Timestamp: %s, Venues: %s, Teams: %s, Channels: %s, Players: %s",
            timestamp,
            venueSize,
            teamSize,
            channelSize,
            playersSize
        )
    }

    /**
     * An HTTP error status and an empty body both yield failure with nothing stored, while an
     * exception thrown by the call itself propagates to the caller.
     */
    suspend fun fetchGarreMex(matchId: String): ListenableWorker.Result {
        val result = garreMexApiService.getGarreMex(
            "v1/match",
            matchId
        )
        val response = if (result.isSuccessful) result.body() else null

        return if (response != null) {

            persistGarreMex(response, matchId)

            ListenableWorker.Result.success()

        } else {

            ListenableWorker.Result.failure()

        }
    }

    suspend fun persistGarreMex(
        response: GarreMexResponse,
        matchId: String
    ) {

        // Storing runs on the IO dispatcher and is awaited, so success returns only after the
        // store finishes and a store error fails the work.
        withContext(Dispatchers.IO) {
            logResponse(response)
            garreMexRepository.store(response, matchId)
        }

    }
}
