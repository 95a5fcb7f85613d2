package players

import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

/** Receives a click on a player, with the header of the screen to open. */
interface PlayerClickListener {
    fun onPlayerClicked(headerParcel: PlayersParcel.HeaderParcel?, playerParcel: PlayersParcel.PlayerParcel?, stats: ValuesResponseParcel?)
}
