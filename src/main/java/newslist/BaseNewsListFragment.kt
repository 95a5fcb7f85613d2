/*
 * An abstract Compose screen that starts its subclass's loadData once on creation and draws the
 * news grid from the view model's stories. Each new story list becomes grid cards, which are drawn
 * and passed to updateItems. Until stories arrive, the grid shows whichever of currentItems are
 * already grid items. Card clicks go to navigationHandler.
 */
package newslist

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.graphics.Insets
import androidx.lifecycle.lifecycleScope
import app.feature.news.NewsNavigationHandler
import base.BaseComposeFragment
import kotlinx.coroutines.launch
import news.gridlist.compose.NewsGridListComposeAdapter
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

/**
 * A screen that lists one section's news in the news grid: the stories the [viewModel] receives become the
 * grid's cards, and a card's click goes to the [navigationHandler].
 */
abstract class BaseNewsListFragment : BaseComposeFragment() {

    abstract var pageId: String?
    abstract val pageTitle: String
    abstract val viewModel: NewsListViewModel

    abstract suspend fun loadData(): Any?
    abstract fun newsListParcel(): NewsListParcel?
    abstract fun navigationHandler(): NewsNavigationHandler
    abstract fun currentItems(): List<Any>
    abstract fun updateItems(list: List<Any>)
    abstract fun gridListAdapter(): NewsGridListComposeAdapter
    abstract fun bottomInsets(): Insets?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so destroying the fragment cancels the load; its result is
        // dropped.
        lifecycleScope.launch { loadData() }
    }

    @Composable
    override fun OnCreateComposableContent() {
        val news = viewModel.newsItems().observeAsState().value
        // Keyed on news, so updateItems runs once per new list rather than on every recomposition.
        LaunchedEffect(news) {
            if (news != null) updateItems(viewModel.gridItems(news))
        }
        // Cards are built here too, so the grid need not wait for the effect; non-GridItem entries
        // are dropped.
        val items = news?.let { viewModel.gridItems(it) } ?: currentItems().filterIsInstance<NewsGridListComposeAdapter.GridItem>()
        gridListAdapter().ComposeGridList(
            list = items,
            listener = navigationHandler(),
            headerParcel = newsListParcel() as? NewsListParcel.HeaderParcel,
            windowSizeInfo = null,
            screenName = pageTitle,
        )
    }
}
