package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs [block] on the main thread; a failure is logged instead of crashing the caller.
 */
fun launchCatching(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launch {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e, "While running a background task")
        }
    }
