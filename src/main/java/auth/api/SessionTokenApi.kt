package auth.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import com.lormeria.shamir.feature.auth.domain.api.model.AuthResponse

interface SessionTokenApi {
    /**
     * The Path key must stay equal to the {renewToken} path placeholder.
     */
    @POST("v2/auth/newSessionToken/{renewToken}")
    suspend fun renewSessionToken(
        @Path("renewToken") renewToken: String
    ): Response<AuthResponse.LoginSuccess>
}
