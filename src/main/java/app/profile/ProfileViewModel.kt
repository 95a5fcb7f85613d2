/*
 * Builds a renewed-token result from three sources and publishes it: a flow of whether renewal is
 * needed, and a flow pairing the stored token with the validation result. The two flows are
 * combined through RenewedTokenMapper, which yields a token only when renewal is needed and null
 * otherwise. Each result is posted to resultLiveData by ResultCollector for as long as
 * viewModelScope lives.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.DeleteAccountUseCase
import app.account.LogoutWithTokenUseCase
import app.account.ValidateTokenUseCase
import app.auth.AuthSessionManager
import app.form.FormViewModel
import app.profile.UserProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val userProfileRepository: UserProfileRepository,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val logoutWithTokenUseCase: LogoutWithTokenUseCase,
    private val validateTokenUseCase: ValidateTokenUseCase,
    private val renewTokenUseCase: AuthSessionManager
) : FormViewModel() {

    val resultLiveData = MutableLiveData<RenewedToken?>()

    init {
        viewModelScope.launch {
            // Collection suspends here until the view model is cleared.
            collectRenewalState()
        }
    }

    private suspend fun collectRenewalState() {
        val renewState = renewTokenUseCase.needsRenewal()
        val tokenResult = checkTokenValidity()
        // Combine waits for both flows to emit once, then re-emits with the latest value of each
        // whenever either changes.
        renewState.combine(tokenResult, RenewedTokenMapper()::mapRenewed)
            .collect(ResultCollector())
    }

    suspend fun checkTokenValidity(): Flow<Pair<String, String>> {
        val token = userProfileRepository.getToken()
        val uID = validateTokenUseCase.invoke()
        return token.combine(uID, TokenZipper()::zipTokens)
    }

    private class TokenZipper() {
        suspend fun zipTokens(token: String, uid: String): Pair<String, String> {
            return token to uid
        }
    }

    inner class RenewedTokenMapper() {
        /**
         * For example, true with ("abc", "42") gives RenewedToken("abc", stored uid or "", "42").
         */
        suspend fun mapRenewed(needsRenewal: Boolean, tokenResult: Pair<String, String>): RenewedToken? {
            if(needsRenewal) {
                val token: String = tokenResult.first
                val uid: String = userProfileRepository.getUid() ?: ""
                return RenewedToken(token, uid, tokenResult.second)
            }
            return null
        }
    }

    inner class ResultCollector: FlowCollector<RenewedToken?> {
        override suspend fun emit(value: RenewedToken?) {
            // postValue is used so emission can happen off the main thread.
            resultLiveData.postValue(value)
        }
    }
}
