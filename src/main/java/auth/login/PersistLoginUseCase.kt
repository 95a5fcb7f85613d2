package auth.login

import androidx.datastore.core.DataStore
import xyz.bellalor.baer.core_data.domain.generated.Auth
import xyz.bellalor.baer.core_data.domain.generated.UserProfileData

/**
 * Stores a login in the user-profile DataStore's Auth record: the session token as the login
 * token, the reset token as the refresh token, the user's id and name. The Auth record keeps no
 * JWT or expiry, so those two are not stored; a null field is stored empty.
 */
class PersistLoginUseCase(private val dataStore: DataStore<UserProfileData>) {

    suspend operator fun invoke(
        jwtToken: String?,
        userId: String?,
        userName: String?,
        token: String?,
        refreshToken: String?,
        refreshTokenExpiryTime: Long?
    ) {
        dataStore.updateData { profile ->
            val auth = Auth.newBuilder()
                .setCustomerId(userId?.toLongOrNull() ?: 0L)
                .setGivenName(userName.orEmpty())
                .setLoginToken(token.orEmpty())
                .setRefreshToken(refreshToken.orEmpty())
                .build()
            profile.toBuilder().setAuth(auth).build()
        }
    }
}
