/*
 * Runs TodayDownloadWorker against a ContentFixture and checks what it writes to the Room
 * database, the unstructured store and the user's DataStore. The worker helper builds both
 * repositories over the same fixture and remembers that fixture, so the After method can stop its
 * server. Reads of the written data are wrapped in withTimeout because rows and favourites can
 * land after doWork returns.
 */
package app.today

import androidx.work.ListenableWorker
import app.unstructured.TodayRepository as UnstructuredRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.WorkerTrackerImpl
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker
import xyz.bellalor.baer.ui.news.TodayNewsFlow
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayDownloadWorkerTest {

    /**
     * Null until a test builds one, so stop does nothing if a test failed before that.
     */
    private var fixture: ContentFixture? = null

    @After
    fun stop() {
        fixture?.stop()
    }

    private fun worker(fixture: ContentFixture): Pair<TodayDownloadWorker, UnstructuredRepository> {
        this.fixture = fixture
        // Stores the today response under BaerTodayResponse's canonical name; it is also returned
        // so a test can read what the worker put there.
        val unstructured = UnstructuredRepository(
            fixture.unstructuredDao, BaerTodayResponse::class.java, BaerTodayResponse::class.java.canonicalName!!
        )
        val repository = TodayRepository(
            fixture.context, fixture.baerDatabase, fixture.retrofit.create(BaerTodayApi::class.java),
            fixture.baerDatabase.getPodcastEpisodeDao(), unstructured, fixture.userDataStore
        )
        val worker = TodayDownloadWorker(
            fixture.context, fixture.workerParameters(), WorkerTrackerImpl(fixture.context), repository
        )
        return worker to unstructured
    }

    @Test
    fun fetchStoresTypedSectionsAtTheirServerPositionsAndTheFavourites() = runBlocking {
        val (worker, _) = worker(ContentFixture())
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // first with a predicate waits past the empty list the DAO can emit before the worker's
        // rows are in.
        val sections = withTimeout(30_000) {
            fixture!!.baerDatabase.getPodcastEpisodeDao().getAll().first { it.isNotEmpty() }
        }
        // the section without a type is dropped, and the later ones keep their server index
        assertEquals(
            listOf("featured" to 0, "promo" to 1, "news" to 3, "videos" to 4, "favorites" to 5, "teams" to 6),
            sections.sortedBy { it.sortOrder }.map { it.sectionId to it.sortOrder }
        )
        // Each section keeps the color the server gave it, checked here on the news section.
        assertEquals("#1A4E8A", sections.first { it.sectionId == "news" }.primaryColor)
        // the favourites are written after doWork returns: read afresh until they are in, as one long collection of
        // DataStore's data can miss a write that lands while it starts
        val favourites = withTimeout(30_000) {
            var data = fixture!!.userDataStore.data.first()
            // Two favourite competitions are expected; the loop reads every 20 ms until the count
            // is 2, capped by the 30-second timeout.
            while (data.competitions.listFavouriteCompetitionIdsCount != 2) {
                delay(20)
                data = fixture!!.userDataStore.data.first()
            }
            data
        }
        assertEquals(listOf("comp-premier", "comp-reserve"), favourites.competitions.listFavouriteCompetitionIdsList)
    }

    @Test
    fun todayNewsListsTheNewsOfTheHeaderSectionInServerOrder() = runBlocking {
        val (worker, unstructured) = worker(ContentFixture())
        worker.doWork()
        val header = NewsListParcel.HeaderParcel(type = "news", keySectionTitle = "Latest news")

        // TodayNewsFlow pairs the stored today data with a header of type news and yields that
        // section's items.
        val news = withTimeout(30_000) { TodayNewsFlow(unstructured.todayNews(), header).first() }

        assertEquals(listOf("news-1", "news-2"), news.map { it.id })
    }

    @Test
    fun aFailedFetchFailsTheWorkerAndStoresNothing() = runBlocking {
        // An empty temporary root leaves the server with nothing to serve, so the fetch fails.
        val (worker, _) = worker(ContentFixture(ContentFixture.emptyRoot()))

        assertEquals(ListenableWorker.Result.failure(), worker.doWork())
        // first() returns the table as it stands, so an empty list means the worker wrote no
        // sections.
        assertEquals(emptyList<Any>(), fixture!!.baerDatabase.getPodcastEpisodeDao().getAll().first())
    }
}
