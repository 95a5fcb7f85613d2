package app.nowplaying2

import retrofit2.Response
import retrofit2.http.GET
import com.lormeria.bardeen.feature.domain.nowplaying.NowPlayingResponse

/**
 * A single endpoint that fetches the now-playing feed as Response of NowPlayingResponse.
 */
interface NowPlayingApi {
    @GET("/v1/feeds/now-playing.json")
    suspend fun fetchNowPlaying(): Response<NowPlayingResponse>
}
