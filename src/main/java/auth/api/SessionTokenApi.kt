package auth.api

import retrofit2.Response as w_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import com.lormeria.shamir.feature.auth.domain.api.model.AuthResponse

interface SessionTokenApi {
    /**
     * The s_2 key must stay equal to the {renewToken} path placeholder.
     */
    @o_2("v2/auth/newSessionToken/{renewToken}")
    suspend fun renewSessionToken(
        @s_2("renewToken") renewToken: String
    ): w_2<AuthResponse.LoginSuccess>
}
