package config

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * How the match cards write a match's start (epoch milliseconds): its date, and its kick-off time.
 */
class ClientConfig {

    fun formatTime(start: Long): String? = SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(Date(start))

    fun formatKickoff(start: Long): String? = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(start))

    /**
     * The number in a stat value: a clock value such as "12:30" counts in its smallest unit
     * (minutes and seconds become seconds); text that is no number is 0.
     */
    fun parseValue(value: String): Double =
        value.trim().split(":").fold(0.0) { total, part -> total * 60 + (part.toDoubleOrNull() ?: 0.0) }
}
