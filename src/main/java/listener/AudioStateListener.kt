package listener

import com.lormeria.fourier.player.FourierPlayerState

/**
 * Told of each player state change (playing, paused, buffering, errors, ...).
 */
interface AudioStateListener {
    fun stateChangeListener(playerState: FourierPlayerState.PlayerState)
}
