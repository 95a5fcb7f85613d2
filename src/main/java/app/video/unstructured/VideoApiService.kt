/*
 * Retrofit endpoints for the video backend; each suspends and returns the raw
 * Response<VideoResponse>, so callers check the status and body themselves.
 */
package app.video.unstructured

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoApiService {
  @GET("v1/video/search?")
  suspend fun searchVideos(@Query("title") searchKeyword: String?): Response<VideoResponse>

  @POST("v1/watch")
  suspend fun postWatch(): Response<VideoResponse>

  @GET("v1/watch/{watchId}")
  suspend fun getWatch(@Path(value = "watchId") watchId: String): Response<VideoResponse>
}
