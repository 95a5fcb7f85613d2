/*
 * Runs a repeating timer while a lifecycle owner is started: onStart sets the running flag and
 * schedules a task whose period comes from the subclass's suspend fetchInterval, and onStop clears
 * the flag and cancels the timer. Each tick re-fetches the interval in the background and
 * reschedules if it changed, then calls onTick with the interval the timer was built with. Timer
 * replacement and the stop path share this object's lock, so a late coroutine cannot start a timer
 * after onStop.
 */
package com.lormeria.maxwell.core.domain.worker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class PeriodicObserver : DefaultLifecycleObserver {

    private val running = AtomicBoolean(false)
    val intervalMillis = 10000L
    private var timer: Timer? = null

    @Synchronized
    private fun startPeriodicWork() {
        // fetchInterval suspends, so it runs on a coroutine outside the lock and only the swap of
        // timers is synchronized.
        CoroutineScope(Dispatchers.Default).launch {
            val asyncInterval = fetchInterval()
            synchronized(this@PeriodicObserver) {
                // Cancelling first keeps a changed interval from leaving two timers firing.
                timer?.cancel()
                if (running.get()) {
                    timer = Timer().apply {
                        // An initial delay of 0 fires the first tick at once, then every
                        // asyncInterval ms.
                        scheduleAtFixedRate(PeriodicObserverTask(this@PeriodicObserver, asyncInterval), 0, asyncInterval)
                    }
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.d("PeriodicObserver ---> onStop ")
        synchronized(this) {
            running.set(false)
            timer?.cancel()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.d("PeriodicObserver ---> onStart ")
        running.set(true)
        startPeriodicWork()
    }

    abstract fun onTick(interval: Long)
    abstract suspend fun fetchInterval(): Long

    // Restarts the timer when the fetched interval no longer matches the one it was scheduled with.
    private fun checkInterval(storedInterval: Long) {
        CoroutineScope(Dispatchers.Default).launch {
            val interval = fetchInterval()
            if (interval != storedInterval && running.get()) {
                startPeriodicWork()
            }
        }
    }

    private class PeriodicObserverTask(
        private val observer: PeriodicObserver,
        private val interval: Long
    ) : TimerTask() {
        override fun run() {
            // checkInterval only launches a coroutine, so this tick still calls onTick with the
            // old interval even if a restart follows.
            observer.checkInterval(interval)
            observer.onTick(interval)
        }
    }
}
