package controller

import androidx.lifecycle.MutableLiveData
import app.media.AudioNotificationDataStreaming
import com.lormeria.fourier.player.FourierPlayerState.PlayerState

/**
 * The state of the video player on screen, for the views that follow whichever player plays
 * (the mini player, a newly attached state listener).
 */
object PlayerController {
    @JvmStatic
    val playerStateData = MutableLiveData<PlayerState>()

    @JvmStatic
    val isVideoPlaying = MutableLiveData(false)

    /** What the video screen plays, for the notification; null when no video screen is open. */
    @JvmStatic
    val videoStreamData = MutableLiveData<AudioNotificationDataStreaming?>()
}
