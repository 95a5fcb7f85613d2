/*
 * Draws one grid cell by choosing the adapter composable that matches the type of the list item at
 * the given index, inside a Box. Item types that match no branch leave the Box empty, and an index
 * outside the list throws.
 */
package playerstats.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.playerstats.PlayerStatsRouter

class PlayerGridItemContent(
    private val items: List<PlayerStatsSectionComposeAdapter.ListItem>,
    private val adapter: PlayerStatsSectionComposeAdapter,
    private val header: PlayerStatsSectionComposeAdapter.ListItem.StatsHolder,
    private val router: PlayerStatsRouter,
    private val offsetFirst: Boolean,
) {

    @Composable
    fun renderGridItem(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        Box {
            when (item) {
                is PlayerStatsSectionComposeAdapter.ListItem.ToolbarItem -> {
                    adapter.composeToolbarItem(toolbarItem = item)
                }
                is PlayerStatsSectionComposeAdapter.ListItem.GridListSectionHeaderItem -> {
                    adapter.composeGridListSectionHeader(sectionHeader = item)
                }
                is PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsItem -> {
                    adapter.composePlayerStatsItem(playerStatsData = item, header = header, router = router, index = index)
                }
                is PlayerStatsSectionComposeAdapter.ListItem.PlayerItem -> {
                    // Parity shifts by one when offsetFirst is false. Index 3 gives (3-1)%2 == 0,
                    // so isOdd is true. With offsetFirst true, index 3 gives 1, so isOdd is false.
                    // Index 0 with offsetFirst false gives -1, so isOdd is false.
                    val isOdd = (index - if (!offsetFirst) 1 else 0) % 2 == 0
                    adapter.composePlayerGridListCard(header = header, player = item, router = router, index = index, isOdd = isOdd)
                }
                else -> {}
            }
        }
    }
}
