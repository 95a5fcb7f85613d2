package session

import app.auth.AuthSessionManager
import com.lormeria.shamir.feature.auth.domain.usecase.retrofit.AddSessionTokenUseCase
import okhttp3.Interceptor
import okhttp3.Response
import usecase.SessionTokenStore

/**
 * Sends each request with the session token; when the server answers 401 and the session can be
 * renewed, sends it once more with the new token.
 */
class SessionInterceptor(
    private val addSessionTokenUseCase: AddSessionTokenUseCase,
    private val authSessionManager: AuthSessionManager,
    private val sessionTokenStore: SessionTokenStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = addSessionTokenUseCase.intercept(chain)
        if (authSessionManager.isUnauthorizedResponse(response) && authSessionManager.refreshSessionBlocking()) {
            response.close()
            return addSessionTokenUseCase.intercept(chain)
        }
        return response
    }
}
