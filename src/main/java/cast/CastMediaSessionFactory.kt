package cast

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells the player whether the device is online, so that a failed stream is reported as a network
 * error rather than a server error.
 */
class CastMediaSessionFactory(context: Context) {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    fun isNetworkConnected(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** A short description for the logs: "connected" or "disconnected". */
    fun networkState(): String = if (isNetworkConnected()) "connected" else "disconnected"
}
