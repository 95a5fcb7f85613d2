package audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormeria.fourier.chromecast.ui.video.PodcastProgressTimeModel
import com.lormeria.fourier.chromecast.ui.video.StreamProgressModel

/**
 * The state of the active audio screen (layout fragment_baer_active_audio, app.databinding.ActiveAudioBinding):
 * what plays, its progress, and whether it plays, loads or is muted. The view's play/pause taps come
 * back through [onAction].
 */
class ActiveAudioViewModel : ViewModel() {
    val streamName = MutableLiveData<String?>()
    val showName = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
    @get:JvmName("getIsPlaying")
    val isPlaying = MutableLiveData<Boolean?>()
    @get:JvmName("getIsLoading")
    val isLoading = MutableLiveData<Boolean?>()
    @get:JvmName("getIsMuted")
    val isMuted = MutableLiveData<Boolean?>()
    val timeModel = MutableLiveData<PodcastProgressTimeModel?>()
    val streamProgress = MutableLiveData<StreamProgressModel?>()

    /** A play/pause tap on the active audio view: the playing state it asked for. */
    fun onAction(action: Any?) {
        if (action is Boolean) isPlaying.value = action
    }
}
