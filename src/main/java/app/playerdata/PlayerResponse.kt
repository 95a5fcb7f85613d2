package app.playerdata

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayerDataResponse

/** The player profile feed (v2/player/{id}): its data holds the player. */
@Keep
data class PlayerResponse(
    @field:SerializedName("data")
    val data: PlayerDataResponse? = null
)
