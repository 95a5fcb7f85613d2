/*
 * Runs one-off upgrade tasks after the app version changes. Each task is an OnAppUpdate tagged
 * with the version that introduced it. runUpdates compares the tasks with the version stored in
 * BaerPreferences and runs each newer one in registration order. It stores the installed version
 * code only if every task returned true. A shared mutex keeps runs from overlapping, and an
 * OnAppUpdate can wrap a WorkManager worker so that its work is just an enqueue.
 */
package xyz.bellalor.baer.core_data.domain.update

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di5.VersionCodeProvider
import app.logging.Logger
import app.prefs.BaerPreferences
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

class UpdateManager internal constructor(
    context: Context,
    private val baerPreferences: BaerPreferences
) {
    companion object {
        /**
         * Kept in the companion so that it serialises runs across all UpdateManager instances, not
         * just within one.
         */
        private val updateMutex = Mutex()
    }

    private val appContext = context.applicationContext

    /**
     * Tasks run in the order they were added. addUpdateListener locks on this list itself.
     */
    private val updateListeners = mutableListOf<OnAppUpdate>()

    fun addUpdateListener(onAppUpdate: OnAppUpdate) {
        synchronized(updateListeners) {
            updateListeners.add(onAppUpdate)
        }
    }

    /**
     * Runs the updates registered for versions newer than the stored one and
     * stores the current version code once all of them succeeded.
     */
    suspend fun runUpdates() {
        updateMutex.withLock {
            // With no stored version, nothing runs and nothing is saved. If no task is newer,
            // runUpdatesAfter still returns true and the current version code is saved.
            baerPreferences.getAppUpdateVersion()?.also { configVersion ->
                runUpdatesAfter(configVersion).takeIf { it }?.also {
                    VersionCodeProvider.getVersionCode(appContext)?.also { currentVersion ->
                        baerPreferences.saveAppUpdateVersion(currentVersion)
                    }
                }
            }
        }
    }

    /**
     * @return True, if all updates were run. False if any update failed.
     */
    private suspend fun runUpdatesAfter(oldVersion: Long): Boolean {
        // For example, a stored 1_000_000 selects a task for 1_000_001 but not one for 1_000_000,
        // because the filter below is strictly less-than.
        Logger.info("Detected old version installed: %s", oldVersion)

        // Run all updates that have a newer version than the old one
        val results = updateListeners.filter { oldVersion < it.newVersion }
            .map { onAppUpdate ->
                yield() // Cooperatively yield between updates
                // Every selected task runs even after an earlier one has failed. Any Throwable is
                // logged and counted as a false result.
                val result = try {
                    onAppUpdate.work()
                } catch (e: Throwable) {
                    Logger.error(e, "UpdateManager caught exception on work %s", onAppUpdate.humanReadableName)
                    false
                }

                onAppUpdate to result
            }

        // Log results
        results.forEach { (update, result) ->
            Logger.debug(
                "Update work version %s - result %s (%s)",
                update.newVersion,
                result,
                update.humanReadableName
            )
        }

        // Filter failures and return if any failed
        val failedUpdates = results.filter { !it.second }

        failedUpdates.forEach { (update, _) ->
            Logger.warn("Update work failed: version %s - %s", update.newVersion, update.humanReadableName)
        }

        return failedUpdates.isEmpty()
    }

    data class OnAppUpdate internal constructor(
        val newVersion: Long,
        val humanReadableName: String,
        val work: () -> Boolean
    ) {
        companion object {
            private fun enqueueUpdateWork(context: Context, workerClass: Class<out ListenableWorker>) {
                WorkManager.getInstance(context)
                    .enqueue(OneTimeWorkRequest.from(workerClass))
            }
        }

        /**
         * Names the task after the worker class, such as
         * WorkManager_SharedPreferencesMigrationWorker. Its work returns true once the request is
         * enqueued, whatever the worker's later outcome.
         */
        constructor(
            context: Context,
            newVersion: Long,
            workerClass: Class<out ListenableWorker>
        ) : this(
            newVersion = newVersion,
            humanReadableName = "WorkManager_${workerClass.simpleName}",
            work = { enqueueUpdateWork(context, workerClass).let { true} }
        )
    }
}
