package app.scores

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import app.work2.WorkScheduler
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.LiveScoresDownloadWorker

/**
 * While the app is in the foreground (the process lifecycle it observes is started), downloads
 * the live scores once and then every intervalSeconds, as unique work that never stacks;
 * workIds() tells the id of each request.
 */
class LiveScoresRefresher(private val workScheduler: WorkScheduler, private val intervalSeconds: Long) : DefaultLifecycleObserver {
    private val ids = MutableSharedFlow<UUID>(replay = 1, extraBufferCapacity = 16)
    private var job: Job? = null

    fun workIds(): Flow<UUID> = ids

    override fun onStart(owner: LifecycleOwner) {
        job?.cancel()
        job = owner.lifecycleScope.launch {
            while (isActive) {
                refresh()
                delay(intervalSeconds * 1000L)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }

    fun refresh() {
        val data = Data.Builder().build()
        val request = OneTimeWorkRequest.Builder(LiveScoresDownloadWorker::class.java)
            .setConstraints(workScheduler.connectedConstraints)
            .setInputData(data)
            .build()
        val name = workScheduler.tracker.uniqueWorkName(LiveScoresDownloadWorker::class.java, data)
        workScheduler.workManager.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request)
        val infos = workScheduler.workManager.getWorkInfosForUniqueWork(name)
        infos.addListener({
            val live = runCatching { infos.get() }.getOrNull()?.firstOrNull { !it.state.isFinished }
            ids.tryEmit(live?.id ?: request.id)
        }, Executor { it.run() })
    }
}
