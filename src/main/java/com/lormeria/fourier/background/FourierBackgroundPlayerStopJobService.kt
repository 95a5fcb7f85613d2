/*
 * Stops a paused player after ten minutes of inactivity, running as a scheduled job. When the job
 * starts, a countdown timer fires about once a minute for eleven minutes, and each tick calls
 * checkInactivity. That check gets the player service through its companion's lock and compares
 * the stored last-paused time with the current time. The job ends through stopService when the
 * player is not paused, when no paused state is stored, or when the player has been stopped. It
 * also ends once the timer finishes.
 */
package com.lormeria.fourier.background

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.CountDownTimer
import androidx.work.Configuration
import com.lormeria.fourier.background.service.FourierPlayerService
import com.lormeria.fourier.player.FourierPlayerState
import java.sql.Timestamp
import app.logging.Logger
import org.koin.android.ext.android.inject
import session.ServiceLock
import app.storage.PlayerRepository
import tasks.launchCatching

class FourierBackgroundPlayerStopJobService : JobService() {
    /**
     * Held from onStartJob so that stopService can report completion to the scheduler; it stays
     * null if the job never started.
     */
    private var jobParams: JobParameters? = null
    private val playerRepository: PlayerRepository by inject()
    private var timer: CountDownTimer? = null

    /**
     * Keeps running while the player has been paused for less than the interval; any other outcome
     * cancels the timer and finishes the job.
     */
    fun checkInactivity() {
        launchCatching {
            // Suspends until the player service instance can be obtained from its lock.
            FourierPlayerService.runWithServiceLock().apply {
                if (player.playerState == FourierPlayerState.PlayerState.Paused) {
                    playerRepository.fetchLastPausedState()?.let {
                        Logger.tree.verbose("FOURIER_BACKGROUND ---> Data - streamId: ${it.streamId}, lastPausedAt: ${it.lastPausedAtTimeStamp}")
                        val timeStampLastPausedAt = Timestamp(it.lastPausedAtTimeStamp)
                        Logger.tree.verbose("FOURIER_BACKGROUND ---> timeStampLastPausedAt: $timeStampLastPausedAt")
                        // Example: with a pause at minute 0, a check at minute 9 tests 0 <= -1,
                        // which is false, so the job keeps ticking; at minute 10, 0 <= 0 holds, so
                        // audio stops and the stored state is cleared.
                        if (it.lastPausedAtTimeStamp <= (System.currentTimeMillis() - TIME_INTERVAL)) {
                            Logger.tree.verbose(
                                "FOURIER_BACKGROUND ---> timestamp is older than time " +
                                        "interval. Stopping fourier player...",
                            )
                            player.apply {
                                stopAudio("Stopped from FourierBackgroundPlayerStopJobService due to inactivity...")
                            }
                            playerRepository.clearStreamState()
                            timer?.cancel()
                            stopService()
                        }
                    } ?: kotlin.run {
                        timer?.cancel()
                        stopService()
                    }
                } else {
                    timer?.cancel()
                    stopService()
                }
            }
        }
    }

    /**
     * Cancels any earlier timer first so that two timers never tick at once; 660000 ms at a 60000
     * ms interval lets the ten-minute threshold pass before onFinish.
     */
    private fun startTimer() {
        timer?.cancel()
        timer =
            object : CountDownTimer(INFINITY_TIMER, ONE_MINUTE) {
                override fun onTick(millisUntilFinished: Long) {
                    Logger.tree.verbose("FOURIER_BACKGROUND ---> Job - FourierBackgroundPlayerStopJobService - inside onTick: $millisUntilFinished")
                    checkInactivity()
                }

                override fun onFinish() {
                    Logger.tree.verbose("FOURIER_BACKGROUND ---> Job - FourierBackgroundPlayerStopJobService - inside onFinish...")
                    checkInactivity()
                    // Ends the job once the eleven-minute window closes, whatever the last check
                    // found.
                    stopService()
                }
            }.start()
    }

    fun stopService() {
        // Passing false to jobFinished asks the scheduler not to reschedule this job, and stopSelf
        // then ends the service.
        launchCatching {
            Logger.tree.verbose("FOURIER_BACKGROUND ---> inside stopSelf...")
            // Tells the scheduler the job is done, so it no longer counts as running.
            jobParams?.let { jobFinished(it, false) }
            stopSelf()
        }
    }

    override fun onNetworkChanged(params: JobParameters) {
        super.onNetworkChanged(params)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // The !! throws on a null argument; returning true keeps the job running after this method
        // returns, until stopService calls jobFinished.
        jobParams = params!!
        Logger.tree.debug("FOURIER_BACKGROUND ---> onStartJob - FourierBackgroundPlayerStopJobService - params: $params")
        startTimer()
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Logger.tree.debug("FOURIER_BACKGROUND ---> onStopJob - FourierBackgroundPlayerStopJobService - params: $params")
        // Cancelling the timer stops further checks, and returning true asks the scheduler to
        // reschedule the job.
        timer?.cancel()
        return true
    }

    companion object {
        /**
         * Ten minutes of pause before the player is stopped; the timer lasts eleven minutes and
         * ticks every minute.
         */
        private const val TIME_INTERVAL = 600000L
        private const val INFINITY_TIMER = 660000L
        private const val ONE_MINUTE = 60000L
        private val serviceLock: ServiceLock<FourierBackgroundPlayerStopJobService> = ServiceLock()
    }

    init {
        Configuration.Builder()
            .setJobSchedulerJobIdRange(0, 1000)
            .build()
    }
}
