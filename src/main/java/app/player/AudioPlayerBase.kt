package app.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationData
import com.lormeria.fourier.player.FourierPlayerState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import listener.AudioStateListener

/**
 * A view model that follows the player: it keeps the latest player state and is told of each new
 * audio item, from the broadcaster it registers with until it is cleared.
 */
abstract class AudioPlayerBase(private val audioStateBroadcaster: AudioStateBroadcaster) :
    ViewModel(), AudioStateListener {

    var playerState: FourierPlayerState.PlayerState = audioStateBroadcaster.playerState
        private set

    val currentAudioData: StateFlow<AudioNotificationData?> get() = audioStateBroadcaster.audioDataFlow

    init {
        audioStateBroadcaster.addListener(this)
        viewModelScope.launch { audioStateBroadcaster.audioDataFlow.collect { updateAudioData(it) } }
    }

    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        this.playerState = playerState
    }

    /** Called with each audio item the player starts, and with null when it clears. */
    open fun updateAudioData(data: AudioNotificationData?) {}

    override fun onCleared() {
        audioStateBroadcaster.removeListener(this)
    }
}
