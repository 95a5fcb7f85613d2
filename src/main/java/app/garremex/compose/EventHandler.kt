/*
 * Stores a value computed from each handled event into the shared integer state through the
 * adapter.
 */
package app.garremex.compose

import O0.E_2
import androidx.compose.runtime.MutableState

class EventHandler(
    private val scoreState: MutableState<Int>
) {

    fun handleEvent(it: E_2) {
       GarreMexHeaderComposeAdapter. updateIntState(
            scoreState,
            b1.r_2.g(it.B())
        )
    }
}
