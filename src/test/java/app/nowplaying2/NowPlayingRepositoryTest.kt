package app.nowplaying2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ContentServer
import java.io.File

class NowPlayingRepositoryTest {

    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/")
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(NowPlayingApi::class.java)
    private val repository = NowPlayingRepository()
    private val streams = NowPlayingStreamUseCase()

    @After
    fun stop() = server.stop()

    @Test
    fun theFetchedFeedGivesTheShowOnAirItsPollAndTheNextShow() = runBlocking {
        repository.save(api.fetchNowPlaying().body()!!)
        val channel = repository.observeChannel("Club Radio").first()!!
        val show = streams.getCurrentShow(channel)!!
        assertEquals("Match Day Live", show.name)
        assertEquals("Have your say", PollUseCase().getPoll(show)?.notificationHeadline)
        assertEquals("Late Show", streams.findScheduledShow(channel)?.name)
        assertEquals(channel, repository.observe("club-radio").first())
        assertNull(repository.observe("other-radio").first())
    }
}
