/*
 * Defines the Koin dependency graph for the discover and today features. discoverModule builds the
 * API service from a qualified Retrofit, a TodayRepository stored under a DiscoverResponse key, a
 * tabs loader with an optional league header, and a background worker. todayModule supplies the
 * feed view model, the adapter, the competition repository and DiscoverUseCase. Named qualifiers
 * tie the modules together, so a renamed qualifier breaks resolution at injection time.
 */
package app.di4

import androidx.work.WorkerParameters
import app.R
import app.data.UserDataStore
import app.discover.DiscoverApiService
import app.discover.DiscoverResponse
import app.discover.DiscoverTabsLoader
import app.discover.DiscoverUseCase
import app.unstructured.TodayRepository
import competitions.CompetitionRepository
import discover.compose.DiscoverComposeAdapter
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import xyz.bellalor.maxwell.feature.discover.domain.persistence.DiscoverDownloadWorker

/**
 * Holder for all feature-specific Koin modules.
 */
class FeatureModules {
    val discoverModule: Module = module {
        factory<DiscoverApiService> {
            // Uses the Retrofit bound to the snake-case Gson qualifier; as a factory, each
            // injection creates a new service proxy.
            get<Retrofit>(named("BEAN_RETROFIT_GSON_SNAKE_CASE")).create(DiscoverApiService::class.java)
        }
        factory<TodayRepository>(named("BEAN_DISCOVER_REPOSITORY")) {
            TodayRepository(
                unstructuredDao = get(),
                responseClass = DiscoverResponse::class.java,
                key = DiscoverResponse::class.java.canonicalName.toString(),
            )
        }
        factory<DiscoverTabsLoader> {
            val userDataStore: UserDataStore by inject()
            // Maps the stored debug league to the league header value, if any
            val leagueIdHeader: String? = runBlocking {
                when {
                    userDataStore.getDebugLeague() == androidContext().getString(R.string.ssn) -> "ssn"
                    userDataStore.getDebugLeague() == androidContext().getString(R.string.dia) -> "diamonds"
                    else -> null
                }
            }
            DiscoverTabsLoader(
                service = get(),
                repository = get(named("BEAN_DISCOVER_REPOSITORY")),
                leagueHeader = leagueIdHeader,
            )
        }
        // WorkerParameters come from the worker's creation call, while the other dependencies come
        // from the graph.
        worker<DiscoverDownloadWorker> { (parameters: WorkerParameters) ->
            DiscoverDownloadWorker(
                context = get(),
                params = parameters,
                workerTracker = get(),
                discoverGrunt = get(),
            )
        }
    }

    val todayModule: Module = module {
        viewModel<TodayFeedViewModel> {
            TodayFeedViewModel(
                discoverUseCase = get(),
                todayRepository = get(named("BEAN_TODAY_REPOSITORY")),
            )
        }
        factory<DiscoverComposeAdapter> {
            DiscoverComposeAdapter()
        }
        factory { CompetitionRepository() }
        factory<DiscoverUseCase> {
            DiscoverUseCase(
                repository = get<TodayRepository>(named("BEAN_DISCOVER_REPOSITORY")),
            )
        }
    }

    /**
     * Returns the list of all feature modules.
     */
    fun getModules(): List<Module> = listOf(discoverModule, todayModule)

    /**
     * Creates a new instance of FeatureModules.
     */
    companion object Companion {
        // Each call builds new Module objects.
        fun create(): FeatureModules = FeatureModules()
    }
}
