/*
 * Runs LadderSyncWorker once against the local content server, with a Retrofit client aimed at a
 * path that serves no ladder, and expects doWork to report failure. The repository stores
 * StandingsResponse in an unstructured database under the class's canonical name. tearDown stops
 * the server and closes that database after each test.
 */
package app.standings.di

import android.app.Application
import androidx.work.ListenableWorker
import app.unstructured.TodayRepository
import app.work2.WorkScheduler
import com.lormeria.bardeen.core.persistence.unstructureddata.BardeenUnstructuredDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ContentServer
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LadderSyncWorkerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server take any free port; port() reads it back when the URL is built.
     */
    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val database = BardeenUnstructuredDatabase.build(context, "ladder-test")
    private val repository = TodayRepository(
        database.getDao(), StandingsResponse::class.java, StandingsResponse::class.java.canonicalName!!
    )

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    private fun api(baseUrl: String): LadderApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LadderApiService::class.java)

    // The sync only keeps the scheduler, so one is made without its WorkManager.
    private val scheduler = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null)
        .let { it.javaClass.getMethod("allocateInstance", Class::class.java).invoke(it, WorkScheduler::class.java) as WorkScheduler }

    /**
     * Each call builds a new worker and API client for the given base URL, sharing the repository
     * and scheduler.
     */
    private fun sync(baseUrl: String) = LadderSyncWorker(api(baseUrl), repository, scheduler)

    @Test
    fun aMissingLadderIsAFailure() = runBlocking {
        // Nothing is served under /nothing/, so the download fails and the worker returns failure
        // rather than success or retry.
        assertEquals(ListenableWorker.Result.failure(), sync("http://127.0.0.1:${server.port()}/nothing/").doWork())
    }
}
