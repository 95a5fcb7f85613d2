/*
 * Provides producer-channel helpers built on kotlinx.coroutines internals, hence the suppressed
 * visibility checks. produceAwaitClose holds a producer open until its channel closes or it is
 * cancelled, then runs cleanup; produceCoroutine creates a channel, wraps it in a producer
 * coroutine, and starts the body with ProducerScope as receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stream

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

public suspend fun <E> ProducerScope<E>.produceAwaitClose(block: () -> Unit) {
    // The calling coroutine's own context, not the scope's property
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        // Cancelling the producer resumes this with an exception, so the finally block runs the
        // cleanup on both close and cancellation.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

public fun <E> CoroutineScope.produceCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)

    // Registered before start, so even a body that finishes immediately triggers the handler.
    if (onCompletion != null) {
        coroutine.invokeOnCompletion(onCompletion)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}
