/*
 * Adapts two abstract item streams to PlayerDetailsRepository. detailsFlow is built from
 * playerDetailsFlow and cachedDetailsFlow from loadPlayerDetails, and each keeps only the Details
 * items. Subclasses supply both streams and get the PlayerInteractor as interactor.
 */
package app.details

import app.player.di.PlayerInteractor
import app.ui.compose2.PlayerDetailsComposeAdapter
import app.ui.compose2.PlayerDetailsComposeAdapter.PlayerDetailsItem.Details
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import xyz.bellalor.maxwell.feature.players.details.ui.PlayerDetailsRepository
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

/** What the player details screen shows: the player it was opened with, then the stored profile. */
abstract class BasePlayerDetailsInteractor(protected val interactor: PlayerInteractor) : PlayerDetailsRepository {

    abstract fun playerDetailsFlow(params: HeaderParcel, args: PlayerParcel): Flow<PlayerDetailsComposeAdapter.PlayerDetailsItem>

    abstract fun loadPlayerDetails(params: HeaderParcel, args: PlayerParcel): Flow<PlayerDetailsComposeAdapter.PlayerDetailsItem>

    /**
     * filterIsInstance takes Details from the return type. Items of any other PlayerDetailsItem
     * kind are skipped quietly, not raised as errors.
     */
    override fun detailsFlow(header: HeaderParcel, player: PlayerParcel): Flow<Details> =
        playerDetailsFlow(header, player).filterIsInstance()

    override fun cachedDetailsFlow(header: HeaderParcel, player: PlayerParcel): Flow<Details> =
        loadPlayerDetails(header, player).filterIsInstance()
}
