/*
 * Lets subclasses call suspend code from blocking code: the calling thread waits while the lambda
 * runs on the IO dispatcher.
 */
package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

abstract class BlockingRunner {

    fun <T> runSuspending(lambda: suspend () -> T): T {
        return runBlocking {
            withContext(Dispatchers.IO) {
                lambda()
            }
        }
    }

}
