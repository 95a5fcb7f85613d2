package components

import com.lormeria.fourier.ui.view.activeaudio.ViewActiveAudio

/** Binding adapter of the active audio view's stream name (handed out by the DataBindingComponent). */
class StreamNameAdapter {
    /** The stream's name labels the player for accessibility. */
    fun setStreamName(view: ViewActiveAudio, streamName: String?) {
        view.contentDescription = streamName
    }
}
