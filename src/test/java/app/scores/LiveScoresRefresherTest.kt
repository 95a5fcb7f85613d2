package app.scores

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.WorkInfo
import app.work2.WorkScheduler
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
class LiveScoresRefresherTest {

    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun liveScoresRefreshEveryIntervalWhileStartedAndStopWhenStopped() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val workManager = TestWorkManager.initialize(context)
        val refresher = LiveScoresRefresher(WorkScheduler(context, WorkerTrackerImpl(context)), 30)
        val owner = Owner().also { it.lifecycle.addObserver(refresher) }
        val looper = shadowOf(Looper.getMainLooper())

        owner.lifecycle.currentState = Lifecycle.State.STARTED
        looper.idle()
        val first = refresher.workIds().first()
        // The first download still waits for a network, so the next tick's request is dropped and its id is not told.
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(first).get()?.state)
        assertEquals(first, refresher.workIds().first())
        workManager.cancelWorkById(first).result.get()
        looper.idleFor(Duration.ofSeconds(30))
        val second = withTimeout(5_000) { refresher.workIds().first { it != first } }

        owner.lifecycle.currentState = Lifecycle.State.CREATED
        looper.idleFor(Duration.ofSeconds(90))
        assertEquals(second, refresher.workIds().first())
        // WorkManager enqueues on its own thread and posts each enqueue's end to the main thread: a lookup queued
        // behind the enqueues waits for them, so that their posts land in this test and not in a later one's start.
        workManager.getWorkInfoById(second).get()
        looper.idle()
    }
}
