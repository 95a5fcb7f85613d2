package usecase

import auth.api.SessionTokenApi

/**
 * The user's session on the server, through the session token API.
 */
class SessionUseCase(private val sessionTokenApi: SessionTokenApi)
