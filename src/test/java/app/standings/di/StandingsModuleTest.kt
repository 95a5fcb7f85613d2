/*
 * Builds a standalone Koin container from StandingsModule and a module of the beans the rest of
 * the program would supply, then resolves the ladder's worker and view model from it. Running the
 * worker downloads the ladder from the local content server into the database. The view model's
 * ladderFlow then reads the ladder back, so its first value is taken only after doWork has
 * returned success.
 */
package app.standings.di

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import app.unstructured.UnstructuredDao
import app.work2.WorkScheduler
import com.google.gson.Gson
import com.lormeria.bardeen.core.persistence.unstructureddata.BardeenUnstructuredDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standings.ui.StandingsViewModel
import stubs.ContentServer
import testsupport.TestWorkManager
import tracking.WorkerTrackerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandingsModuleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val database = BardeenUnstructuredDatabase.build(context, "ladder-module-test")

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    @Test
    fun theLadderModuleDownloadsTheLadderForItsViewModel() {
        // Sets up a test WorkManager before any bean that schedules work is resolved.
        TestWorkManager.initialize(context)
        // The beans the program's other modules give the ladder's definitions.
        val shared = module {
            single<Context> { context }
            // A factory gives a new value on each lookup; the URL includes the port the server
            // took at start.
            factory(named("BEAN_SERVER_URL")) { "http://127.0.0.1:${server.port()}/" }
            factory(named("BEAN_SERVER_API_KEY")) { "key" }
            factory(named("BEAN_APP_VERSION")) { "4.6.2" }
            factory(named("BEAN_SERVER_OKHTTP_TIMEOUT")) { 30L }
            // An HTTP cache of 1,000,000 bytes in an http folder under the app's cache directory.
            factory(named("BEAN_OKHTTP_CACHE")) { Cache(File(context.cacheDir, "http"), 1_000_000) }
            factory { HttpLoggingInterceptor() }
            factory { Gson() }
            factory<UnstructuredDao> { database.getDao() }
            factory { WorkScheduler(context, WorkerTrackerImpl(context)) }
        }
        // koinApplication makes a container of its own rather than the global one, so the test has
        // no Koin to stop afterwards.
        val koin = koinApplication { modules(listOf(shared) + StandingsModule().modules) }.koin

        assertEquals(ListenableWorker.Result.success(), runBlocking { koin.get<LadderSyncWorker>().doWork() })

        // withTimeout caps the wait for the first emission at 10 seconds, so a flow that never
        // emits fails the test instead of hanging it.
        val ladder = runBlocking { withTimeout(10_000) { koin.get<StandingsViewModel>().ladderFlow.first() } }
        // The three team names are expected in the order the stored ladder lists them.
        assertEquals(listOf("Harbour Herons", "Valley Vipers", "Coast Comets"), ladder.rows?.map { it?.name })
    }
}
