package bindingadapters

import com.lormeria.fourier.chromecast.ui.video.PodcastProgressTimeModel
import com.lormeria.fourier.chromecast.ui.video.StreamProgressModel
import com.lormeria.fourier.ui.view.activeaudio.ViewActiveAudio

/** Binding adapters of the active audio view (app.databinding.ActiveAudioBinding). */
object ActiveAudioBindingAdapters {
    /** A play/pause tap still drives the player, and the listener hears the state asked for. */
    @JvmStatic
    fun setListener(view: ViewActiveAudio, listener: (Any?) -> Unit) {
        view.activeAudioComposedView.setupPlayPauseFunction { playing ->
            view.updateIsAudioPlaying(playing)
            listener(playing)
        }
    }

    @JvmStatic
    fun setPlaying(view: ViewActiveAudio, isPlaying: Boolean?) {
        view.setIsAudioPlaying(isPlaying)
    }

    @JvmStatic
    fun setMuted(view: ViewActiveAudio, isMuted: Boolean?) {
        view.getController().player?.volume = if (isMuted == true) 0f else 1f
    }

    /** The controls take no taps while the audio loads. */
    @JvmStatic
    fun setLoading(view: ViewActiveAudio, isLoading: Boolean?) {
        view.getController().isEnabled = isLoading != true
    }

    @JvmStatic
    fun setTimeModel(view: ViewActiveAudio, timeModel: PodcastProgressTimeModel?) {
        view.setCurrentTime(timeModel?.currentTime)
        view.setRemainingTime(timeModel?.remainingTime)
    }

    @JvmStatic
    fun setStreamProgress(view: ViewActiveAudio, streamProgress: StreamProgressModel?) {
        streamProgress?.let { view.updateProgress(it.startTime, it.endTime, it.progress ?: 0f) }
    }

    /** The show's name is the title; an error message takes the subtitle's place. */
    @JvmStatic
    fun setDetails(view: ViewActiveAudio, showName: String?, subtitle: String?, errorMessage: String?) {
        view.setTitle(showName)
        view.setSubtitle(if (errorMessage.isNullOrBlank()) subtitle else null)
    }
}
