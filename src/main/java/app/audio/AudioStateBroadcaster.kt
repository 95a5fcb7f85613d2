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
 * and view model that registered. The player service binder is one (the app's modules hand the
 * service out under this type); [AudioStateBroadcaster] () makes the one that holds the state.
 */
interface AudioStateBroadcaster : AudioStateListener {
    /** The audio item last broadcast, or null before any (or after a null broadcast). */
    val currentAudioData: AudioNotificationData?

    val audioDataFlow: StateFlow<AudioNotificationData?>

    fun getPlayerState(): FourierPlayerState.PlayerState

    fun current(): AudioNotificationData?

    fun broadcast(data: AudioNotificationData?)

    fun addListener(listener: AudioStateListener)

    fun removeListener(listener: AudioStateListener)
}

fun AudioStateBroadcaster(): AudioStateBroadcaster = AudioStateHolder()

private class AudioStateHolder : AudioStateBroadcaster {
    private val listeners = CopyOnWriteArraySet<AudioStateListener>()
    private val audioData = MutableStateFlow<AudioNotificationData?>(null)
    private var playerState: FourierPlayerState.PlayerState = FourierPlayerState.PlayerState.Other

    override val currentAudioData: AudioNotificationData? get() = audioData.value

    override val audioDataFlow: StateFlow<AudioNotificationData?> get() = audioData

    override fun getPlayerState(): FourierPlayerState.PlayerState = playerState

    override fun current(): AudioNotificationData? = audioData.value

    override fun broadcast(data: AudioNotificationData?) {
        audioData.value = data
    }

    override fun addListener(listener: AudioStateListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: AudioStateListener) {
        listeners.remove(listener)
    }

    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        this.playerState = playerState
        listeners.forEach { it.stateChangeListener(playerState) }
    }
}
