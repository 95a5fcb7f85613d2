package session

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Hands the running instance of a service to whoever waits for it: [awaitService] suspends until
 * the service has registered itself (in its onCreate), then returns that instance.
 */
class ServiceLock<T> {
    @Volatile
    private var instance = CompletableDeferred<T>()

    fun register(service: T) {
        if (instance.isCompleted) instance = CompletableDeferred()
        instance.complete(service)
    }

    suspend fun awaitService(): T = instance.await()

    /** Forgets [service] once it is destroyed, so that waiters suspend until the next instance registers. */
    fun unregister(service: T) {
        if (registeredOrNull() === service) instance = CompletableDeferred()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun registeredOrNull(): T? = if (instance.isCompleted) instance.getCompleted() else null
}
