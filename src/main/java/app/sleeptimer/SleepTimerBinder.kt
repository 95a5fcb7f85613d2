/*
 * Binds a sleep timer to a view inside a fragment. A click opens the time picker, picked times
 * arrive through an activity-scoped view model on a main-thread loop, and lifecycle events decide
 * when tick updates reach the view's content description. bindSleepTimer must be called to start
 * the loop and the observer; ON_DESTROY cancels both.
 */
package app.sleeptimer

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.timer.SleepTimer
import app.sleeptimer.FaradayTimePickerDialog.SleepTimerViewModel

internal class SleepTimerBinder(
    fragment: Fragment,
    private val sleepTimer:  SleepTimer,
    private val blockStart:  (Long) -> Unit,
    private val blockFinish: () -> Unit,
    view: View,
) {

    // ── Infrastructure ────────────────────────────────────────────────────────
    private val lifecycle               :Lifecycle?             = fragment.lifecycle
    /**
     * Read at construction, so the fragment must already be attached; parentFragmentManager and
     * requireContext throw otherwise.
     */
    private val fragmentManager         :FragmentManager?       = fragment.parentFragmentManager
    private val onTextUpdate            : (String)              -> Unit           = { view.contentDescription = it }
    private lateinit var viewModel      :SleepTimerViewModel
    private val context                 :Context                =  fragment.requireContext().applicationContext
    /**
     * Used by the receiving loop and cancelled at ON_DESTROY, which ends that loop.
     */
    private val scope                   :CoroutineScope         = CoroutineScope(Dispatchers.Main)

    init {
        // Scoped to the activity, so any component asking the same activity's provider gets this
        // same instance.
        viewModel = ViewModelProvider(fragment.requireActivity()).get(SleepTimerViewModel::class.java)
        view.setOnClickListener{
            // Open the time picker dialog; the picked time comes back through the view model.
            fragmentManager?.let { FaradayTimePickerDialog(sleepTimer).show(it, "TimePicker") }
        }
    }

    // ── Listeners ─────────────────────────────────────────────────────────────

    private val timerTextUpdater: (timeSeconds: Long?) -> Unit = { timeSeconds ->
        try {
            // Null and zero both show the off text; any other value is formatted by the timer, and
            // a null result is shown as empty text.
            val timerText: String? = if ((timeSeconds ?: 0L) == 0L) {
                context.getString(R.string.sleep_timer_off)
            } else {
                sleepTimer.formatRemaining(timeSeconds)
            }
            onTextUpdate(timerText ?: "")
        } catch (e: Exception) {
            Logger.e(e, "While updating text with sleep timer value")
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    fun bindSleepTimer(): Unit {
        try {
            // Seeds the view model with the timer's current state before any picked time is read.
            viewModel.setTimerActive(sleepTimer.activeTimerSeconds)
            scope.launch {
                while (true) {
                    // receive suspends until a time is picked; the loop stops only when the scope
                    // is cancelled.
                    viewModel.requests.receive().also { timePickedInSeconds ->
                        Logger.d("bindSleepTimer ---> pickedTimeSeconds received: $timePickedInSeconds")
                        setSleepTimer(timePickedInSeconds)
                    }
                }
            }

            lifecycle?.observeLifecycle(timerTextUpdater, sleepTimer)

        } catch (e: Exception) {
            Logger.e(e, "While binding sleep timer")
        }
    }

    // ── Internal ─────────────────────────────────────────────────────────────────────────────────────────────────────

    fun Lifecycle.observeLifecycle(
        listener: (timeSeconds: Long?) -> Unit,
        sleepTimer: SleepTimer
    ) = addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Shows the remaining time at once instead of waiting for the next tick, then
                    // resumes tick updates.
                    listener(sleepTimer.getRemainingSeconds())
                    sleepTimer.setTickListener(listener)
                }
                // No text updates happen while paused; the next resume restores them.
                Lifecycle.Event.ON_PAUSE -> sleepTimer.setTickListener(null)

                // Stop receiving picked times and detach this observer.
                Lifecycle.Event.ON_DESTROY -> {
                    scope.cancel()
                    removeObserver(this)
                }

                else -> {} // Other lifecycle events are ignored.
            }
        }
    })

    // Set (or cancel, for -1) the sleep timer
    internal fun setSleepTimer(seconds: Long) {
        // A value of -1 cancels: the timer stops and the text falls back to the off string.
        if (seconds == -1L) {
            sleepTimer.stop()
            timerTextUpdater(null)

        } else {
            // Converts to milliseconds for start, so 900 seconds becomes 900000; blockStart still
            // receives seconds.
            val millis = seconds * 1000

            Logger.i("sleepTimerListener ---> start timer for $millis")
            sleepTimer.start(millis)

            // Update the button text on each tick
            sleepTimer.setTickListener(timerTextUpdater)

            blockStart(seconds)
            sleepTimer.setFinishListener(blockFinish)
        }
    }
}
