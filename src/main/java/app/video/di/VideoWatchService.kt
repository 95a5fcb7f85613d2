/*
 * Adds to VideoApiService a Retrofit GET on v2/watch that returns the video response in ApiResult.
 */
package app.video.di

import retrofit2.http.GET
import app.video.unstructured.VideoApiService
import app.video.unstructured.VideoResponse
import network.ApiResult

interface VideoWatchService: VideoApiService {

    @GET("v2/watch")
    suspend fun watch(): ApiResult<VideoResponse>
}
