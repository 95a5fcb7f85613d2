package app.coroutine

/**
 * Extension form of [ListUtils.withoutNulls] for Kotlin callers: a null list gives an empty one.
 */
fun <T> List<T?>?.withoutNulls(): List<T> = ListUtils.withoutNulls(this)
