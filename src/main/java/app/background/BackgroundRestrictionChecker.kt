package app.background

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger

class BackgroundRestrictionChecker(
    private val application: Application,
    private val userRepository: app.data.UserDataStore,
    private val isEnabled: Boolean
) {

    private val context = application.applicationContext

    /**
     * Runs the background restriction helper and logs whether the app is background restricted.
     * @param startId not used by this check
     */
    fun checkBackgroundRestriction(startId: Int) {
        // Run the helper in its own coroutine
        CoroutineScope(Dispatchers.Default).launch {
            // Runs in a new scope on Dispatchers.Default that nothing cancels, and the logging
            // below does not wait for it.
            BackgroundRestrictionHelper.check(application)
        }

        // Check system background restriction status for logging
        try {
            val am = context.getSystemService(ActivityManager::class.java)
            if (am != null) {
                // This property exists only from API 28. On older devices the call throws, and the
                // Throwable catch swallows the error.
                val restricted = am.isBackgroundRestricted
                Logger.info("Background restriction: %s ", restricted)
            }
        } catch (e: Throwable) {
            // Silently handle errors to avoid crashes
        }
    }
}
