/*
 * Provides the base interactor's two detail flows: an immediate one built from the parcel already
 * held, and a loading one that observes the player by id and maps responses through
 * PlayerDetailsFlow.
 */
package app.player.di

import app.details.BasePlayerDetailsInteractor
import app.ui.compose2.PlayerDetailsComposeAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

class PlayerDetailsInteractor(
    private val detailsUseCase: PlayerInteractor
) : BasePlayerDetailsInteractor(detailsUseCase) {
    override fun playerDetailsFlow(
        params: HeaderParcel,
        args: PlayerParcel
    ): Flow<PlayerDetailsComposeAdapter.PlayerDetailsItem> {

        // Emits one item right away and completes, with no lookup.
        return flowOf(
            PlayerDetailsComposeAdapter.PlayerDetailsItem.Details(
                params,
                args
            )
        )
    }
    override fun loadPlayerDetails(
        params: HeaderParcel,
        args: PlayerParcel
    ): Flow<PlayerDetailsComposeAdapter.PlayerDetailsItem> {
        return PlayerDetailsFlow(
            detailsUseCase.observePlayer(params.playerId?:""),
            params
        )
    }
}
