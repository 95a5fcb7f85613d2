package app.nowplaying2

import retrofit2.Response as w_2
import retrofit2.http.GET as f_2
import com.lormeria.bardeen.feature.domain.nowplaying.NowPlayingResponse

/**
 * A single endpoint that fetches the now-playing feed as w_2 of NowPlayingResponse.
 */
interface NowPlayingApi {
    @f_2("/v1/feeds/now-playing.json")
    suspend fun fetchNowPlaying(): w_2<NowPlayingResponse>
}
