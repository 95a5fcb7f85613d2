/*
 * Adapts an item-aware span function to the grid's index-only span callback by looking up the item
 * at each index first.
 */
package playerstats.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem

class SeeAllItemSizeFunction(
    private val spanFunction: (LazyGridItemSpanScope, Int, ListItem) -> GridItemSpan,
    private val items: List<ListItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The index is read straight from the list, so the list must hold every index the grid
        // asks for or an IndexOutOfBoundsException is thrown.
        return spanFunction(scope, index, items[index])
    }
}
