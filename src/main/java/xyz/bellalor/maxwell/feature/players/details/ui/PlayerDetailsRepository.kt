package xyz.bellalor.maxwell.feature.players.details.ui

import app.ui.compose2.PlayerDetailsComposeAdapter.PlayerDetailsItem.Details
import kotlinx.coroutines.flow.Flow
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

/** What the player details screen shows: the player it was opened with, and the profile stored after the download. */
interface PlayerDetailsRepository {
    fun detailsFlow(header: HeaderParcel, player: PlayerParcel): Flow<Details>

    fun cachedDetailsFlow(header: HeaderParcel, player: PlayerParcel): Flow<Details>
}
