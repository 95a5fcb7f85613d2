package news.gridlist.compose

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.feature.news.NewsNavigationHandler
import carousel.CarouselSpacing
import content.ContentModifier
import insets.BottomInsets

/**
 * Haber öğelerini Compose grid listesi olarak gösteren adaptör.
 */
class NewsGridListComposeAdapter(private val news: List<GridItem> = listOf()) {

    private val imageConfig = GridResolver.obtainConfig()
    private val deviceDensity = imageConfig.density
    /**
     * The dp gap is scaled by the configured density, so a density of 2 gives 20.dp.
     */
    private val spacing = 10.dp * deviceDensity
    private val gutter = spacing
    private val columns = GridResolver.obtainSpanFactor()

    /**
     * The eight-argument call resolves to the private class constructor, not back to this
     * function.
     */
    fun LazyGridBuilder(
        navigator: NewsNavigationHandler?, 
        contentModifier: ContentModifier, 
        screenName: String, 
        arguments: Bundle?, 
        carouselSpacing: CarouselSpacing, 
        bottomSpace: BottomInsets?
    ): (LazyGridScope) -> Unit = LazyGridBuilder(news, this, navigator, contentModifier, screenName, arguments, carouselSpacing, bottomSpace)

    fun LazyGridScope.buildGrid(gridItems: List<GridItem>, navigator: NewsNavigationHandler?, contentModifier: ContentModifier, screenName: String, arguments: Bundle?, carouselSpacing: CarouselSpacing, bottomSpace: BottomInsets?) { 
        
        // Top spacing
        item(span = { GridItemSpan(columns) }) { 
            Box(modifier = Modifier.padding(bottom = spacing))
        }

        // Grid items
        if (gridItems.isNotEmpty()) {
            // Toolbar, ad and unknown items span the whole row; a news item takes a single cell,
            // since columns / columns gives 1 for any non-zero span factor.
            itemsIndexed(
                gridItems,
                span = { _, item ->
                    when (item) {
                        is GridItem.ToolbarItem -> GridItemSpan(columns)
                        is GridItem.AdItem -> GridItemSpan(columns)
                        is GridItem.NewsItem -> GridItemSpan(columns / columns)
                        else -> GridItemSpan(columns)
                    }
                }
            ) { i, item ->
                Box(contentAlignment = Alignment.TopStart) { 
                    // Each card receives only the items before it, so with i = 3 it sees items 0
                    // to 2, and the first card sees an empty list.
                    ComposeItemCard(
                        gridItems.subList(0, i),
                        item,
                        navigator, 
                        i,
                        contentModifier,
                        screenName,
                        arguments,
                        carouselSpacing
                    )
                }
            }
        }

        // Bottom spacing, including the bottom inset
        item(span = { GridItemSpan(columns) }) {
            // The inset arrives in pixels and is turned into dp with the current density; with no
            // insets only the gutter remains.
            Box(
                modifier = Modifier.padding(bottom = gutter + with(LocalDensity.current) { (bottomSpace?.bottom ?: 0).toDp() })
            )
        }
    }

    private class LazyGridBuilder(
        private val gridItems: List<GridItem>,
        private val adapter: NewsGridListComposeAdapter,
        private val navigator: NewsNavigationHandler?, 
        private val contentModifier: ContentModifier, 
        private val screenName: String, 
        private val arguments: Bundle?, 
        private val carouselSpacing: CarouselSpacing, 
        private val bottomSpace: BottomInsets?
    ): (LazyGridScope) -> Unit {
        override fun invoke(gridScope: LazyGridScope) { 
            // buildGrid is a member extension, so the adapter must be in scope as a receiver
            // before it can be called on the grid scope.
            with(adapter) {
                gridScope.buildGrid(gridItems, navigator, contentModifier, screenName, arguments, carouselSpacing, bottomSpace)
            }
        }
    }

    private class DispatchClickAction(
        private val navigator: NewsNavigationHandler?,
        private val item: GridItem.HeroItem,
        private val screenName: String,
        private val contentModifier: ContentModifier,
        private val adapter: NewsGridListComposeAdapter
    ) : () -> Unit {
        override fun invoke() {
            // With no navigator the click does nothing.
            navigator?.run { 
                handleGridCardClick(item, screenName, contentModifier, adapter.deviceDensity, adapter.deviceDensity) 
            }
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() { 
            // No operation
        }
    }
}
