/*
 * Declares a Retrofit GET for today data at a path the caller gives.
 */
package app.today

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response
import retrofit2.http.Path
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse

interface BaerTodayApi {
    /**
     * A null override leaves the query parameter out of the URL.
     */
    @GET("{path}")
    suspend fun fetchTodayData(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("override")
        override: String?
    ): Response<BaerTodayResponse>
}
