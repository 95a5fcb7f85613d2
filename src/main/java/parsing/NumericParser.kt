package parsing

/** Reads the numbers that the match data carries as text. */
object NumericParser {
    /** The number in [value], or null when it is missing or not a number. */
    @JvmStatic
    fun parseDouble(value: String?): Double? = value?.trim()?.toDoubleOrNull()
}
