/*
 * Declares Retrofit GET calls that fetch one player response from a caller-given path plus player
 * id. The path is encoded as written, so its slashes stay, and the variants add optional team or
 * match query filters.
 */
package app.player.di

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import app.playerdata.PlayerResponse

interface PlayerApiService {
    @GET("{path}/{playerId}")
    suspend fun getPlayer(
        @Path("path", encoded = true) path: String,
        @Path("playerId") playerId: String
    ): Response<PlayerResponse>

    @GET("{path}/{playerId}")
    suspend fun getPlayerByTeam(
        @Path("path", encoded = true) path: String,
        @Path("playerId") playerId: String,
        @Query("teamId") teamId: String?
    ): Response<PlayerResponse>

    /**
     * A null matchId or teamId is left out of the query.
     */
    @GET("{path}/{playerId}")
    suspend fun getPlayerByMatch(
        @Path("path", encoded = true) path: String,
        @Path("playerId") playerId: String,
        @Query("matchId") matchId: String?,
        @Query("teamId") teamId: String?,
    ) : Response<PlayerResponse>

}
