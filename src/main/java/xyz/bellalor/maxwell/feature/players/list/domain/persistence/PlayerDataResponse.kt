/*
 * Gson response holding one optional player, null when the JSON has no "player" field.
 */
package xyz.bellalor.maxwell.feature.players.list.domain.persistence

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class PlayerDataResponse(
    @field:SerializedName("player")
    val player: PlayersParcel.PlayerParcel? = null
)
