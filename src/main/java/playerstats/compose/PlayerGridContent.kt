/*
 * Fills a lazy grid with the section's list items, then an optional spacer, then a closing
 * divider, always in that order. Each item index is drawn by a new PlayerGridItemContent that
 * shares the same adapter, header, router and offsetFirst flag. The spacer and divider each span
 * the full line.
 */
package playerstats.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.playerstats.PlayerStatsRouter

class PlayerGridContent(
    private val items: List<PlayerStatsSectionComposeAdapter.ListItem>?,
    private val adapter: PlayerStatsSectionComposeAdapter,
    private val header: PlayerStatsSectionComposeAdapter.ListItem.StatsHolder,
    private val router: PlayerStatsRouter,
    private val offsetFirst: Boolean,
    private val navigator: PlayerStatsSectionComposeAdapter.ToolbarNavigator?
) {

    @OptIn(ExperimentalFoundationApi::class)
    fun populateGrid(scope: LazyGridScope) {
        // When items is null, the grid holds only the spacer, if any, and the divider.
        if (items != null) {
            val listItems = items.toList()
            scope.items(
                count = listItems.size,
                span = { index ->
                    // Player cards share a line, every other entry takes the whole line
                    GridItemSpan(if (listItems[index] is PlayerStatsSectionComposeAdapter.ListItem.PlayerItem) 1 else maxLineSpan)
                },
                contentType = { null },
                itemContent = { idx ->
                    PlayerGridItemContent(listItems, adapter, header, router, offsetFirst).renderGridItem(this, idx)
                }
            )
        }

        // The spacer is added only when the adapter's grid aspect ratio is positive, so a ratio of
        // zero or less leaves it out.
        if (adapter.gridAspectRatio > 0.0f) {
            scope.item(
                span = { GridItemSpan(maxLineSpan) },
                content = {
                    SeeAllSpacerContent(adapter).composeSpacer(this)
                }
            )
        }

        // The divider is added every time, so even a grid with null items has at least one entry.
        scope.item(
            span = { GridItemSpan(maxLineSpan) },
            content = {
                SeeAllDividerContent(navigator).composeDivider(this) }
        )
    }
}
