package playerstats.compose

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

class PlayerRowKeyProvider(private val items: List<PlayersParcel.PlayerParcel>) {

    // All row items share the same (null) content type
    fun rowItemKey(index: Int): Any? {
        // Reads the entry only so that a bad index throws.
        items[index]
        return null
    }
}
