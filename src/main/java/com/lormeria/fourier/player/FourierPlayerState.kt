/*
 * Logs each player state change and hands it to the PlayerStateTracker superclass handler, which
 * runs later in a new coroutine on the main dispatcher; any exception from that handler is logged
 * and not rethrown. It also defines the closed set of player states, where the error states carry
 * the exception that caused them.
 */
package com.lormeria.fourier.player

import androidx.annotation.Keep
import com.lormeria.fourier.background.service.PlayerStateTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.AudioStateListener
import timber.log.Timber

@Keep
class FourierPlayerState(listener: AudioStateListener) : PlayerStateTracker(listener) {
    /**
     * The lock only covers logging and launching the coroutine, so it is released before the
     * superclass handler runs, and two quick changes are not forced to complete in call order.
     */
    @Synchronized
    override fun stateChangeListener(playerState: PlayerState) {
        Timber.i("Player state change $playerState")
        // Broadcast asynchronously; failures are only logged
        CoroutineScope(Dispatchers.Main).launch {
            try {
                super.stateChangeListener(playerState)
            } catch (e: Exception) {
                Timber.e(e, "While broadcasting player state change")
            }
        }
    }

    sealed class PlayerState {
        /**
         * Prints the nested class name with a prefix; for example, Playing gives
         * "PlayerState.Playing".
         */
        override fun toString(): String {
            return "PlayerState." + this.javaClass.simpleName
        }

        @Keep
        object Playing : PlayerState()

        @Keep
        object Ended : PlayerState()

        @Keep
        object PreparingPlay : PlayerState()

        @Keep
        object Stop : PlayerState()

        @Keep
        object Buffering : PlayerState()

        @Keep
        object Paused : PlayerState()

        @Keep
        object Other : PlayerState()

        /**
         * Because Error is sealed, a when over PlayerState can cover every error by matching its
         * five subclasses; as data classes, two errors of the same kind with equal exceptions
         * compare equal.
         */
        @Keep
        sealed class Error(open val e: Exception) : PlayerState() {
            data class Http(override val e: Exception) : Error(e) {
                override fun toString(): String {
                    return "Http(e=$e)"
                }
            }

            data class Behind(override val e: Exception) : Error(e) {
                override fun toString(): String {
                    return "Behind(e=$e)"
                }
            }

            data class Blocked(override val e: Exception) : Error(e) {
                override fun toString(): String {
                    return "Blocked(e=$e)"
                }
            }

            data class NoInternet(override val e: Exception) : Error(e) {
                override fun toString(): String {
                    return "NoInternet(e=$e)"
                }
            }

            data class OtherError(override val e: Exception) : Error(e) {
                override fun toString(): String {
                    return "OtherError(e=$e)"
                }
            }
        }

    }
}
