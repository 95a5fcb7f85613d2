package player

import xyz.bellalor.baer.core_data.domain.model.RadioStream

/**
 * Outcome of a request to play audio. Handled is a Success: the audio was started or was already
 * playing. LoginRequired carries the stream whose channel needs a login first.
 */
sealed class PlayResult {
    open class Success : PlayResult()

    object Handled : Success()

    data class LoginRequired(val stream: RadioStream?) : PlayResult()

    data class Failure(val error: Throwable? = null) : PlayResult()
}
