package radio

import androidx.lifecycle.ViewModel
import app.playback2.ContextHolder
import stream.StreamSource

/** The radio screen's view model, built by di.AppModules from the radio module's context holder and stream source. */
class RadioViewModel(
    val contextHolder: ContextHolder,
    val streamSource: StreamSource,
) : ViewModel()
