package app.details

import app.player.di.PlayerInteractor
import app.ui.compose2.PlayerDetailsComposeAdapter
import kotlinx.coroutines.flow.Flow
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

/** What the player details screen shows: the player it was opened with, then the stored profile. */
abstract class BasePlayerDetailsInteractor(protected val interactor: PlayerInteractor) {

    abstract fun playerDetailsFlow(params: HeaderParcel, args: PlayerParcel): Flow<PlayerDetailsComposeAdapter.PlayerDetailsItem>

    abstract fun loadPlayerDetails(params: HeaderParcel, args: PlayerParcel): Flow<PlayerDetailsComposeAdapter.PlayerDetailsItem>
}
