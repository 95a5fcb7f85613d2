package app.api

import retrofit2.Response as w_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2

interface VideoClickApi {
    /**
     * The name given to videoId must match the {videoId} path placeholder.
     */
    @o_2("v1/videoclick/{videoId}")
    suspend fun postVideoClick(@s_2("videoId") videoId: String): w_2<String>

}
