/*
 * Stores discover tabs and the today response fetched from ContentFixture's server, then checks
 * the items that the today feed view model builds from both. Two UnstructuredRepository instances
 * share the fixture's DAO, each given its response class's canonical name. The tabs come from
 * DiscoverTabsLoader, and the today response from running TodayDownloadWorker.doWork directly. The
 * test waits up to 30 seconds for the stored today response before it builds the view model.
 */
package app.di4

import app.discover.DiscoverApiService
import app.discover.DiscoverResponse
import app.discover.DiscoverTabsLoader
import app.discover.DiscoverUseCase
import app.today.BaerTodayApi
import app.today.ContentFixture
import app.today.TodayRepository
import app.unstructured.TodayRepository as UnstructuredRepository
import discover.compose.DiscoverComposeAdapter.DiscoverItem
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayFeedViewModelTest {

    private val fixture = ContentFixture()

    @After
    fun stop() = fixture.stop()

    @Test
    fun discoverTabsAreListedUnderTheTodayFeedsTeamsHeader() = runBlocking {
        val discover = UnstructuredRepository(
            fixture.unstructuredDao, DiscoverResponse::class.java, DiscoverResponse::class.java.canonicalName!!
        )
        val today = UnstructuredRepository(
            fixture.unstructuredDao, BaerTodayResponse::class.java, BaerTodayResponse::class.java.canonicalName!!
        )
        // Loads the tabs for "ssn" into the discover repository.
        DiscoverTabsLoader(fixture.retrofit.create(DiscoverApiService::class.java), discover, "ssn").refreshTabs()
        TodayDownloadWorker(
            fixture.context, fixture.workerParameters(), WorkerTrackerImpl(fixture.context),
            TodayRepository(
                fixture.context, fixture.baerDatabase, fixture.retrofit.create(BaerTodayApi::class.java),
                fixture.baerDatabase.getPodcastEpisodeDao(), today, fixture.userDataStore
            )
        ).doWork()
        // The wait ensures the view model reads a stored response; withTimeout fails the test
        // after 30 seconds.
        withTimeout(30_000) { today.todayResponses().first { it != null } }

        // The !! cannot fail, because the predicate only lets a non-null value through.
        val items = withTimeout(30_000) { TodayFeedViewModel(DiscoverUseCase(discover), today).items().first { it != null } }!!

        // Three items in all, with only the first a HeroItem.
        assertEquals(listOf(true, false, false), items.map { it is DiscoverItem.HeroItem })
        val header = (items[1] as DiscoverItem.CardItem).sectionHeader
        // Comparing a pair checks the header's type and title in one assertion; a missing header
        // gives (null, null).
        assertEquals("teams" to "Our clubs", header?.type to header?.title)
        // The team names must appear in this order.
        assertEquals(listOf("Falcons", "Rays"), header?.teams?.map { it.name })
    }
}
