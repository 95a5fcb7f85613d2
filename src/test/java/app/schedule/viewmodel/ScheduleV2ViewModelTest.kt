/*
 * Stores one schedule response and one live-score cache entry in a named unstructured database,
 * builds a ScheduleV2ViewModel over both repositories, and polls its headerState until a condition
 * holds. The response holds two competitions with default c2, whose match m1 is scheduled at
 * 10–12. A live entry for m1 (30–28, Q3) is saved with timestamp 200 in one test and 50 in the
 * other, against the response's 100. The second test also sets a team filter.
 */
package app.schedule.viewmodel

import android.app.Application
import android.os.Looper
import app.scorescache.LiveScoresCacheEntity
import app.sports.schedule.ScheduleRepositories
import app.unstructured.TodayRepository
import com.google.gson.Gson
import com.lormeria.bardeen.core.persistence.unstructureddata.BardeenUnstructuredDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.LiveScoresParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleLiveScoresResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Parcel
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleV2ViewModelTest {

    /**
     * Closed in tearDown after every test; both repositories share its DAO.
     */
    private val database = BardeenUnstructuredDatabase.build(RuntimeEnvironment.getApplication(), "schedule-test")
    private val schedule = repository(ScheduleV2Response::class.java)
    private val liveScores = repository(LiveScoresCacheEntity::class.java)

    /**
     * Each repository is keyed by its class's canonical name, so the schedule and the live scores
     * are stored apart.
     */
    private fun repository(type: Class<*>) = TodayRepository(database.getDao(), type, type.canonicalName!!)

    /**
     * Only team t1 has a name, and c1's single match must stay out of the default competition's
     * list.
     */
    private val response = Gson().fromJson(
        """{"timestamp":100,"data":{"defaultCompetitionId":"c2","competitions":[
           {"id":"c1","shortTitle":"League","schedule":{"matches":[{"id":"x","homeTeamId":"t1","awayTeamId":"t2"}]}},
           {"id":"c2","shortTitle":"Cup","schedule":{"currentRoundId":"r1","matches":[
             {"id":"m1","homeTeamId":"t1","awayTeamId":"t2","homeScore":10,"awayScore":12},
             {"id":"m2","homeTeamId":"t3","awayTeamId":"t4","homeScore":0,"awayScore":0}]}}],
           "teams":[{"id":"t1","name":"Hawks"}]}}""",
        ScheduleV2Response::class.java
    )

    /**
     * Only m1 is carried, and the timestamp is weighed against the response's 100.
     */
    private fun live(timestamp: Long) = LiveScoresCacheEntity(
        ScheduleLiveScoresResponse(LiveScoresParcel.LiveScoresDataResponse(
            matches = listOf(ScheduleParcel.MatchesResponse(id = "m1", homeScore = 30, awayScore = 28, gameState = ScheduleParcel.GameStateResponse(textValue = "Q3")))
        )), timestamp
    )

    @After
    fun tearDown() = database.close()

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 20 ms each pass so background work
     * can post. It returns the last value even when done never held, so the assertions show what
     * was seen.
     */
    private fun headerOf(viewModel: ScheduleV2ViewModel, done: (ScheduleV2Parcel.HeaderParcel?) -> Boolean): ScheduleV2Parcel.HeaderParcel? {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(viewModel.headerState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.headerState.value
    }

    @Test
    fun theDefaultCompetitionShowsWithTheNewerLiveScore() {
        runBlocking { schedule.save(response); liveScores.save(live(200)) }
        val viewModel = ScheduleV2ViewModel(ScheduleRepositories(schedule, liveScores, null))

        // Waits for two matches, which only c2 has; c1 has one.
        val header = headerOf(viewModel) { it?.schedulesResponse?.matches?.size == 2 }
        val matches = header?.schedulesResponse?.matches
        assertEquals("c2", header?.selectedCompetitionId)
        assertEquals(listOf("m1", "m2"), matches?.map { it.id })
        // 200 is newer than the response's 100, so the live 30–28 in Q3 replaces the scheduled
        // 10–12.
        assertEquals(Triple(30, 28, "Q3"), matches?.first()?.let { Triple(it.homeScore, it.awayScore, it.gameState?.textValue) })
        assertEquals("Hawks", header?.schedulesResponse?.teams?.single()?.name)
    }

    @Test
    fun anOlderLiveScoreKeepsTheScheduledScoreAndATeamFiltersTheMatches() {
        runBlocking { schedule.save(response); liveScores.save(live(50)) }
        val viewModel = ScheduleV2ViewModel(ScheduleRepositories(schedule, liveScores, null))
        // Set before polling; among c2's matches only m1 has t2, so m2 is filtered out.
        viewModel.selectedTeamId.value = "t2"

        val matches = headerOf(viewModel) { it?.schedulesResponse?.matches != null }?.schedulesResponse?.matches
        assertEquals(listOf("m1"), matches?.map { it.id })
        // 50 is older than 100, so m1 keeps its scheduled 10–12.
        assertEquals(10 to 12, matches?.single()?.let { it.homeScore to it.awayScore })
    }
}
