package format

import java.util.Locale

/** A media length in seconds as a clock label: "4:05", or "1:02:03" from an hour up; null counts as 0. */
object DurationFormatter {
    @JvmStatic
    fun formatDuration(seconds: Long?): String {
        val total = (seconds ?: 0L).coerceAtLeast(0L)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val secs = total % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        else String.format(Locale.US, "%d:%02d", minutes, secs)
    }
}
