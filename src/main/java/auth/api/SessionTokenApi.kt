package auth.api

import Rd.w_2
import Td.o_2
import Td.s_2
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
