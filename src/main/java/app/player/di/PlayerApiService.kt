package app.player.di

import retrofit2.Response as w_2
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import app.playerdata.PlayerResponse

interface PlayerApiService {
    /**
     * All three calls share one path template and differ only in the extra matchId and teamId
     * parameters, which may be null.
     */
    @f_2("{path}/{playerId}")
    suspend fun getPlayer(
        @s_2("path", encoded = true) path: String,
        @s_2("playerId") playerId: String
    ): w_2<PlayerResponse>

    @f_2("{path}/{playerId}")
    suspend fun getPlayerByTeam(
        @s_2("path", encoded = true) path: String,
        @s_2("playerId") playerId: String,
        @t_2("teamId") teamId: String?
    ): w_2<PlayerResponse>

    @f_2("{path}/{playerId}")
    suspend fun getPlayerByMatch(
        @s_2("path", encoded = true) path: String,
        @s_2("playerId") playerId: String,
        @t_2("matchId") matchId: String?,
        @t_2("teamId") teamId: String?,
    ) : w_2<PlayerResponse>

}
