/*
 * Decides whether a radio stream may play by matching its login identifier against a set of access
 * identifiers. The set is read from preferences. It is fetched from the token validation service
 * only when a stream token exists and no set is saved yet.
 */
package playback

import app.api.TokenValidationApi
import app.logging.Logger
import app.prefs.BaerPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.bellalor.baer.core_data.domain.model.RadioStream

class RemoteChannelAuthUseCase(
    private val baerPreferences: BaerPreferences,
    private val registerService: TokenValidationApi,
) {

    suspend fun getLoginIdentifiers(): Set<String>? {
        // Return the current loaded, otherwise fetch and return the set
        val deviceToken = baerPreferences.getStreamToken()
        var savedSet: Set<String>? = baerPreferences.getAccessIdentifierSet()
        if (deviceToken != null && savedSet == null) {
            savedSet = loadLoginIdentifiers(deviceToken)
        }
        return savedSet
    }

    private suspend fun loadLoginIdentifiers(deviceToken: String): HashSet<String>? {
        try {
            val wrap = registerService.validateToken(deviceToken)
            // The blocking call runs on the IO dispatcher.
            val response = withContext(Dispatchers.IO) { wrap.execute() }
            // Only save the access identifiers if the response is successful
            if (response.isSuccessful) {
                val identifiers = response.body()
                val domainIdentifiers = if (identifiers != null) HashSet(identifiers) else null
                // A successful response with no body stores and returns null.
                baerPreferences.saveAccessIdentifiers(domainIdentifiers)
                return domainIdentifiers
            }
        } catch (t: Exception) {
            Logger.error(t)
        }
        // Failures and exceptions save nothing and return null.
        return null
    }

    suspend fun isLoginRequiredFor(stream: RadioStream): Boolean {
        // If does not require login, just skip
        if (!stream.requireLogin) {
            return true
        }
        // Without a stream token, a stream that needs a login is refused before any lookup.
        baerPreferences.getStreamToken() ?: return false
        val domainIdentifiers = getLoginIdentifiers()
        // A null set gives false. Example: with the set {a, b}, identifier b gives true.
        return domainIdentifiers?.contains(stream.loginIdentifier) ?: false
    }

}
