package app.data

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import xyz.bellalor.baer.core_data.domain.generated.ServerSettingsData

/** Stores the URLs that the server settings name in the server-settings DataStore. */
class PlayerStateProvider(private val dataStore: DataStore<ServerSettingsData>) {

    /** The stored buy-tickets URL, or null while none is stored. */
    suspend fun getScheduleUrl(): String? = dataStore.data.first().buyTicketsUrl.ifEmpty { null }

    suspend fun setBuyTicketsUrl(url: String) {
        dataStore.updateData { it.toBuilder().setBuyTicketsUrl(url).build() }
    }

    /** The stored URL of the notification self-test, or null while none is stored. */
    suspend fun getNotificationEndpoint(): String? = dataStore.data.first().sendTestNotificationUrl.ifEmpty { null }

    suspend fun setSendTestNotificationUrl(url: String) {
        dataStore.updateData { it.toBuilder().setSendTestNotificationUrl(url).build() }
    }

    suspend fun setConfigUrl(url: String) {
        dataStore.updateData { it.toBuilder().setConfig(url).build() }
    }
}
