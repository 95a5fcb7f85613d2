/*
 * Retrofit GET for discover tabs; a null override drops the query parameter.
 */
package app.discover

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoverApiService {
    @GET("v3/discover")
    suspend fun fetchTabs(@Query("override") override: String?): Response<DiscoverResponse>
}
