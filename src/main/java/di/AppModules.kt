/*
 * Groups Koin definitions into modules that are registered together through the modules list.
 * Several definitions resolve other definitions from the same graph. The DAO factories each fetch
 * the single database, and the radio stream definition reads the stored region before it queries
 * the region's streams.
 */
package di

import androidx.work.WorkerParameters
import api.PodcastV2ApiService
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastV2Repository
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2Database
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2DownloadWorker
import app.prefs.GeoStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.playback2.ContextHolder
import playback.PlayerViewModelImpl
import player.PlayerState
import player.PlayerViewModel
import radio.RadioViewModel
import app.persistence.RemoteRegionDao
import retrofit2.Retrofit
import settings.SettingsRepository
import stream.StreamSource
import xyz.bellalor.baer.core_data.domain.podcast.PodcastDownloadWorker

/** Koin modules for the player, radio and podcast features. */
class AppModules {
    /** Player bindings. */
    val playerModule = module {
        factory { PlayerState() }
        // A qualified constant, so anything that injects this name always receives false.
        factory(named("BEAN_IS_HIDE_CHROMECAST_BUTTON_IN_NOW_PLAYING_VIEW")) { false }
    }

    /** Radio bindings. */
    val radioModule = module {
        // looks up the first stream for the stored region; this definition provides that stream
        factory(named("BEAN_STREAM_AFTER_PLAYLIST")) {
            // Both lookups are deferred and first resolved when the blocking block below reads
            // them.
            val prefs = lazy { get<GeoStore>() }
            val regions = lazy { get<RemoteRegionDao>() }

            // Blocks the resolving thread until the region is read and the streams flow emits
            // once. A null emission makes this factory yield null, while an empty list makes
            // first() throw.
            val stream = runBlocking {
                val settings = prefs.value.region()
                regions.value.streamsForRegion(settings.domain.stateCode).first()?.first()
            }
            stream
        }

        factory<ContextHolder> { ContextHolder(get()) }

        // Each resolution creates a new anonymous StreamSource that overrides nothing.
        factory<StreamSource> {
            object : StreamSource {
            }
        }

        viewModel { RadioViewModel(get(), get()) }
    }

    /** Bindings for the podcasts v2 download worker and its consumers. */
    val downloadWorkerModule = module {
        // WorkerParameters comes from the parameters supplied when the worker is created, and
        // every other argument is resolved from the graph in constructor order.
        worker { (parameters: WorkerParameters) -> PodcastsV2DownloadWorker(get(), get(), get(), parameters, get()) }

        // A factory, so each resolution creates a new service from the snake-case qualified
        // Retrofit instance.
        factory<PodcastV2ApiService> { get<Retrofit>(named("BEAN_RETROFIT_GSON_SNAKE_CASE")).create(PodcastV2ApiService::class.java) }

        viewModel<PlayerViewModel> { PlayerViewModelImpl(get(), get(), get(), get()) }
        factory { SettingsRepository(get(), get()) }
    }

    /** The podcasts v2 database and its DAOs. */
    val databaseModule = module {
        // the database is built synchronously on first use
        single { runBlocking { PodcastsV2Database.buildDatabase(get(), get(), get()) } }

        // Pairs a resolved dependency with a fixed asset path under offlineAssetCache.
        factory { PodcastsV2Database.OfflineDataLoader(get(), "offlineAssetCache/podcasts.json") }

        // Every DAO factory resolves the same single database, so all DAOs share one instance
        // built on the first such request.
        factory { get<PodcastsV2Database>().showOrderer() }
        factory { get<PodcastsV2Database>().showDao() }
        factory { get<PodcastsV2Database>().episodeDao2() }
        factory { get<PodcastsV2Database>().showSectionDao() }
        factory { get<PodcastsV2Database>().categoryDao() }
        factory { get<PodcastsV2Database>().subscriptionHostDao() }
        factory { get<PodcastsV2Database>().featuredDao() }
        factory { get<PodcastsV2Database>().episodeDao() }
        factory { get<PodcastsV2Database>().podcastFeaturedDao() }
    }

    /**
     * Holds no definitions but is still included in modules.
     */
    val emptyModule = module {
    }

    /** Bindings for the podcast download worker. */
    val podcastDownloadModule = module {
        factory<PodcastV2ApiService> { get<Retrofit>(named("BEAN_RETROFIT_GSON_SNAKE_CASE")).create(PodcastV2ApiService::class.java) }
        worker { (parameters: WorkerParameters) -> PodcastDownloadWorker(get(), parameters, get(), get(), get()) }

        factory { PodcastV2Repository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }

    /**
     * The getter builds a new list on each access, but the list holds this instance's module
     * properties.
     */
    val modules get() = listOf(
        playerModule,
        radioModule,
        downloadWorkerModule,
        databaseModule,
        podcastDownloadModule,
        emptyModule,
    )

    companion object {
        // Each call creates separate module objects.
        fun create(): AppModules = AppModules()
    }
}
