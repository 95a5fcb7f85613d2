package app.auth

import Rc.D_2
import auth.api.SessionTokenApi
import auth.login.PersistLoginUseCase
import app.profile.UserProfileRepository
import com.lormeria.shamir.feature.auth.domain.api.model.AuthResponse

class AuthSessionManager(
    private val userProfileRepository: UserProfileRepository,
    private val persistLoginUseCase: PersistLoginUseCase,
    private val authService : SessionTokenApi
): BlockingRunner() {

    /**
     * True only for status 401. Other failures where p() is false are logged and return false.
     */
    fun isUnauthorizedResponse(response: D_2): Boolean {
        val isAuthorized = response.h() == 401
        if(!isAuthorized && !response.p())
            timber.log.Timber.e("There's an error in retrofit response and we don't know how to recover. status code %s , verb %s, url '%s'", response.h(), response.O().h(), response.O().k())
        return isAuthorized
    }


    /**
     * Blocks the caller until the refresh completes.
     */
    fun refreshSessionBlocking(): Boolean {
        return runSuspending { refreshSession() }
    }

    private suspend fun refreshSession(): Boolean {

        // Without a reset token the service is never called.
        val resetToken = userProfileRepository.getResetToken() ?: return false

       // A null response or d() being false leaves responseLogin null, so nothing is persisted.
       val responseLogin = authService.loginWithResetToken(resetToken)?.let { response ->
           if (response.d()) response.a() as AuthResponse.LoginSuccess? else null
       }

        responseLogin?.let {user->
            persistLoginUseCase(
                user.jwtToken,
                user.userId,
                user.userName,
                user.token,
                user.refreshToken,
                user.refreshTokenExpiryTime
            )
        }
        // True only when a login result was obtained and passed to persistLoginUseCase.
        return responseLogin != null
    }


}
