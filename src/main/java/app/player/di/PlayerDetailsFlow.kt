/*
 * Turns a stream of nullable player responses into a stream of detail items. Collecting it
 * collects the source through a private collector, which pairs each player found with the same
 * header params.
 */
package app.player.di

import app.playerdata.PlayerResponse
import app.ui.compose2.PlayerDetailsComposeAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel

class PlayerDetailsFlow(
    private val source: Flow<PlayerResponse?>,
    private val params: HeaderParcel
) : Flow<PlayerDetailsComposeAdapter.PlayerDetailsItem> {

    override suspend fun collect(collector: FlowCollector<PlayerDetailsComposeAdapter.PlayerDetailsItem>) {
        source.collect(PlayerDetailsCollector(collector, params))
    }

    private class PlayerDetailsCollector(
        private val collector: FlowCollector<PlayerDetailsComposeAdapter.PlayerDetailsItem>,
        private val params: HeaderParcel
    ) : FlowCollector<PlayerResponse?> {

        /**
         * Null responses, or ones without data or player, are skipped, so the output can hold
         * fewer items than the source emitted.
         */
        override suspend fun emit(value: PlayerResponse?) {
            val player = value?.data?.player
            player?.let {
                // Emit a single PlayerDetailsItem
                collector.emit(PlayerDetailsComposeAdapter.PlayerDetailsItem.Details(params,player))
            }
        }
    }
}
