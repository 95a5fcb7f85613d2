package app.audio

import app.media.AudioNotificationData
import com.lormeria.fourier.player.FourierPlayerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import listener.AudioStateListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The player's one source of "what plays now": the player hands it each state change (it is the
 * player's [AudioStateListener]) and each new audio item, and it passes both on to every listener
 * and view model that registered.
 */
open class AudioStateBroadcaster : AudioStateListener {
    private val listeners = CopyOnWriteArraySet<AudioStateListener>()
    private val audioData = MutableStateFlow<AudioNotificationData?>(null)

    /** The audio item last broadcast, or null before any (or after a null broadcast). */
    val currentAudioData: AudioNotificationData? get() = audioData.value

    val audioDataFlow: StateFlow<AudioNotificationData?> get() = audioData

    var playerState: FourierPlayerState.PlayerState = FourierPlayerState.PlayerState.Other
        private set

    fun current(): AudioNotificationData? = audioData.value

    fun broadcast(data: AudioNotificationData?) {
        audioData.value = data
    }

    fun addListener(listener: AudioStateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AudioStateListener) {
        listeners.remove(listener)
    }

    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        this.playerState = playerState
        listeners.forEach { it.stateChangeListener(playerState) }
    }
}
