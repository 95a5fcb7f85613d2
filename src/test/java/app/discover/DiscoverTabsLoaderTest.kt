/*
 * Tests DiscoverTabsLoader.refreshTabs against a ContentFixture. When a feed is served, the
 * refresh returns success and the tabs land in a TodayRepository keyed by DiscoverResponse's
 * canonical class name; when the fixture is built on an empty root, the refresh fails. The loader
 * helper records its fixture so that stop() can release it after each test.
 */
package app.discover

import androidx.work.ListenableWorker
import app.today.ContentFixture
import app.unstructured.TodayRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoverTabsLoaderTest {

    /**
     * Nullable because each test builds its own fixture through loader; stop() does nothing if
     * none was made.
     */
    private var fixture: ContentFixture? = null

    @After
    fun stop() {
        fixture?.stop()
    }

    private fun loader(fixture: ContentFixture): Pair<DiscoverTabsLoader, TodayRepository> {
        this.fixture = fixture
        // The same repository instance goes to the loader and back to the test, so the test reads
        // exactly what the refresh stored.
        val repository = TodayRepository(
            fixture.unstructuredDao, DiscoverResponse::class.java, DiscoverResponse::class.java.canonicalName!!
        )
        return DiscoverTabsLoader(fixture.retrofit.create(DiscoverApiService::class.java), repository, "ssn") to repository
    }

    @Test
    fun refreshStoresTheTabsOfTheDiscoverFeed() = runBlocking {
        val (loader, repository) = loader(ContentFixture())

        assertEquals(ListenableWorker.Result.success(), loader.refreshTabs())

        // observe emits null until a value is stored, so first waits for the first non-null value;
        // the 5 second timeout keeps a write that never happens from hanging the test.
        val stored = withTimeout(5_000) { repository.observe<DiscoverResponse>().first { it != null } }!!
        assertEquals(listOf("tickets", "shop", "clubs"), stored.data?.tabs?.map { it.identifier })
        // Only the first tab, tickets, reports itself as the hero cell.
        assertEquals(listOf(true, false, false), stored.data?.tabs?.map { it.isHeroCell() })
    }

    @Test
    fun aMissingFeedFailsTheRefresh() = runBlocking {
        // With an empty root the fixture serves no feed, so refreshTabs gets nothing to store.
        val (loader, _) = loader(ContentFixture(ContentFixture.emptyRoot()))

        assertEquals(ListenableWorker.Result.failure(), loader.refreshTabs())
    }
}
