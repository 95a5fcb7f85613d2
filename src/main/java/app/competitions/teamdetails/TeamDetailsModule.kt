package app.competitions.teamdetails

import androidx.work.WorkerParameters
import app.di.teamdetails.TeamApiService
import app.standings.compose.StandingsSeeAllSectionComposeAdapter
import app.unstructured.TodayRepository
import competition.details.compose.CompetitionDetailsComposeAdapter
import competitions.details.CompetitionDetailsResponse
import feature.news.carousel.NewsCarouselSectionComposeAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import xyz.bellalor.baer.feature.bardeen.ui.team.details.BaerTeamDetailsDownloadWorker

/**
 * The team details: the store of each team's details response (BEAN_TEAM_DETAILS_REPOSITORY, one entry per team
 * id), the worker that fetches them from v2/team, the view model that builds the team's sections and the adapter that
 * shows them.
 */
object TeamDetailsModule {
    val module = module {
        factory(named("BEAN_TEAM_DETAILS_REPOSITORY")) {
            TodayRepository(get(), CompetitionDetailsResponse::class.java, CompetitionDetailsResponse::class.java.canonicalName!!)
        }
        factory<TeamApiService> { get<Retrofit>(named("BEAN_RETROFIT_GSON_SNAKE_CASE")).create(TeamApiService::class.java) }
        factory { TeamDetailsSync(get(), get(named("BEAN_TEAM_DETAILS_REPOSITORY"))) }
        worker { (parameters: WorkerParameters) ->
            BaerTeamDetailsDownloadWorker(get(), parameters, get(), get(), false, get(named("BEAN_TEAM_DETAILS_REPOSITORY")))
        }
        factory { CompetitionDetailsUseCase(get(named("BEAN_TEAM_DETAILS_REPOSITORY"))) }
        viewModel { TeamDetailsViewModel(get(), get(), 0, get(), get()) }
        // The team details screen's sections, with the adapter's own defaults for its counts and sizes.
        factory {
            CompetitionDetailsComposeAdapter(
                get(), StandingsSeeAllSectionComposeAdapter(), get(), get(), NewsCarouselSectionComposeAdapter(), get(), get(),
                get(), 0, false, null, 0, false, 0f, null, 0x7f00, null
            )
        }
    }
}
