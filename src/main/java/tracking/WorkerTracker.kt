package tracking

import androidx.work.Data
import androidx.work.ListenableWorker

/**
 * Remembers when each unique piece of work last finished successfully, so callers can skip work
 * that ran less than a given interval ago. A unique work name is the worker class name, followed by
 * the separator and the input data when there is any.
 */
interface WorkerTracker {
    fun uniqueWorkName(workerClass: Class<out ListenableWorker>, data: Data?): String

    /** True when the named work never finished or last finished at least [minIntervalMillis] ago. */
    fun shouldRun(workName: String, minIntervalMillis: Long): Boolean

    /** Records a successful run of [worker] with [inputData] now. */
    fun track(worker: ListenableWorker, inputData: Data)

    fun getWorkNames(): Set<String>

    /** Cancels the unique work of this name and forgets its last run. */
    fun cancelWork(workName: String)

    companion object {
        const val FLAG_TRACKED = 1

        fun tagSeparator(): String = "#"
    }
}
