package app.storage

import androidx.datastore.core.DataStore
import com.lormeria.fourier.domain.generated.FourierStreamPlayerStateData
import com.lormeria.fourier.domain.generated.StreamPlayerState
import kotlinx.coroutines.flow.first

/**
 * The background player's last paused stream, kept in the player-state DataStore
 * ([DataStoreProvider.getFourierStateStore]) so the stop job can tell how long it has been paused.
 */
class PlayerRepository(private val dataStore: DataStore<FourierStreamPlayerStateData>) {

    suspend fun saveState(state: StreamPlayerState) {
        dataStore.updateData { FourierStreamPlayerStateData.newBuilder().setStreamPlayerState(state).build() as FourierStreamPlayerStateData }
    }

    /**
     * Null while no paused stream is stored.
     */
    suspend fun loadState(): StreamPlayerState? =
        dataStore.data.first().takeIf { it.hasStreamPlayerState() }?.streamPlayerState

    suspend fun clearState() {
        dataStore.updateData { FourierStreamPlayerStateData.getDefaultInstance() }
    }

    suspend fun fetchLastPausedState(): StreamPlayerState? = loadState()

    suspend fun clearStreamState() = clearState()
}
