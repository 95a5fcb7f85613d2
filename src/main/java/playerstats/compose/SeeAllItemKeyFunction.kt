package playerstats.compose

import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem

/**
 * Returns null for every in-range index, whatever the item holds.
 */
class SeeAllItemKeyFunction(
    private val items: List<ListItem>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return getItemKey(index)
    }

    // Every item shares the default (null) content type; the lookup still checks the index.
    private fun getItemKey(index: Int): Any? {
        items[index]
        return null
    }
}
