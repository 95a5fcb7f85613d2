/*
 * Declares a Retrofit GET whose relative path comes from the caller and returns the raw standings
 * response.
 */
package app.standings.di

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsResponse

interface LadderApiService {
    @GET("{path}")
    suspend fun fetch(@Path(encoded = true, value = "path") path: String): Response<StandingsResponse>
}
