/*
 * Runs the match centre's data path against a ContentServer that serves the stubs directory.
 * GarreMexSync fetches a match over Retrofit and saves it in a TodayRepository, and
 * GarreMexViewModel reads it back through ScoresRepository. The view model also gets
 * ScheduleRepositories built on a live-scores repository, so saving a LiveScoresCacheEntity can
 * change the scores it emits. All repositories share one unstructured database, each keyed by its
 * type's canonical name, and the server and database are closed after each test.
 */
package app.garremex

import android.app.Application
import androidx.work.ListenableWorker
import app.garremex.di.GarreMexApiService
import app.garremex.di.GarreMexSync
import app.scorescache.LiveScoresCacheEntity
import app.sports.schedule.ScheduleRepositories
import app.unstructured.TodayRepository
import com.lormeria.bardeen.core.persistence.unstructureddata.BardeenUnstructuredDatabase
import java.io.File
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
import scores.ScoresRepository
import stubs.ContentServer
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.LiveScoresParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleLiveScoresResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarreMexViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server take any free port, which port() reports when the base URL is built.
     */
    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val database = BardeenUnstructuredDatabase.build(context, "match-centre-test")
    /**
     * The sync writes to this instance and ScoresRepository reads from it, so a saved match is
     * what the view model observes.
     */
    private val matchCentre = repository(GarreMexParcel.GarreMexResponse::class.java)
    private val liveScores = repository(LiveScoresCacheEntity::class.java)
    private val sync = GarreMexSync(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/")
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(GarreMexApiService::class.java),
        matchCentre
    )
    private val viewModel = GarreMexViewModel(
        ScoresRepository(matchCentre),
        ScheduleRepositories(repository(ScheduleV2Response::class.java), liveScores, null)
    )

    private fun repository(type: Class<*>) = TodayRepository(database.getDao(), type, type.canonicalName!!)

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    private fun observe(matchId: String) = runBlocking {
        // The view model may emit before the match is stored, so first waits up to 10 seconds for
        // an emission that carries data.
        withTimeout(10_000) { viewModel.observeGarreMex(matchId).first { it.data != null } }
    }

    @Test
    fun fetchedMatchReachesTheViewModel() {
        // fetchGarreMex suspends, so the test body wraps it in runBlocking to get the worker
        // result.
        assertEquals(ListenableWorker.Result.success(), runBlocking { sync.fetchGarreMex("m1") })

        val match = observe("m1").data?.schedule?.matches?.single()
        // The fetched match carries the served scores: home 41, away 37.
        assertEquals(41 to 37, match?.homeScore to match?.awayScore)
        // Observing again gives the same stored match, this time checked for its single venue.
        assertEquals("Riverside Arena", observe("m1").data?.schedule?.venues?.single()?.name)
    }

    @Test
    fun anUnknownMatchFailsAndStoresNothing() = runBlocking {
        // The server has no match under this id, so the sync fails, and ScoresRepository then
        // emits null for it, which shows nothing was saved.
        assertEquals(ListenableWorker.Result.failure(), sync.fetchGarreMex("unknown"))
        assertEquals(null, ScoresRepository(matchCentre).getGarreMex("unknown").first())
    }

    @Test
    fun onlyNewerLiveScoresReplaceTheScore() = runBlocking {
        sync.fetchGarreMex("m1")
        // Live scores for the same match id, at 45 to 40, which differ from the fetched 41 to 37
        // so a replacement can be seen.
        val live = ScheduleParcel.MatchesResponse(id = "m1", homeScore = 45, awayScore = 40)
        // Only the timestamp, in milliseconds, differs between the two saves below.
        fun cache(timestamp: Long) = LiveScoresCacheEntity(
            ScheduleLiveScoresResponse(LiveScoresParcel.LiveScoresDataResponse(matches = listOf(live))), timestamp
        )

        liveScores.save(cache(1765760400000))
        // With the first timestamp, the fetched home score of 41 is still the one shown.
        assertEquals(41, observe("m1").data?.schedule?.matches?.single()?.homeScore)

        liveScores.save(cache(1765760400001))
        // A timestamp just 1 ms later is enough for the live score to replace it, so the test
        // waits for home 45.
        val match = withTimeout(10_000) {
            viewModel.observeGarreMex("m1").first { it.data?.schedule?.matches?.single()?.homeScore == 45 }
        }.data?.schedule?.matches?.single()
        assertEquals(40, match?.awayScore)
        // The round still comes from the fetched match, because the live entry carries only the id
        // and the scores.
        assertEquals("Round 7", match?.roundString)
    }
}
