/*
 * Draws the player parcel at the given index through the adapter's composePlayerStatsItem2,
 * passing the shared header and router along with that same index. The index must lie within
 * items.
 */
package playerstats.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.playerstats.PlayerStatsRouter
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

class PlayerRowItemContent(
    private val items: List<PlayersParcel.PlayerParcel>,
    private val adapter: PlayerStatsSectionComposeAdapter,
    private val header: PlayerStatsSectionComposeAdapter.ListItem.StatsHolder,
    private val router: PlayerStatsRouter,
) {

    @Composable
    fun renderRowItem(scope: LazyItemScope, index: Int) {
        adapter.composePlayerStatsItem2(playerParcel = items[index], header = header, router = router, index = index)
    }
}
