/*
 * Implements WorkerTracker with a private preferences file named worker_tracker. Each key is a
 * unique work name and its value is the last success time in milliseconds. track writes that time,
 * shouldRun reads it, and cancelWork cancels the WorkManager job and deletes the key.
 */
package tracking

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager

/** Keeps the last successful run time of each unique work name in shared preferences. */
class WorkerTrackerImpl(private val context: Context) : WorkerTracker {

    private val preferences = context.getSharedPreferences("worker_tracker", Context.MODE_PRIVATE)

    override fun uniqueWorkName(workerClass: Class<out ListenableWorker>, data: Data?): String {
        // Sorting the keys makes the name independent of insertion order. For example, data {b=2,
        // a=1} gives the class name, then #, then a=1&b=2.
        val values = data?.keyValueMap?.toSortedMap()
        if (values.isNullOrEmpty()) return workerClass.name
        return workerClass.name + WorkerTracker.tagSeparator() +
            values.entries.joinToString("&") { "${it.key}=${it.value}" }
    }

    override fun shouldRun(workName: String, minIntervalMillis: Long): Boolean {
        // The default -1 stands for "never ran", so the first call always returns true.
        val lastRun = preferences.getLong(workName, -1L)
        return lastRun < 0 || System.currentTimeMillis() - lastRun >= minIntervalMillis
    }

    override fun track(worker: ListenableWorker, inputData: Data) {
        // The key is built from the worker's runtime class and inputData. It matches shouldRun
        // only when the caller built its name from the same class and data.
        preferences.edit().putLong(uniqueWorkName(worker.javaClass, inputData), System.currentTimeMillis()).apply()
    }

    /**
     * This returns every key in this preferences file, which means every name that has been
     * tracked and not yet cancelled.
     */
    override fun getWorkNames(): Set<String> = preferences.all.keys.toSet()

    override fun cancelWork(workName: String) {
        WorkManager.getInstance(context.applicationContext).cancelUniqueWork(workName)
        preferences.edit().remove(workName).apply()
    }
}
