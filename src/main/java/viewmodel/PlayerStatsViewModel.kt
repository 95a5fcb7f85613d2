package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.audio.AudioStateBroadcaster
import com.lormeria.fourier.background.service.PlayerHost
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import listener.AudioStateListener

/**
 * The cast controller screen's state: [status] turns true once the player plays, and
 * [finishRequest] once it stops or ends, which closes the screen.
 */
class PlayerStatsViewModel(
    application: Application,
    val audioStateBroadcaster: AudioStateBroadcaster,
    val exoplayerViewController: PlayerHost,
) : AndroidViewModel(application), AudioStateListener {
    val status = MutableLiveData(false)
    val finishRequest = MutableLiveData(false)

    init {
        audioStateBroadcaster.addListener(this)
    }

    override fun stateChangeListener(playerState: PlayerState) {
        when (playerState) {
            PlayerState.Playing -> status.postValue(true)
            PlayerState.Stop, PlayerState.Ended -> finishRequest.postValue(true)
            else -> {}
        }
    }

    override fun onCleared() {
        audioStateBroadcaster.removeListener(this)
    }
}
