package xyz.bellalor.maxwell.feature.players.list.domain.persistence

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

@Keep
data class PlayerDataResponse(
    @field:c_2("player")
    val player: PlayersParcel.PlayerParcel? = null
)
