package diagnostics

/** Why the background player had to retry or wait, as counted by [RetryReporter]. */
object RetryReason {
    const val BUFFERING = 1
    const val RETRY_AFTER_FAILURE = 2
    const val RETRY_LIMIT_REACHED = 3
    const val BLOCKED_ERROR = 4
    const val NO_INTERNET_ERROR = 5
}
