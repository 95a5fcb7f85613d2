package app.profile

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import xyz.bellalor.baer.core_data.domain.generated.UserProfileData

/**
 * The signed-in user's stored auth record (DataStoreProvider.provideUserProfileDataStore). An
 * empty field of the proto reads as null: no stored login means logged out.
 */
class UserProfileRepository(
    private val dataStore: DataStore<UserProfileData>,
) {

    fun loggedInFlow(): Flow<Boolean?> = dataStore.data.map { it.hasAuth() && it.auth.loginToken.isNotEmpty() }

    fun sessionTokenFlow(): Flow<String?> = dataStore.data.map { it.auth.loginToken.ifEmpty { null } }

    fun getToken(): Flow<String> = dataStore.data.map { it.auth.loginToken }

    suspend fun getUid(): String? = dataStore.data.first().auth.customerId.takeIf { it != 0L }?.toString()

    suspend fun getResetToken(): String? = dataStore.data.first().auth.refreshToken.ifEmpty { null }
}
