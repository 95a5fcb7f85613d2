/*
 * Before each test Koin is started with the application context, a single
 * FourierPlayerServiceBinder and the preferences definitions, and it is stopped after each test.
 * Each test packs a video parcel into the intent with FourierVideoActivity.putVideoParcel, then
 * builds FourierPipVideoActivity through setup. It idles the main looper so posted work runs
 * before any check. The first test inspects the player the screen holds, the second its subtitle
 * view, and both then take the screen through pause, stop and destroy.
 */
package com.lormeria.fourier.ui.video

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.audio.AudioStateBroadcaster
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.Ids
import xyz.bellalor.baer.domain.PreferencesModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FourierPipVideoActivityTest {

    @Before
    fun koin() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(module {
                single { FourierPlayerServiceBinder(get(), AudioStateBroadcaster()) }
                // Called with this module inside its builder rather than listed as a separate
                // module.
                PreferencesModule(this)
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theVideoScreenBuildsAPlayerForTheStreamAndStartsIt() {
        val stream = "http://127.0.0.1:8765/video/highlights.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), FourierPipVideoActivity::class.java)
        FourierVideoActivity.putVideoParcel(intent, stream, videoTitle = "Highlights")

        val screen = Robolectric.buildActivity(FourierPipVideoActivity::class.java, intent).setup()
        val activity = screen.get()
        // Idled after setup so anything the screen posts while it creates the player runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val player = activity.playerHolder.player!!
        // The stream URL is expected unchanged as the URI of the current media item.
        assertEquals(stream, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        // The same player instance is held by playerHolder and attached to the player view.
        assertEquals(player, activity.playerView.player)
        // Left: the screen releases its player.
        screen.pause().stop().destroy()
    }

    @Test
    fun theVideoScreenShowsTheVideosSubtitleUnderItsTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FourierPipVideoActivity::class.java)
        // Title and subtitle are passed by position here, where the first test named the title
        // argument.
        FourierVideoActivity.putVideoParcel(intent, "http://127.0.0.1:8765/video/highlights.mp4", "Highlights", "Round 3")

        val screen = Robolectric.buildActivity(FourierPipVideoActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Round 3", screen.get().findViewById<TextView>(Ids.subtitleText)?.text?.toString())
        screen.pause().stop().destroy()
    }
}
