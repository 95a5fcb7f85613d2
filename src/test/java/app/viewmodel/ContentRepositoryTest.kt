/*
 * Feeds player states into an AudioStateBroadcaster and checks the visibility and control state
 * that ContentRepository derives for the mini player while attached to a live activity.
 */
package app.viewmodel

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import app.audio.AudioStateBroadcaster
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The landing's mini player slot follows the player: shown while audio plays or pauses, its controls off after a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentRepositoryTest {

    @Test
    fun miniPlayerFollowsThePlayerWhileTheLandingLives() {
        val broadcaster = AudioStateBroadcaster()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val repository = ContentRepository(broadcaster)
        repository.attach(activity.get())
        // Observed with empty callbacks so both LiveData count as active while the test reads
        // their values.
        repository.miniPlayerVisibility.observeForever {}
        repository.miniPlayerState.observeForever {}

        broadcaster.stateChangeListener(PlayerState.Paused)
        // Idling the main looper runs whatever the state change scheduled there before the value
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, repository.miniPlayerVisibility.value)
        assertEquals(true, repository.miniPlayerState.value)

        // An HTTP error both hides the slot and turns the controls off.
        broadcaster.stateChangeListener(PlayerState.Error.Http(Exception("404")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, repository.miniPlayerVisibility.value)
        assertEquals(false, repository.miniPlayerState.value)

        // Once the landing is gone, the player's changes no longer reach it.
        activity.destroy()
        // Playing would show the slot if the repository still listened; the value stays GONE from
        // the error above.
        broadcaster.stateChangeListener(PlayerState.Playing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, repository.miniPlayerVisibility.value)
    }
}
