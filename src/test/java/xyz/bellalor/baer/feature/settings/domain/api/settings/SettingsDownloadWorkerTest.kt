/*
 * Runs SettingsDownloadWorker's performWork directly against ContentFixture's retrofit API and
 * database. It saves through a SettingsSaver that writes tabs to the fixture's database and URLs
 * to a file-backed DataStore of ServerSettingsData. One test expects success, the tabs in feed
 * order and the two URLs stored; the other swaps in a fixture with an empty root and expects
 * failure and no tabs.
 */
package xyz.bellalor.baer.feature.settings.domain.api.settings

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.work.ListenableWorker
import app.data.PlayerStateProvider
import app.data.ServerSettingsDataSerializer
import app.settings.SettingsApi
import app.today.ContentFixture
import app.unstructured.TodayRepository
import kotlinx.coroutines.Dispatchers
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
import xyz.bellalor.baer.core_data.domain.generated.ServerSettingsData
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsDownloadWorkerTest {

    private var fixture = ContentFixture()

    /**
     * Each test instance gets a new temporary directory, so stored settings never carry over from
     * one test to the next.
     */
    @Suppress("UNCHECKED_CAST")
    private val serverSettings = DataStoreFactory.create(
        serializer = ServerSettingsDataSerializer() as Serializer<ServerSettingsData>,
        produceFile = { File(Files.createTempDirectory("settings").toFile(), "server.pb") }
    )

    @After
    fun stop() = fixture.stop()

    /** The worker as the settings module builds it, run off the main thread as WorkManager runs it. */
    private fun download(): ListenableWorker.Result = runBlocking(Dispatchers.IO) {
        // The saver is rebuilt on every call from the current fixture, so after a test replaces
        // the fixture it writes into the new database.
        val saver = SettingsSaver(
            fixture.baerDatabase.getPodcastSubscriptionDao(), fixture.baerDatabase, PlayerStateProvider(serverSettings),
            TodayRepository(fixture.unstructuredDao, SettingsResponse::class.java, SettingsResponse::class.java.canonicalName!!)
        )
        // performWork is called directly rather than enqueued, so its Result is returned straight
        // to the test.
        SettingsDownloadWorker(
            fixture.context, fixture.workerParameters(), WorkerTrackerImpl(fixture.context),
            fixture.retrofit.create(SettingsApi::class.java), saver
        ).performWork()
    }

    @Test
    fun downloadedSettingsStoreTheTabsInOrderAndTheNamedUrls() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), download())
        val tabs = fixture.baerDatabase.getPodcastSubscriptionDao().getAll().first()
        assertEquals(listOf("home", "schedule", "watch", "standings", "discover", "settings"), tabs.map { it.identifier })
        // Sort orders count from 0 in feed order, so the six tabs get 0 to 5.
        assertEquals(listOf(0L, 1L, 2L, 3L, 4L, 5L), tabs.map { it.sortOrder })
        // The save is detached: read the stored settings afresh until it lands, rather than wait on one
        // collection of the data flow.
        val stored = withTimeout(30_000) {
            var current = serverSettings.data.first()
            // Loops while either field is still empty; withTimeout throws after 30 s if the
            // detached save never writes both.
            while (current.config.isEmpty() || current.buyTicketsUrl.isEmpty()) { delay(50); current = serverSettings.data.first() }
            current
        }
        assertEquals("http://127.0.0.1:8765/tickets", stored.buyTicketsUrl)
        assertEquals("v1/push/selftest", stored.sendTestNotificationUrl)
    }

    @Test
    fun aMissingSettingsFeedFailsAndStoresNoTabs() = runBlocking {
        // The default fixture is stopped before it is replaced, since @After only stops the one
        // current at the end.
        fixture.stop()
        fixture = ContentFixture(ContentFixture.emptyRoot())
        assertEquals(ListenableWorker.Result.failure(), download())
        // A failed download must leave the tab table empty, not partly filled.
        assertEquals(0, fixture.baerDatabase.getPodcastSubscriptionDao().getAll().first().size)
    }
}
