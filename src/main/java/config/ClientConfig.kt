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
}
