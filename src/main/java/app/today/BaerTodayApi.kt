package app.today

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import retrofit2.Response
import retrofit2.http.Path
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse

interface BaerTodayApi {
    /**
     * The encoded path keeps its slashes unescaped, so a multi-segment path works.
     */
    @f_2("{path}")
    suspend fun fetchTodayData(
        @Path(value = "path", encoded = true)
        path: String,
        @t_2("override")
        override: String?
    ): Response<BaerTodayResponse>
}
