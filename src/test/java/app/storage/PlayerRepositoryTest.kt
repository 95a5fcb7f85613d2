/*
 * Saves, reads and clears a paused stream's state through PlayerRepository, backed by the
 * player-state DataStore that DataStoreProvider supplies. The cast narrows that store to the
 * generated state type the repository takes. The store starts empty, so both reads are null before
 * the save.
 */
package app.storage

import android.app.Application
import com.lormeria.fourier.domain.generated.FourierStreamPlayerStateData
import com.lormeria.fourier.domain.generated.StreamPlayerState
import androidx.datastore.core.DataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerRepositoryTest {

    @Suppress("UNCHECKED_CAST")
    private val repository = PlayerRepository(
        DataStoreProvider(RuntimeEnvironment.getApplication()).fourierStateStore as DataStore<FourierStreamPlayerStateData>
    )

    @Test
    fun aPausedStreamIsKeptInThePlayerStateFileUntilCleared() = runBlocking {
        assertNull(repository.fetchLastPausedState())

        // The stream id comes back through loadState, and the 1_000L timestamp through
        // fetchLastPausedState.
        repository.saveState(StreamPlayerState.newBuilder().setStreamId("live-1").setLastPausedAtTimeStamp(1_000L).build() as StreamPlayerState)

        assertEquals("live-1", repository.loadState()?.streamId)
        assertEquals(1_000L, repository.fetchLastPausedState()?.lastPausedAtTimeStamp)
        repository.clearStreamState()
        // After clearing, loadState is null again, just as before the save.
        assertNull(repository.loadState())
    }
}
