package playlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The playlist card beside the active audio (app.databinding.ActiveAudioBinding): whether it shows,
 * its colour, heading and description.
 */
class PlaylistViewModel : ViewModel() {
    val visibility = MutableLiveData<Int?>()
    val backgroundColor = MutableLiveData<Int?>()
    val description = MutableLiveData<String?>()
    val heading = MutableLiveData<String?>()
}
