package app.di5

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app's version code, or null when the package manager does not know the package.
 */
object VersionCodeProvider {

    fun getVersionCode(context: Context): Long? = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: Exception) {
        null
    }
}
