package newslist

import app.feature.news.NewsNavigationHandler
import news.gridlist.compose.NewsGridListComposeAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the news list screen injects: its view model, the grid adapter, and the handler that opens a card
 * through the navigator the screen passes (its ExternalLinkHandler).
 */
object NewsModule {
    val module = module {
        viewModel { NewsListViewModel(get()) }
        factory { NewsGridListComposeAdapter() }
        factory { params -> NewsNavigationHandler(params.get()) }
    }
}
