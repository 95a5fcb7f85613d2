package app.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationData
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.player.FourierPlayerState
import kotlinx.coroutines.launch
import listener.AudioStateListener

/**
 * A view model that follows the player: it keeps the latest player state and the audio item that
 * plays, from the broadcaster it registers with until it is cleared, and hands new items to play
 * to the player (the app's modules give the player service binder as the broadcaster).
 */
abstract class AudioPlayerBase(private val audioStateBroadcaster: AudioStateBroadcaster) :
    ViewModel(), AudioStateListener {

    var playerState: FourierPlayerState.PlayerState = audioStateBroadcaster.getPlayerState()
        private set

    private val audio = MutableLiveData<AudioNotificationData>()

    /** The audio item that plays (or last played), null before any. */
    val currentAudio: LiveData<AudioNotificationData> get() = audio

    init {
        audioStateBroadcaster.addListener(this)
        viewModelScope.launch { audioStateBroadcaster.audioDataFlow.collect { setMedia(it) } }
    }

    /** Takes the player's current item and state again, as after the screen came back. */
    fun load() {
        playerState = audioStateBroadcaster.getPlayerState()
        setMedia(audioStateBroadcaster.current())
    }

    fun audioData(): LiveData<AudioNotificationData> = audio

    override fun stateChangeListener(playerState: FourierPlayerState.PlayerState) {
        this.playerState = playerState
    }

    /** Called with each audio item the player starts, and with null when it clears. */
    open fun setMedia(media: AudioNotificationData?) {
        audio.value = media
        updateAudioData(media)
    }

    open fun updateAudioData(data: AudioNotificationData?) {}

    /** Plays [playListEntryIn] on the player; the player broadcasts it back as the current item. */
    open fun playMedia(playListEntryIn: AudioNotificationData?) {
        if (playListEntryIn != null) {
            (audioStateBroadcaster as? FourierPlayerServiceBinder)?.playAudioData(playListEntryIn, null)
                ?: audioStateBroadcaster.broadcast(playListEntryIn)
        }
    }

    override fun onCleared() {
        audioStateBroadcaster.removeListener(this)
    }
}
