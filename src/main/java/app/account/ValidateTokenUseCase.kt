package app.account

import app.api.TokenValidationApi
import app.profile.UserProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Validates the stored login token with the server (TokenValidationApi): emits the first identifier
 * the server answers for it, or "" when it answers none or the call fails.
 */
class ValidateTokenUseCase(
    private val userProfileRepository: UserProfileRepository,
    private val tokenValidationApi: TokenValidationApi
) {
    operator fun invoke(): Flow<String> = userProfileRepository.getToken().map { token ->
        withContext(Dispatchers.IO) {
            runCatching { tokenValidationApi.validateToken(token).execute().body()?.firstOrNull() }.getOrNull().orEmpty()
        }
    }
}
