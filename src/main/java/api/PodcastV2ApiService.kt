package api

import com.lormeria.bardeen.feature.podcastv2.domain.network.PodcastV2Response
import retrofit2.Response
import retrofit2.http.GET

/** The podcast feed, from the content server's base URL. */
interface PodcastV2ApiService {
    @GET("v2/podcasts")
    suspend fun getPodcasts(): Response<PodcastV2Response>
}
