package player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.AudioNotificationData

/** The player screen's view model type, bound by di.AppModules to PlayerViewModelImpl; the podcast player sheet shows it. */
abstract class PlayerViewModel : ViewModel() {
    /** The audio that plays now. */
    abstract val nowPlaying: LiveData<AudioNotificationData>

    /** Whether the active audio card keeps its place in the sheet's layout; null until known, false moves it to the top. */
    val isActiveAudioPinned = MutableLiveData<Boolean>()

    /** The running episode download's percent, that the sheet's player controls show (0 none, 100 downloaded). */
    val downloadProgress = MutableLiveData<Int>()

    fun setDownloadProgress(progress: Int) {
        downloadProgress.value = progress
    }
}
