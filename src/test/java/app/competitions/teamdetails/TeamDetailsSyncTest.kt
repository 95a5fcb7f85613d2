package app.competitions.teamdetails

import android.app.Application
import androidx.work.ListenableWorker
import app.di.teamdetails.TeamApiService
import app.unstructured.TodayRepository
import com.lormeria.bardeen.core.persistence.unstructureddata.BardeenUnstructuredDatabase
import competitions.details.CompetitionDetailsResponse
import java.io.File
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamDetailsSyncTest {

    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val database = BardeenUnstructuredDatabase.build(RuntimeEnvironment.getApplication(), "team-test")
    private val repository = TodayRepository(
        database.getDao(), CompetitionDetailsResponse::class.java, CompetitionDetailsResponse::class.java.canonicalName!!
    )
    private val sync = TeamDetailsSync(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/")
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(TeamApiService::class.java),
        repository
    )

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    @Test
    fun teamDetailsAreStoredUnderTheTeamId() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), sync.fetchTeamDetails("t1"))

        val details = withTimeout(10_000) {
            repository.observe<CompetitionDetailsResponse>("t1").filterNotNull().first()
        }
        assertEquals(listOf("Ada Reyes", "Nora Voss"), details.data?.players?.map { it.fullName })
        assertEquals(ListenableWorker.Result.failure(), sync.fetchTeamDetails("t9"))
    }
}
