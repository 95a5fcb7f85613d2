package profile

import app.profile.UserProfileRepository

/**
 * The user's profile: the server's profile API and the stored sign-in record.
 */
class ProfileRepository(
    private val profileApi: ProfileApi,
    private val userProfileRepository: UserProfileRepository
)
