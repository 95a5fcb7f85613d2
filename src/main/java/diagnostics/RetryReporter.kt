package diagnostics

import android.content.Context
import android.content.SharedPreferences

/**
 * Counts the background player's retries and waits by [RetryReason], kept on the device so they
 * can be read after playback (diagnostics of a stream that keeps failing).
 */
class RetryReporter private constructor(private val preferences: SharedPreferences) {

    fun recordRetry(reason: Int) {
        val key = KEY_PREFIX + reason
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }

    companion object {
        private const val KEY_PREFIX = "retry_"

        fun create(context: Context) =
            RetryReporter(context.getSharedPreferences("player_retries", Context.MODE_PRIVATE))
    }
}
