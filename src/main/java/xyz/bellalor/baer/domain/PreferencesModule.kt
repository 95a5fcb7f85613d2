package xyz.bellalor.baer.domain

import androidx.datastore.core.DataStore
import app.storage.DataStoreProvider
import com.lormeria.fourier.domain.generated.FourierStreamPlayerStateData
import com.lormeria.fourier.domain.generated.VideosContinueWatchingData
import app.storage.PlayerRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import storage.VideoService

/**
 * The stored player state: one PlayerRepository on the player-state DataStore, which the background
 * player and its stop job share; and one VideoService on the continue-watching DataStore, where the
 * video screen keeps each video's place.
 */
object PreferencesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        @Suppress("UNCHECKED_CAST")
        module.single { PlayerRepository(DataStoreProvider(androidContext()).getFourierStateStore() as DataStore<FourierStreamPlayerStateData>) }
        @Suppress("UNCHECKED_CAST")
        module.single { VideoService(DataStoreProvider(androidContext()).getVideosContinueWatchingStore() as DataStore<VideosContinueWatchingData>) }
    }
}
