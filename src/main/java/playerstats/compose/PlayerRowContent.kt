/*
 * Fills a lazy list with one entry per player parcel. Each entry is drawn by a new
 * PlayerRowItemContent that uses the shared adapter, header and router.
 */
package playerstats.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import app.playerstats.PlayerStatsRouter
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

class PlayerRowContent(
    private val items: List<PlayersParcel.PlayerParcel>,
    private val adapter: PlayerStatsSectionComposeAdapter,
    private val header: PlayerStatsSectionComposeAdapter.ListItem.StatsHolder,
    private val router: PlayerStatsRouter
) {

    @OptIn(ExperimentalFoundationApi::class)
    fun populateRow(scope: LazyListScope) {

        scope.items(
            count = items.size,
            contentType = { index -> PlayerRowKeyProvider(items).rowItemKey(index) },
            itemContent = { idx ->
                PlayerRowItemContent(items, adapter, header, router).renderRowItem(this, idx)
            }

        )
    }
}
