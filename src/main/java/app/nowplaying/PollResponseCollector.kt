package app.nowplaying

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.lormeria.bardeen.feature.domain.nowplaying.ChannelResponse
import com.lormeria.bardeen.feature.domain.nowplaying.PollResponse
import com.lormeria.bardeen.feature.domain.nowplaying.ShowResponse
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Handles the channel responses collected for NowPlayingViewModel. For each response it finds the
 * current show and its poll, waits until the poll's start time, then shows a poll notification. A
 * missing show, poll, start time, session or navigation controller ends the handling without any
 * output, while parse and delay errors are logged. Because collect awaits each emit, the next
 * response is handled only after this wait ends, and cancelling the view model's collection also
 * cancels the wait.
 */
class PollResponseCollector(private val viewModel: NowPlayingViewModel) :
    FlowCollector<ChannelResponse> {
    suspend fun handleChannelResponse(channelResponse: ChannelResponse) {
        val stream: ShowResponse = viewModel.nowPlayingStreamUseCase.getCurrentShow(channelResponse)
            ?: return
        val pollResponse: PollResponse = viewModel.pollUseCase.getPoll(stream) ?: return
        try {
            val startTime: String = pollResponse.startTime ?: return
            val startInstant: Instant = Instant.parse(startTime) ?: return
            // The delay is the difference in whole seconds plus one. For example, a start at epoch
            // second 1010 with now at 1000 gives 11000 ms. A start in the past gives zero or less,
            // and delay then returns at once.
            val waitTime: Long = (startInstant.epochSecond - Instant.now().epochSecond + 1L) * 1000
            delay(waitTime)
        } catch (e: Exception) {
            Logger.e(e, "While setting up poll notification timer")
            return
        }
        try {
            val nowPlayingSession: () -> Any? = viewModel.nowPlayingSession ?: return
            // The session must return a NavController or null. Any other type throws a
            // ClassCastException, which is caught and logged below.
            val nav: NavController = (nowPlayingSession() as NavController?) ?: return
            // A null shouldNotify counts as false, so the screen check below still applies.
            if (viewModel.shouldNotify != true) {
                val currentEntry: NavBackStackEntry? = nav.currentBackStackEntry
                // Skip the notification while the now playing screen is already shown
                if (currentEntry?.destination?.id == R.id.nowPlayingFragment) return
            }
            viewModel.pollDisplayNotificationUseCase.showNotification(
                PollPayload(
                    pollResponse.notificationHeadline,
                    pollResponse.notificationDescription
                )
            )
        } catch (e: Exception) {
            Logger.e(e, "While setting up poll notification timer")
        }
    }

    override suspend fun emit(value: ChannelResponse) {
        handleChannelResponse(value)
    }
}
