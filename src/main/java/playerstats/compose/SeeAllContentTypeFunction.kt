package playerstats.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.GridListSectionHeaderItem
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.PlayerItem
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsItem
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.ToolbarItem

/**
 * Works out how many grid columns each see-all item occupies, from the item's type alone. Player
 * items take one column and every other item takes two, so two player items share a row while
 * headers, toolbars and stats blocks fill a whole row. Used as the span callback of a lazy grid.
 */
object SeeAllContentTypeFunction : (LazyGridItemSpanScope, Int, ListItem) -> GridItemSpan {

    /**
     * The scope and index are passed through but do not affect the result.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int, item: ListItem): GridItemSpan {
        return getContentType(scope, index, item)
    }

    // Player items take one column; every other item spans the whole row.
    private fun getContentType(scope: LazyGridItemSpanScope, index: Int, item: ListItem): GridItemSpan {
        return GridItemSpan(
            when (item) {
                is ToolbarItem, is GridListSectionHeaderItem, is PlayerStatsItem -> 2
                is PlayerItem -> 1
                else -> 2
            }
        )
    }
}
