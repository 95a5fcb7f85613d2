/*
 * Checks that a GarreMexScheduler tick enqueues unique download work for the match id last set,
 * under the name WorkerTrackerImpl derives from the worker class and its input data. It also
 * checks that the tick enqueues nothing when the tracker's shared preferences hold a recent time
 * for that name. TestWorkManager is initialised before the scheduler is built, and enqueued work
 * is polled for because it lands asynchronously.
 */
package xyz.bellalor.baer.feature.garremex

import android.app.Application
import android.os.Looper
import androidx.work.WorkManager
import app.work2.WorkScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.TestWorkManager
import tracking.WorkerTrackerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarreMexSchedulerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val tracker = WorkerTrackerImpl(context)

    /**
     * Polls WorkManager for up to 10 s, idling the main looper and sleeping 50 ms between reads,
     * until work under workName appears. It returns the count found, or 0 at the deadline, so
     * using it to prove absence would always cost the full 10 s.
     */
    private fun queued(workName: String): Int {
        val deadline = System.currentTimeMillis() + 10_000
        var works = WorkManager.getInstance(context).getWorkInfosForUniqueWork(workName).get()
        while (works.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            works = WorkManager.getInstance(context).getWorkInfosForUniqueWork(workName).get()
        }
        return works.size
    }

    @Test
    fun aTickQueuesTheDownloadOfTheScreensMatchUnlessItRanWithinHalfTheInterval() {
        val workManager = TestWorkManager.initialize(context)
        // The scheduler gets the same tracker the test uses for workName, so both sides compute
        // the same unique name.
        val scheduler = GarreMexScheduler(WorkScheduler(context, tracker), 30)
        fun workName(matchId: String) =
            tracker.uniqueWorkName(BaerGarreMexDownloadWorker::class.java, BaerGarreMexDownloadWorker.buildInputData(matchId))

        scheduler.setMatchIdFromArgs("m1")
        scheduler.onTick(10_000)
        assertEquals(1, queued(workName("m1")))

        // m2 downloaded a moment ago: a tick of 10 s (5 s apart at least) leaves it alone.
        context.getSharedPreferences("worker_tracker", 0).edit().putLong(workName("m2"), System.currentTimeMillis()).commit()
        scheduler.setMatchIdFromArgs("m2")
        scheduler.onTick(10_000)
        // Absence cannot be awaited, so a fixed 500 ms gives any enqueue time to land before the
        // count is checked for zero.
        Thread.sleep(500)
        assertEquals(0, workManager.getWorkInfosForUniqueWork(workName("m2")).get().size)
    }
}
