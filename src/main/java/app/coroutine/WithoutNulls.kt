package app.coroutine

/**
 * Kotlin callers' form of [ListUtils.withoutNulls]: a null list gives an empty one, otherwise the
 * non-null items in their order.
 */
fun <T> List<T?>?.withoutNulls(): List<T> = this?.filterNotNull() ?: emptyList()
