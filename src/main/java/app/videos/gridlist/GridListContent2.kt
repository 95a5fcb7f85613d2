/*
 * Builds the items of a lazy Compose video grid and can be passed as a function value that
 * receives the grid scope. Each call adds items in a fixed order: an optional full-width toolbar,
 * a full-width top spacer, one cell per video list item, and a full-width bottom spacer. Spans
 * come from the adapter's column count. The adapter's compose methods draw the toolbar and cards.
 * Only constructor values are used, so repeated calls add the same items.
 */
package app.videos.gridlist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.unit.dp

class GridListContent2(
    
    private val headerView: android.view.View?,
    
    private val videos: List<app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem>,
    
    private val adapter: app.videos.gridlist.VideosGridListComposeAdapter,
    
    private val searchListener: app.ui.associations.VideoSearchAdapter.SearchListener?,
    
    private val onQuery: ((String) -> Unit)?,
    
    private val itemActionListener: actions.ItemActionListener?,
    
    private val query: String?,
    
    private val extras: android.os.Bundle?,
    
    private val showHeader: Boolean?,
    
    private val bottomInsets: insets.BottomInsets?
) : Function1<LazyGridScope, Unit> {
    /**
     * Lets an instance be used wherever a (LazyGridScope) -> Unit is expected, and only forwards
     * to buildGrid.
     */
    override fun invoke(scope: LazyGridScope) {
        buildGrid(scope)
    }

    /**
     * Every item kind spans all columns except VideoCard, whose span is columnCount divided by
     * itself. With 3 columns that is 3/3 = 1 cell, so three video cards share a row.
     */
    private fun spanFor(item: app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem): androidx.compose.foundation.lazy.grid.GridItemSpan =
        when (item) {
            is app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem.ToolbarItem ->
                androidx.compose.foundation.lazy.grid.GridItemSpan(adapter.columnCount)

            is app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem.SearchItem ->
                androidx.compose.foundation.lazy.grid.GridItemSpan(adapter.columnCount)

            is app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem.VideoCard ->
                androidx.compose.foundation.lazy.grid.GridItemSpan(adapter.columnCount / adapter.columnCount)

            is app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem.AdCard ->
                androidx.compose.foundation.lazy.grid.GridItemSpan(adapter.columnCount)
            is app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem.HeroVideoCard -> androidx.compose.foundation.lazy.grid.GridItemSpan(
                adapter.columnCount
            )
        }
    fun buildGrid(scope: LazyGridScope) {
        // Summary: Adds toolbar, top padding, video items (and ads) and bottom padding to the grid scope.
        // Step 1: Toolbar header at the top (spans all columns).
        if (headerView != null) {
            // This is skipped when headerView is null, and the grid then starts with the top
            // spacer.
            scope.item(
                span = { androidx.compose.foundation.lazy.grid.GridItemSpan(adapter.columnCount) }
            ) {
                adapter.composeToolbarItem(app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem.ToolbarItem(headerView))
            }
        }

        // Step 2: Top padding spacer that separates the toolbar from the first row.
        scope.items(
            count = 1,
            span = { androidx.compose.foundation.lazy.grid.GridItemSpan(adapter.columnCount) }
        ) {
            // The spacing is 6 dp only when both a search listener and a query callback are
            // supplied. Otherwise the adapter's horizontal padding is read as dp, so
            // horizontalPadding 16 gives 16 dp.
            val topSpacing =
                if (searchListener != null && onQuery != null) 6.dp else adapter.horizontalPadding.dp
            androidx.compose.foundation.layout.Box(
                modifier = androidx.compose.ui.Modifier.padding(
                    bottom = topSpacing
                )
            )
        }

        // With an empty list no video cells are added, and the bottom spacer follows the top
        // spacer directly.
        if (videos.isNotEmpty()) {
            // Step 3: All video items, ads, hero cards.
            scope.items(
                count = videos.size,
                span = { index ->
                    val item = videos[index]
                    spanFor(item)
                },
                contentType = { index ->
                    videos[index]
                    null
                }
            ) { index ->
                val item = videos[index]

                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier
                ) {
                    // Each cell passes the whole list and its own index along with the callbacks,
                    // query, extras and showHeader (as showToolbar), so the adapter renders the
                    // item in context.
                    adapter.composeItemCard(
                        items = videos,
                        item = item,
                        itemActionListener = itemActionListener,
                        position = index,
                        searchListener = searchListener,
                        onQuery = onQuery,
                        query = query,
                        extras = extras,
                        showToolbar = showHeader
                    )
                }
            }
        }

        run {
            // Step 4: Bottom padding spacer.
            scope.items(
                count = 1,
                span = { androidx.compose.foundation.lazy.grid.GridItemSpan(adapter.columnCount) }
            ) {
                // The inset is held in pixels and converted to dp with the current density, and
                // null insets count as 0. For example, 48 px at density 2 becomes 24 dp, which
                // with verticalPadding 8 gives 32 dp of bottom padding.
                val bottomInset = with(androidx.compose.ui.platform.LocalDensity.current) { (bottomInsets?.bottom ?: 0).toDp() }
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier.padding(
                        bottom = adapter.verticalPadding.dp + bottomInset
                    )
                )
            }
        }


    }
}
