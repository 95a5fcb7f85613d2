package app.lifecycle.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until this [Lifecycle] reaches at least [Lifecycle.State.STARTED].
 *
 * Returns immediately if already at `STARTED` or beyond.
 * Supports cancellation — cancelling the coroutine removes the observer.
 */
suspend fun Lifecycle.awaitAtLeastStarted() {
    // Fast path: an owner already at STARTED or beyond needs no observer at all.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: DefaultLifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val obs = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    cont.resume(Unit)
                }
            }
            // Kept outside the block so the finally clause can reach it after either resume or
            // cancellation.
            observer = obs
            addObserver(obs)
        }
    } finally {
        // Runs on both normal resume and cancellation, so the observer never outlives this call.
        observer?.let { removeObserver(it) }
    }
}
