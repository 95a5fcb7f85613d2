/*
 * Waits one interval, then repeatedly adds the interval to the shared Long state and waits again
 * until its coroutine is cancelled.
 */
package app.garremex.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScoreTicker(
    private val interval: Long,
    private val scoreState: MutableState<Long>
) {

    suspend fun CoroutineScope.tick() {
        delay(interval)

        while (true) {
            // Rereads the state each tick, keeping writes made elsewhere.
            GarreMexHeaderComposeAdapter.updateLongState(
                scoreState,
                GarreMexHeaderComposeAdapter.readLongState(scoreState) + interval)
            delay(interval)
        }
    }
}
