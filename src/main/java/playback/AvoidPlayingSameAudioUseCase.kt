package playback

import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import com.lormeria.fourier.player.FourierPlayerState.PlayerState

/**
 * Keeps a second tap on what already plays from starting it over: the same stream URL (or the
 * same item) while the player is preparing, buffering or playing.
 */
class AvoidPlayingSameAudioUseCase(private val audioStateBroadcaster: AudioStateBroadcaster) {

    fun isSameAudio(data: AudioNotificationData): Boolean {
        val current = audioStateBroadcaster.currentAudioData ?: return false
        val state = audioStateBroadcaster.getPlayerState()
        if (state != PlayerState.Playing && state != PlayerState.Buffering && state != PlayerState.PreparingPlay) return false
        return if (current is AudioNotificationDataStreaming && data is AudioNotificationDataStreaming) {
            current.audioUrl == data.audioUrl
        } else {
            current == data
        }
    }
}
