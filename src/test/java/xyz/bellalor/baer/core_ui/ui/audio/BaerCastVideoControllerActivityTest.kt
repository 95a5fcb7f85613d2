/*
 * Checks BaerCastVideoControllerActivity and CastManager in a Robolectric run where the Cast
 * module is unavailable. Before each test the global Koin container is started with a
 * CastPlaybackService serving as the FourierPlayerServiceBinder. The same instance is kept in a
 * field so the test can inspect what the activity did to it. One test builds the activity from
 * createIntent, idles the main looper, and checks the cast state, the title and live flag taken
 * from the intent, and that the close button finishes the activity. The other attaches a
 * CastManager and expects no cast context.
 */
package xyz.bellalor.baer.core_ui.ui.audio

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import app.cast.CastManager
import app.playback3.CastPlaybackService
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import xyz.bellalor.baer.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaerCastVideoControllerActivityTest {
    private lateinit var service: CastPlaybackService

    @Before
    fun koin() {
        val app = RuntimeEnvironment.getApplication()
        service = CastPlaybackService(app)
        startKoin {
            androidContext(app)
            modules(module { single<FourierPlayerServiceBinder> { service } })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun withoutTheCastModuleTheControllerHasNoSessionAndItsCloseButtonEndsIt() {
        // The title Live and the true flag passed here are what videoTitle and isLive report
        // below.
        val intent = BaerCastVideoControllerActivity.createIntent(
            RuntimeEnvironment.getApplication(), "http://127.0.0.1:8765/video/live.m3u8", "Live", "", true, null
        )
        val activity = Robolectric.buildActivity(BaerCastVideoControllerActivity::class.java, intent).setup().get()
        // Runs the main-thread work posted during setup before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast player could not be built, so the service stays on its local path.
        assertNull(service.castPlayer)
        assertFalse(service.isCastPlayerReady())
        assertEquals("Live", activity.videoTitle)
        assertTrue(activity.isLive)
        val close = activity.findViewById<ImageButton>(R.id.closeButton)!!
        assertEquals(View.VISIBLE, close.visibility)

        // The click sets the view model's finish request and the activity finishes.
        close.performClick()
        assertEquals(true, activity.viewModelLazy.finishRequest.value)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun attachingWithoutTheCastModuleLeavesNoContext() {
        val manager = CastManager()
        manager.attach(RuntimeEnvironment.getApplication())
        assertNull(manager.castContext)
    }
}
