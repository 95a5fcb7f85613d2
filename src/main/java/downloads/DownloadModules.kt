package downloads

import androidx.work.WorkerParameters
import app.nowplaying2.NowPlayingApi
import app.nowplaying2.NowPlayingRepository
import app.show.data.EpisodeDao
import com.lormeria.bardeen.feature.podcastv2.domain.work.PodcastDownloadWorker
import com.lormeria.bardeen.feature.domain.nowplaying.NowPlayingDownloadWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tracking.WorkerTracker

/**
 * The download workers that no feature module creates: WorkManager builds them through Koin.
 */
class DownloadModules {

    private val nowPlayingModule = module {
        factory<NowPlayingApi> { get<Retrofit>(named("BEAN_RETROFIT_GSON_SNAKE_CASE")).create(NowPlayingApi::class.java) }
        worker { (parameters: WorkerParameters) ->
            NowPlayingDownloadWorker(get(), parameters, get<WorkerTracker>(), get<NowPlayingApi>(), get<NowPlayingRepository>())
        }
    }

    /** A podcast episode saved for offline listening; the episode's row gets the file's path. */
    private val episodeDownloadModule = module {
        worker { (parameters: WorkerParameters) -> PodcastDownloadWorker(get(), parameters, get<EpisodeDao>()) }
    }

    val modules: List<Module> = listOf(nowPlayingModule, episodeDownloadModule)

    companion object {
        fun create(): DownloadModules = DownloadModules()
    }
}
