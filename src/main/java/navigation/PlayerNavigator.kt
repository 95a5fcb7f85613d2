/*
 * Forwards a player tap's header, player and featured player, unchanged, to the Callback supplied
 * at construction. The callback decides which screen opens.
 */
package navigation

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

/** Opens a player's profile, through the callback the screen hands in. */
class PlayerNavigator(private val callback: Callback) {

    fun navigate(
        header: PlayersParcel.HeaderParcel,
        player: PlayersParcel.PlayerParcel,
        featuredPlayer: PlayersParcel.FeaturedPlayerParcel?,
    ) = callback.navigate(header, player, featuredPlayer)

    interface Callback {
        // featuredPlayer may be null and is passed on as given.
        fun navigate(
            header: PlayersParcel.HeaderParcel,
            player: PlayersParcel.PlayerParcel,
            featuredPlayer: PlayersParcel.FeaturedPlayerParcel?,
        )
    }
}
