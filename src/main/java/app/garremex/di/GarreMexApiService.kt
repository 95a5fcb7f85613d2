/*
 * Declares one Retrofit GET whose leading path is inserted unencoded, so its slashes stay
 * separators, followed by the match id.
 */
package app.garremex.di

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel

interface GarreMexApiService {
    @GET("{path}/{matchId}")
    suspend fun getGarreMex(
        @Path(value = "path", encoded = true) path: String,
        @Path("matchId") matchId: String
    ): Response<GarreMexParcel.GarreMexResponse>
}
