package comparison

/** Compares two values that may be null; a null sorts before any value. */
object NullSafeComparator {
    @JvmStatic
    fun <T : Comparable<*>> compare(first: T?, second: T?): Int = compareValues(first, second)
}
