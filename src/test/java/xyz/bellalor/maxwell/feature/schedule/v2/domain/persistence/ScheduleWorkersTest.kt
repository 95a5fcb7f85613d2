/*
 * Each test builds the schedule and live-scores workers by hand over a `ContentFixture`. The
 * fixture supplies the context, worker parameters, Retrofit and a DAO. Each worker gets a
 * repository over the `ScheduleApiService` and a `TodayRepository` cache keyed by a response
 * class. A test runs `doWork` directly, then reads the cache: on success it waits for the parsed
 * data, and on a fixture with an empty root it expects failure and an empty cache.
 */
package xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence

import androidx.work.ListenableWorker
import app.scores.LiveScoresRepository
import app.scores.ScheduleApiService
import app.scorescache.LiveScoresCacheEntity
import app.today.ContentFixture
import app.unstructured.TodayRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.WorkerTrackerImpl

/**
 * A plain Application keeps the program's own startup out of these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleWorkersTest {

    /**
     * Nullable so `stop` can end the fixture a test made, if any.
     */
    private var fixture: ContentFixture? = null

    @After
    fun stop() {
        fixture?.stop()
    }

    /**
     * The cache is keyed by the class and its canonical name. `canonicalName!!` throws for classes
     * that have none, such as anonymous ones.
     */
    private fun cache(fixture: ContentFixture, type: Class<*>) =
        TodayRepository(fixture.unstructuredDao, type, type.canonicalName!!)

    private fun scheduleWorker(fixture: ContentFixture, cache: TodayRepository) = ScheduleV2DownloadWorker(
        fixture.context, fixture.workerParameters(), WorkerTrackerImpl(fixture.context),
        ScheduleV2Repository(fixture.retrofit.create(ScheduleApiService::class.java), cache)
    )

    private fun liveScoresWorker(fixture: ContentFixture, cache: TodayRepository) = LiveScoresDownloadWorker(
        fixture.context, fixture.workerParameters(), WorkerTrackerImpl(fixture.context),
        LiveScoresRepository(fixture.retrofit.create(ScheduleApiService::class.java), cache)
    )

    @Test
    fun scheduleWorkerStoresTheDownloadedSchedule() = runBlocking {
        // The fixture is stored at once, so `stop` ends it even when an assertion fails.
        val fixture = ContentFixture().also { fixture = it }
        val cache = cache(fixture, ScheduleV2Response::class.java)

        assertEquals(ListenableWorker.Result.success(), scheduleWorker(fixture, cache).doWork())

        // `observe` emits null until a response is stored, so this waits for the first non-null
        // value. It throws after 30 s.
        val stored = withTimeout(30_000) { cache.observe<ScheduleV2Response>().first { it != null } }!!
        val competition = stored.data?.competitions?.single()
        assertEquals(listOf("m1", "m2"), competition?.schedule?.matches?.map { it.id })
        assertEquals("c1", stored.data?.defaultCompetitionId)
    }

    @Test
    fun liveScoresWorkerKeepsTheScoresWithTheTimeTheyWereFetched() = runBlocking {
        val fixture = ContentFixture().also { fixture = it }
        val cache = cache(fixture, LiveScoresCacheEntity::class.java)
        // Taken before `doWork`, so a stored timestamp at or after it shows the time was set by
        // this run.
        val before = System.currentTimeMillis()

        assertEquals(ListenableWorker.Result.success(), liveScoresWorker(fixture, cache).doWork())

        val stored = withTimeout(30_000) { cache.observe<LiveScoresCacheEntity>().first { it != null } }!!
        assertEquals(44, stored.schedule?.schedule?.matches?.single()?.homeScore)
        assertTrue(stored.timestamp!! >= before)
    }

    @Test
    fun missingScheduleOrScoresFailTheWorkersAndStoreNothing() = runBlocking {
        // The fixture has nothing to serve, so both downloads fail.
        val fixture = ContentFixture(ContentFixture.emptyRoot()).also { fixture = it }
        val scheduleCache = cache(fixture, ScheduleV2Response::class.java)
        val liveScoresCache = cache(fixture, LiveScoresCacheEntity::class.java)

        assertEquals(ListenableWorker.Result.failure(), scheduleWorker(fixture, scheduleCache).doWork())
        assertEquals(ListenableWorker.Result.failure(), liveScoresWorker(fixture, liveScoresCache).doWork())
        // `first()` takes the current value without waiting, so null here means the failed run
        // stored nothing.
        assertEquals(null, scheduleCache.observe<ScheduleV2Response>().first())
        assertEquals(null, liveScoresCache.observe<LiveScoresCacheEntity>().first())
    }
}
