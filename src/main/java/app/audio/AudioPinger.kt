/*
 * Runs a repeating loop on the main dispatcher that, every intervalMs, logs whether playback is on
 * and, while it is, hands the stored pending data to the stored callback. setPlaying starts the
 * loop when its job is cancelled and cancels it when playback stops. start sets the callback, data
 * and start time, which the loop reads on each tick, and release stops the loop and clears both.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger

class AudioPinger(
    private val packageName: String,
    private val intervalMs: Long = 60000L // 1 min default
) {
    private var isPlaying = false
    private var onPing: ((Any?) -> Unit)? = null
    private var pendingData: Any? = null
    private var lastStartTime = 0L
    private var scope = SupervisorJob()

    init {
        // Starts cancelled so that the first setPlaying(true) launches the loop
        scope.cancel()
    }

    fun setPlaying(playing: Boolean) {
        // Launches only while the job is cancelled, so repeated setPlaying(true) calls never start
        // a second loop.
        if (!scope.isActive && playing) {
            launchPingLoop()
        }
        if (!playing) {
            scope.cancel()
        }
        isPlaying = playing
    }

    fun launchPingLoop() {
        // A cancelled Job cannot be reused, so each launch gets a fresh one for setPlaying(false)
        // and release() to cancel.
        scope = SupervisorJob()
        try {
            CoroutineScope(Dispatchers.Main + scope).launch {
                while (true) {
                    if (isPlaying) {
                        // The start time is logged in seconds, so 5000 ms prints as 5.
                        Logger.i("AudioPing: isPlaying (startTime %s) - %s", lastStartTime / 1000, packageName)
                        onPing?.invoke(pendingData)
                    } else {
                        Logger.i("AudioPing: not Playing (startTime %s) - %s", lastStartTime / 1000, packageName)
                    }
                    delay(intervalMs)
                }
            }
        } catch (err: Exception) {
            Logger.j(err, "Error ")
        }
    }

    fun release() {
        Logger.i("AudioPing: onDestroy %s", packageName)
        scope.cancel()
        pendingData = null
        onPing = null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> start(pendingData: T, onPing: ((T) -> Unit)?) {
        this.pendingData = pendingData
        // Because the callback is stored untyped, later updatePendingData values must also be of
        // type T.
        this.onPing = onPing as ((Any?) -> Unit)?
        lastStartTime = System.currentTimeMillis()
    }

    fun updatePendingData(pendingData: Any?) {
        this.pendingData = pendingData
    }
}
