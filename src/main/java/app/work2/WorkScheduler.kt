package app.work2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tracking.WorkerTracker

class WorkScheduler(
    context: Context,
    val tracker: WorkerTracker
) {
    val workManager = WorkManager.getInstance(context.applicationContext)
    /**
     * Built once on first access and then reused; the only requirement is a connected network.
     */
    val connectedConstraints by lazy {
        ConnectedConstraints.create()
    }

    fun cancelWork(workID: String) {
        workManager.cancelUniqueWork(workID)
    }

    /** Cancels every request tagged [tag] (a download is tagged with its file's title). */
    fun cancelByTag(tag: String) {
        workManager.cancelAllWorkByTag(tag)
    }

    object ConnectedConstraints {
        fun create(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }
    }

    object IsActiveWorkInfo {
        fun isActive(workInfo: WorkInfo?): Boolean =
            workInfo?.state?.let {
                // True for any finished state or ENQUEUED. RUNNING and BLOCKED give false, as do a
                // null info or a null state.
                it.isFinished || it == WorkInfo.State.ENQUEUED
            } ?: false
    }

    suspend fun enqueueAndWait(workInfoLiveData: LiveData<WorkInfo>) =
        withContext(Dispatchers.IO) {
            // The caller stays suspended until the first non-null update arrives; if none ever
            // arrives, it never resumes.
            suspendCoroutine<WorkInfo.State> { continuation ->
                observeWork(continuation, workInfoLiveData)
            }
        }

    /**
     * The first known state of the work with this id. A request that unique work dropped (KEEP)
     * never gets one, so the caller waits until it cancels.
     */
    suspend fun workInfo(id: UUID): WorkInfo = workManager.getWorkInfoByIdFlow(id).filterNotNull().first()

    private fun observeWork(continuation: Continuation<WorkInfo.State>, liveData: LiveData<WorkInfo>) {
        // A continuation may be resumed only once; a second resume throws IllegalStateException,
        // so later updates must be ignored.
        var hasReturned = false
        observeUntil(liveData, { workInfo ->
            // Resume only once, with the first non-null update
            if (!hasReturned && workInfo != null) {
                hasReturned = true
                continuation.resume(workInfo.state)
            }
        }, { workInfo -> IsActiveWorkInfo.isActive(workInfo) })
    }

    // Observes on the main thread, as LiveData requires, until a value meets the condition.
    private fun observeUntil(liveData: LiveData<WorkInfo>, onChanged: (WorkInfo?) -> Unit, until: (WorkInfo?) -> Boolean) {
        Handler(Looper.getMainLooper()).post {
            liveData.observeForever(object : Observer<WorkInfo> {
                override fun onChanged(value: WorkInfo) {
                    onChanged(value)
                    if (until(value)) liveData.removeObserver(this)
                }
            })
        }
    }
}
