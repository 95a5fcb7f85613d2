package app.background

import android.app.Application
import android.app.usage.UsageStatsManager
import android.os.Build
import app.logging.Logger

/** Logs the standby bucket the system has put the app in, which limits its background work. */
object BackgroundRestrictionHelper {
    fun check(application: Application) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val usageStats = application.getSystemService(UsageStatsManager::class.java) ?: return
        Logger.info("App standby bucket: %s", usageStats.appStandbyBucket)
    }
}
