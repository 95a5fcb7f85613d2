/*
 * Builds PlayAnyDataAdapter with the full use-case chain: playback start with analytics, the
 * remote login gate and the same-audio check. It runs over in-memory Room databases and a local
 * ContentServer, and calls resolveStream on RadioStreams. The shared AudioStateBroadcaster lets a
 * test mark a stream as already playing, by broadcasting the converted stream and a player state
 * before resolving. No stream token is stored, so a gated channel always reaches the gate without
 * a login. Results are compared as PlayResult values by equals.
 */
package playback

import android.app.Application
import androidx.room.Room
import app.analytics.AnalyticsProvider
import app.api.TokenValidationApi
import app.audio.AudioStateBroadcaster
import app.data.GeoLocalSource
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import app.prefs.BaerPreferences
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2Database
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.FerdinandDomainAudioAdapter
import player.PlayResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ContentServer
import xyz.bellalor.baer.core_data.domain.model.RadioStream
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase
import java.io.File

/** Live audio picked on the now-playing screen (NowPlayingActivity.playStreamAsync), joined as app.di2 joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayAnyDataAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val preferences = BaerPreferences(context)
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/")
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(TokenValidationApi::class.java)
    private val broadcaster = AudioStateBroadcaster()
    /**
     * Both Room databases are in memory and belong to this test instance, so no episode or podcast
     * state carries over between tests.
     */
    private val audioAdapter = FerdinandDomainAudioAdapter(
        PodcastResumeUseCase(Room.inMemoryDatabaseBuilder(context, PodcastsV2Database::class.java).build().episodeDao2()),
        GeoLocalSource(preferences),
        Room.inMemoryDatabaseBuilder(context, BaerDatabase::class.java).build().getPodcastDao()
    )
    private val adapter = PlayAnyDataAdapter(
        audioAdapter,
        PlayAnyDataUseCase(
            PlayAnalyticsUseCase(PlaybackStartUseCase(preferences, AnalyticsProvider(), NowPlayingRepository(), NowPlayingStreamUseCase())),
            AudioRequireLoginUseCase(RemoteChannelAuthUseCase(preferences, api)),
            AvoidPlayingSameAudioUseCase(broadcaster)
        )
    )
    /**
     * The gated channel: requireLogin true and identifier "premium-radio"; the tests copy it to
     * vary one field at a time.
     */
    private val gated = RadioStream(id = "premium", name = "Premium", streamURL = "http://127.0.0.1/premium", requireLogin = true, loginIdentifier = "premium-radio")

    @After
    fun stop() = server.stop()

    @Test
    fun aGatedChannelAsksForALoginAndAnOpenOnePlays() = runBlocking {
        // The same stream asks for a login while gated and is handled once requireLogin is false.
        assertEquals(PlayResult.LoginRequired(gated), adapter.resolveStream(gated))
        assertEquals(PlayResult.Handled, adapter.resolveStream(gated.copy(requireLogin = false)))
    }

    @Test
    fun theChannelThatAlreadyPlaysIsLeftPlayingBeforeAnyGate() = runBlocking {
        // The stream is converted by the same audio adapter the play adapter uses, so the
        // broadcast item matches what the same-audio check compares against.
        broadcaster.broadcast(audioAdapter.fromRadioStream(gated))
        // While the broadcaster reports Playing, the gated stream resolves as Handled without a
        // login being asked for.
        broadcaster.stateChangeListener(PlayerState.Playing)
        assertEquals(PlayResult.Handled, adapter.resolveStream(gated))
        // After Stop, the same stream is gated again.
        broadcaster.stateChangeListener(PlayerState.Stop)
        assertEquals(PlayResult.LoginRequired(gated), adapter.resolveStream(gated))
    }

    @Test
    fun aChannelWithoutAStreamFailsWithoutReachingTheGate() = runBlocking {
        // An empty streamURL and a null cleanStreamURL yield Failure() rather than LoginRequired,
        // even though the stream is gated.
        assertEquals(PlayResult.Failure(), adapter.resolveStream(gated.copy(streamURL = "", cleanStreamURL = null)))
    }
}
