/*
 * Runs PodcastDownloadWorker against a ContentFixture, which supplies the context, worker
 * parameters and a Retrofit client for its content, and stores into a fresh in-memory
 * PodcastsV2Database. download keeps the fixture and database in fields so the @After method can
 * stop and close them, which means every test must call download before it ends. The tests then
 * read the stored shows, episodes, listen states and subscriptions back through the database's
 * DAOs.
 */
package xyz.bellalor.baer.core_data.domain.podcast

import androidx.room.Room
import androidx.work.ListenableWorker
import api.PodcastV2ApiService
import app.today.ContentFixture
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastV2Repository
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2Database
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import podcast.show.EpisodeInfo
import tracking.WorkerTrackerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PodcastDownloadWorkerTest {

    /**
     * Set only inside download; if a test never calls it, stop fails on the uninitialized
     * property.
     */
    private lateinit var fixture: ContentFixture
    private lateinit var database: PodcastsV2Database

    @After
    fun stop() {
        fixture.stop()
        database.close()
    }

    private fun download(fixture: ContentFixture): ListenableWorker.Result = runBlocking {
        this@PodcastDownloadWorkerTest.fixture = fixture
        // An in-memory database starts empty for every test and is gone once closed.
        database = Room.inMemoryDatabaseBuilder(fixture.context, PodcastsV2Database::class.java).build()
        PodcastDownloadWorker(
            fixture.context, fixture.workerParameters(), WorkerTrackerImpl(fixture.context),
            fixture.retrofit.create(PodcastV2ApiService::class.java), PodcastV2Repository.create(database, fixture.context)
        ).doWork()
    }

    @Test
    fun theFeedsShowsAndEpisodesAreStoredAndReadBack() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), download(ContentFixture()))

        // The two shows the feed holds, looked up by their ids 2 and 1.
        assertEquals(listOf("Court Talk", "Early Ball"), database.showOrderer().fetchSorted(listOf(2L, 1L)).map { it.title })
        val episode = database.episodeDao().getEpisode(101)!!
        // an episode takes its show's title, and its broadcast time in epoch seconds
        assertEquals("Early Ball" to 1772348400L, episode.showName to episode.broadcastTimeEpochSeconds)
        // one whose show isn't in the feed, with an unreadable time, is kept without either
        val orphan = database.episodeDao().getEpisode(102)!!
        assertNull(orphan.showName)
        assertNull(orphan.broadcastTimeEpochSeconds)
    }

    @Test
    fun aMissingFeedFailsAndStoresNothing() = runBlocking {
        // With the empty root the feed is missing, so the worker reports failure and no show gets
        // stored.
        assertEquals(ListenableWorker.Result.failure(), download(ContentFixture(ContentFixture.emptyRoot())))
        assertEquals(true, database.showOrderer().isEmpty())
    }

    @Test
    fun listenStatesAndSubscriptionsJoinTheStoredEpisodes() = runBlocking {
        download(ContentFixture())
        val dao = database.episodeDao2()
        // Before any state is upserted, the joined state is null.
        assertNull(dao.observeEpisodeWithState(1, 101).first()!!.state)

        // The 90_000 given here is the 90 s of listening that the remaining-time check below
        // relies on.
        dao.upsertEpisodeState(EpisodeInfo(101, 90_000, 1))
        // The topic passed here is what observeSubscription returns further down.
        dao.subscribe(2, "show_2")

        // 1800 s long, 90 s listened
        assertEquals(1710f, dao.observeEpisodeWithState(1, 101).first()!!.remainingTime)
        assertEquals("show_2", dao.observeSubscription(2).first()!!.firebasePushTopic)
    }
}
