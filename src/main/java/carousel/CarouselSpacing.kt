package carousel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The date formatter that cards, players and view models are handed (Koin `single { CarouselSpacing() }`;
 * its callers also name it faradayDateFormatter). Datetimes come from the content as ISO-8601 text
 * ("2026-12-10T07:00:00Z"); episode times as epoch milliseconds.
 */
class CarouselSpacing {

    /** A card's date line, "10 Dec 2026"; null for a missing or unreadable datetime. */
    fun format(dateTime: String?): String? = parse(dateTime)?.let { pattern("d MMM yyyy").format(it) }

    /** The news card's date line: the same as [format]. */
    fun formatDatetime(dateTime: String?): String? = format(dateTime)

    /** The date of a coming episode, with its weekday when [withDay] is set; "" when unreadable. */
    fun formatDate(date: String?, withDay: Boolean): String =
        parse(date)?.let { pattern(if (withDay) "EEE d MMM" else "d MMM").format(it) } ?: ""

    /**
     * How long ago [timestamp] was: "5 minutes ago", or "5m" when [short]; older than a week, its date.
     * [withSuffix] adds " ago" to the long form. A null timestamp gives "".
     */
    fun formatTimeAgo(timestamp: Long?, short: Boolean? = false, withSuffix: Boolean? = true): String {
        if (timestamp == null) return ""
        val elapsed = (System.currentTimeMillis() - timestamp).coerceAtLeast(0)
        val (amount, unit) = when {
            elapsed < TimeUnit.HOURS.toMillis(1) -> TimeUnit.MILLISECONDS.toMinutes(elapsed) to "minute"
            elapsed < TimeUnit.DAYS.toMillis(1) -> TimeUnit.MILLISECONDS.toHours(elapsed) to "hour"
            elapsed < TimeUnit.DAYS.toMillis(7) -> TimeUnit.MILLISECONDS.toDays(elapsed) to "day"
            else -> return pattern("d MMM yyyy").format(Date(timestamp))
        }
        if (short == true) return "$amount${unit.first()}"
        val text = "$amount $unit${if (amount == 1L) "" else "s"}"
        return if (withSuffix == false) text else "$text ago"
    }

    private fun pattern(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    private fun parse(dateTime: String?): Date? {
        if (dateTime.isNullOrEmpty()) return null
        for (iso in ISO_PATTERNS) {
            try {
                return SimpleDateFormat(iso, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dateTime)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return null
    }

    private companion object {
        val ISO_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd")
    }
}
