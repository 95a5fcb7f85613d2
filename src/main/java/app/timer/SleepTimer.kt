package app.timer

import android.os.CountDownTimer
import java.util.Locale

/**
 * The sleep timer: counts down from the length it is started with, tells its tick listener the
 * seconds left once a second, and calls its finish listener when the time is up.
 */
class SleepTimer {
    private var countDown: CountDownTimer? = null
    private var remainingSeconds: Long = 0L
    private var tickListener: ((Long?) -> Unit)? = null
    private var finishListener: (() -> Unit)? = null

    /** True while a timer counts down. */
    val activeTimerSeconds: Boolean get() = countDown != null

    /** Starts a timer of [millis], replacing one that runs. */
    fun start(millis: Long) {
        countDown?.cancel()
        remainingSeconds = millis / 1000
        countDown = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingSeconds = (millisUntilFinished + 999) / 1000
                tickListener?.invoke(remainingSeconds)
            }

            override fun onFinish() {
                countDown = null
                remainingSeconds = 0L
                tickListener?.invoke(0L)
                finishListener?.invoke()
            }
        }.start()
    }

    /** Cancels the timer; its finish listener is not called. */
    fun stop() {
        countDown?.cancel()
        countDown = null
        remainingSeconds = 0L
    }

    /** The seconds left, 0 when no timer runs. */
    fun getRemainingSeconds(): Long? = remainingSeconds

    fun setTickListener(listener: ((Long?) -> Unit)?) {
        tickListener = listener
    }

    fun setFinishListener(listener: () -> Unit) {
        finishListener = listener
    }

    /** The time left as h:mm:ss, or mm:ss under an hour; null for no time. */
    fun formatRemaining(seconds: Long?): String? {
        if (seconds == null || seconds < 0) return null
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, secs)
        }
    }
}
