package app.di.teamdetails

import competitions.details.CompetitionDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TeamApiService {
    /**
     * The path is sent encoded, so the slash in "v2/team" stays a path separator.
     */
    @GET("{path}/{teamId}")
    suspend fun getTeamDetails(
        @Path(value = "path", encoded = true) path: String,
        @Path("teamId") teamId: String
    ): Response<CompetitionDetailsResponse>
}
