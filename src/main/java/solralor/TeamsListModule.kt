package solralor

import app.unstructured.TodayRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import presenter.ListPresenter

/**
 * What the teams list screen injects: the grid adapter, its view model, and the presenter (over the screen it
 * is given) that the grid's taps reach through the header adapter.
 */
object TeamsListModule {
    val module = module {
        factory { TeamsListComposeAdapter(TodayRepository.SPAN_COUNT, 80f) }
        viewModel { ListViewModel() }
        factory { params -> ListPresenter(params.get()) }
        factory { params -> HeaderAdapter(params.get()) }
    }
}
