package usecase

import auth.api.SessionTokenApi

/**
 * Signs the user in through the session token API.
 */
class LoginUseCase(private val sessionTokenApi: SessionTokenApi)
