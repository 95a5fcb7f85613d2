/*
 * Drives SleepTimerBinder with a bare activity, a fragment added to it and a plain View as the
 * button. A click shows the picker dialog, and after that the test sends times through the
 * activity's SleepTimerViewModel instead of touching the dialog. Local variables capture what the
 * binder's two callbacks receive, and the button's content description is read as the visible
 * countdown. The main looper is moved forward by hand with idle and idleFor, so each timer tick
 * runs only when the test lets time pass.
 */
package app.sleeptimer

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.timer.SleepTimer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.shownTexts

/** The sleep timer button opens the time picker; a picked time counts down on the button and ends playback, "Off" cancels it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepTimerBinderTest {

    /**
     * A getter, so each use looks up the main looper's shadow again; idle runs what is due now,
     * idleFor also moves the clock forward.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun pickedTimeCountsDownAndEndsPlaybackWhileOffCancelsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, before the binder is built around it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "player").commitNow()
        val button = View(activity)
        var startedSeconds: Long? = null
        var finished = 0
        // The lambdas record the seconds the binder starts the timer with and count how often the
        // end-of-playback callback runs.
        SleepTimerBinder(fragment, SleepTimer(), { startedSeconds = it }, { finished++ }, button).bindSleepTimer()

        button.performClick()
        looper.idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TimePicker") is FaradayTimePickerDialog)

        val picker = ViewModelProvider(activity)[FaradayTimePickerDialog.SleepTimerViewModel::class.java]
        // Asking the activity-scoped view model for a timer plays the part of a pick in the
        // dialog; 90 seconds is shown as 01:30, one minute and thirty seconds.
        picker.requestTimer(90)
        looper.idle()
        assertEquals(90L, startedSeconds)
        assertEquals("01:30", button.contentDescription)
        // 91 seconds goes one second past the 90-second end, so the callback has run exactly once
        // and the label is back to off.
        looper.idleFor(Duration.ofSeconds(91))
        assertEquals(1, finished)
        assertEquals("Sleep timer off", button.contentDescription)

        picker.requestTimer(1800)
        // After 60 of the 1800 seconds, 1740 are left, shown as 29:00.
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals("29:00", button.contentDescription)
        // -1 is the Off request; letting the whole 1800 seconds pass afterwards leaves finished at
        // 1, so the cancelled timer never fires.
        picker.requestTimer(-1)
        looper.idleFor(Duration.ofSeconds(1800))
        assertEquals(1, finished)
        assertEquals("Sleep timer off", button.contentDescription)
        // Ending playback happens only through the callback; the activity itself is not finished.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun thePickerThatARotationRecreatesShowsTheRunningTimer() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "player").commitNow()
        val button = View(controller.get())
        SleepTimerBinder(fragment, SleepTimer(), {}, {}, button).bindSleepTimer()
        button.performClick()
        looper.idle()
        ViewModelProvider(controller.get())[FaradayTimePickerDialog.SleepTimerViewModel::class.java].requestTimer(90)
        looper.idle()

        // recreate destroys and rebuilds the activity as a rotation does. The dialog is found
        // again by its TimePicker tag in the new fragment manager, and its texts must still
        // include the running 90-second timer as 01:30.
        controller.recreate()
        looper.idle()
        val picker = controller.get().supportFragmentManager.findFragmentByTag("TimePicker") as FaradayTimePickerDialog
        assertTrue(shownTexts(picker.requireView()).toString(), "01:30" in shownTexts(picker.requireView()))
    }
}
