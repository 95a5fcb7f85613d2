package be

import playback.PlaybackHelper
import timber.log.Timber

/**
 * The playback helper of the audio screens (the playlist see-all): it starts a source's playback as
 * [PlaybackHelper] does, and notes each episode download that the screen starts.
 */
open class AudioViewModel : PlaybackHelper() {

    open fun startDownload(title: String) {
        Timber.i("Download started: %s", title)
    }
}
