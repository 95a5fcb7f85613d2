package app.competitions.teamdetails

import androidx.work.WorkerParameters
import app.di.teamdetails.TeamApiService
import app.unstructured.TodayRepository
import competitions.details.CompetitionDetailsResponse
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import xyz.bellalor.baer.feature.bardeen.ui.team.details.BaerTeamDetailsDownloadWorker

/**
 * The team details: the store of each team's details response (BEAN_TEAM_DETAILS_REPOSITORY, one entry per team
 * id), the worker that fetches them from v2/team, and the view model that builds the team's sections.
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
    }
}
