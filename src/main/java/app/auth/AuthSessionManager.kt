package app.auth

import okhttp3.Response
import auth.api.SessionTokenApi
import auth.login.PersistLoginUseCase
import app.profile.UserProfileRepository
import com.lormeria.shamir.feature.auth.domain.api.model.AuthResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthSessionManager(
    private val userProfileRepository: UserProfileRepository,
    private val persistLoginUseCase: PersistLoginUseCase,
    private val authService : SessionTokenApi
): BlockingRunner() {

    /**
     * True only for status 401. Other unsuccessful responses are logged and return false.
     */
    fun isUnauthorizedResponse(response: Response): Boolean {
        val isAuthorized = response.code == 401
        if(!isAuthorized && !response.isSuccessful)
            timber.log.Timber.e("There's an error in retrofit response and we don't know how to recover. status code %s , verb %s, url '%s'", response.code, response.request.method, response.request.url)
        return isAuthorized
    }


    /** Renewal is due while logged in with a stored reset token, which [refreshSessionBlocking] renews with. */
    fun needsRenewal(): Flow<Boolean> =
        userProfileRepository.loggedInFlow().map { it == true && userProfileRepository.getResetToken() != null }

    /**
     * Blocks the caller until the refresh completes.
     */
    fun refreshSessionBlocking(): Boolean {
        return runSuspending { refreshSession() }
    }

    private suspend fun refreshSession(): Boolean {

        // Without a reset token the service is never called.
        val resetToken = userProfileRepository.getResetToken() ?: return false

       // A null response or an unsuccessful one leaves responseLogin null, so nothing is persisted.
       val responseLogin = authService.renewSessionToken(resetToken)?.let { response ->
           if (response.isSuccessful) response.body() as AuthResponse.LoginSuccess? else null
       }

        responseLogin?.let {user->
            persistLoginUseCase(
                user.session?.sessionToken,
                user.userId,
                user.name,
                user.session?.sessionToken,
                user.session?.resetToken,
                user.sessionExpiryMs
            )
        }
        // True only when a login result was obtained and passed to persistLoginUseCase.
        return responseLogin != null
    }


}
