/*
 * Downloads settings in a WorkManager job. performWork wraps fetchSettings so that any exception
 * is logged and reported as failure instead of thrown. fetchSettings calls SettingsApi and
 * converts the response with orNull. It fails on null and otherwise passes the response to
 * SettingsSaver.
 */
package xyz.bellalor.baer.feature.settings.domain.api.settings

import android.content.Context
import androidx.work.WorkerParameters
import com.lormeria.bardeen.core.workmanager.TrackableWorker
import app.settings.SettingsApi
import app.settings.orNull
import timber.log.Timber
import tracking.WorkerTracker

class SettingsDownloadWorker(
    context: Context,
    params: WorkerParameters,
    workerTracker: WorkerTracker,
    private val settingsApiService: SettingsApi,
    private val settingsGrunt: SettingsSaver,
) : TrackableWorker(context, params, workerTracker) {

    override suspend fun performWork(): Result {
        return try {
            fetchSettings()
        } catch (ex: Exception) {
            Timber.e(ex, "While downloading settings data")
            Result.failure()
        }
    }

    private suspend fun fetchSettings(): Result {
        val response = settingsApiService.fetchSettings().orNull()

        // Guard check for valid response
        if (response == null) {
            return Result.failure()
        }

        // Success is returned only after the saver has handled the response; an exception thrown
        // here becomes a failure through performWork.
        settingsGrunt.onSettingsResponse(response)

        return Result.success()
    }
}
