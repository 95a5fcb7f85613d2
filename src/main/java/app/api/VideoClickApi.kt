/*
 * Retrofit suspend call that posts a click for the video id given in the path.
 */
package app.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface VideoClickApi {
    @POST("v1/videoclick/{videoId}")
    suspend fun postVideoClick(@Path("videoId") videoId: String): Response<String>

}
