package player

import app.media.AudioNotificationData
import com.lormeria.fourier.background.service.FourierPlayerService

/** The running player service's audio player, as its session side reaches it. */
class AudioPlayer {

    /** Loads [data] into the service's player; the session's play state decides when it plays. */
    fun prepare(data: AudioNotificationData) {
        FourierPlayerService.startedOrNull()?.player?.playAudio(data, null)
    }
}
