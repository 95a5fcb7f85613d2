package usecase

import app.profile.UserProfileRepository

/**
 * Where the session interceptor's token is kept: the signed-in user's stored record.
 */
class SessionTokenStore(private val userProfileRepository: UserProfileRepository)
