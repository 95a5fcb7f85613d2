/*
 * Plays a video in BaerPipVideoActivity against a local ContentServer and follows it through
 * leaving the screen. Before each test the global Koin container gets a CastPlaybackService,
 * PreferencesModule's definitions and a VideoClickApi on a Retrofit client whose interceptor
 * records the method and path of every request. The test checks that the video plays locally and
 * that the click is posted for its id. It also checks that destroying the activity leaves an entry
 * for that id in VideoService. The server starts when the test class is constructed and stops,
 * with Koin, after each test.
 */
package xyz.bellalor.baer.core_ui.ui.video

import android.app.Application
import android.os.Looper
import app.api.VideoClickApi
import app.playback3.CastPlaybackService
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.VideoService
import stubs.ContentServer
import xyz.bellalor.baer.domain.PreferencesModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaerPipVideoActivityTest {
    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    /**
     * A blocking queue lets the test thread wait for requests that OkHttp makes on other threads.
     */
    private val requested = LinkedBlockingQueue<String>()

    @Before
    fun koin() {
        val app = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> requested.add(chain.request().method + " " + chain.request().url.encodedPath); chain.proceed(chain.request()) }
            .build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(app)
            modules(module {
                single { CastPlaybackService(get()) }
                // Adds the preference definitions into this same module.
                PreferencesModule(this)
                single { retrofit.create(VideoClickApi::class.java) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun playingAVideoFromTheLandingScreenStartsItLocallyReportsTheClickAndKeepsItsPlaceOnLeaving() {
        val stream = "http://127.0.0.1:${server.port()}/video/highlights.mp4"
        // As AppLandingActivity.playVideo builds it: no IMA tag, the video's id last.
        val intent = BaerPipVideoActivity.createIntent(
            RuntimeEnvironment.getApplication(), stream, null, "Highlights", false, "Round 3", "v-101"
        )

        val screen = Robolectric.buildActivity(BaerPipVideoActivity::class.java, intent).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()

        // No Cast module under Robolectric: no cast session, so the video plays here.
        assertEquals(false, activity.checkCastPlayback())
        val player = activity.playerHolder.player!!
        // The player's current item points at the stream URL given to the intent.
        assertEquals(stream, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        // Waits up to 10 s; a timeout yields null and fails the check.
        assertEquals("POST /v1/videoclick/v-101", requested.poll(10, TimeUnit.SECONDS))

        // Left: its place is kept in the program's continue-watching store.
        screen.pause().stop().destroy()
        val videos = GlobalContext.get().get<VideoService>()
        // Retries up to 50 times, idling the looper and sleeping 100 ms each time, about 5 s,
        // until the entry for v-101 exists; kept stays null if it never does.
        val kept = (1..50).firstNotNullOfOrNull { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); runBlocking { videos.getVideo("v-101") } }
        assertEquals(0L, kept?.currentTime)
    }
}
