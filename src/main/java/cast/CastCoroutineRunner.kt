package cast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the player's work on the main thread, where ExoPlayer, the cast player and the media
 * session must be used: [launch] for suspending work, [execute] for a plain block.
 */
object CastCoroutineRunner {
    private val scope = CoroutineScope(Dispatchers.Main)

    fun launch(block: suspend () -> Unit): Job = scope.launch { block() }

    fun execute(block: () -> Unit): Job = scope.launch { block() }
}
