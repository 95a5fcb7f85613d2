/*
 * TestWorkManager is set up first, so the WorkScheduler handed to PlayerSyncWorker has a
 * WorkManager to use. The worker also gets a PlayerApiService built on the fixture's Retrofit and
 * a TodayRepository keyed by PlayerResponse's canonical name. It syncs a known player with match
 * and team ids and waits for the stored profile through the repository's flow. It then syncs an
 * unknown id without ids and checks the result and the store.
 */
package app.player.di

import android.app.Application
import androidx.work.ListenableWorker
import app.playerdata.PlayerResponse
import app.today.ContentFixture
import app.unstructured.TodayRepository
import app.work2.WorkScheduler
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestWorkManager
import tracking.WorkerTrackerImpl

/**
 * B8 player download: the player sync fetches v2/player/{id} from the content-server stand-in with the match and
 * team a match's player card opens it with, and stores the profile; an unknown player fails and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerSyncWorkerTest {

    private val fixture = ContentFixture()

    @After
    fun stop() = fixture.stop()

    @Test
    fun aMatchPlayerIsStoredAndAnUnknownPlayerFailsWithNothingStored() = runBlocking {
        TestWorkManager.initialize(fixture.context)
        val repository = TodayRepository(fixture.unstructuredDao, PlayerResponse::class.java, PlayerResponse::class.java.canonicalName!!)
        val sync = PlayerSyncWorker(
            fixture.retrofit.create(PlayerApiService::class.java), repository,
            WorkScheduler(fixture.context, WorkerTrackerImpl(fixture.context)),
        )

        assertEquals(ListenableWorker.Result.success(), sync.syncPlayer("p7", "m1", "t1"))
        // filterNotNull waits past the flow's empty value until the saved profile arrives, for at
        // most 10 s.
        val stored = withTimeout(10_000) { repository.observePlayerFlow<PlayerResponse>("p7").filterNotNull().first() }
        assertEquals("Mara Quill", stored.data?.player?.fullName)

        assertEquals(ListenableWorker.Result.failure(), sync.syncPlayer("nobody", null, null))
        // Read without filtering, so a null first value means nothing was stored for this id.
        assertNull(repository.observePlayerFlow<PlayerResponse>("nobody").first())
    }
}
