package app.nowplaying2

import com.lormeria.bardeen.feature.domain.nowplaying.ChannelResponse
import com.lormeria.bardeen.feature.domain.nowplaying.ShowResponse
import java.time.Instant

/**
 * Finds shows in a channel's time slots by the clock: the one on air now, or the next one to start.
 */
class NowPlayingStreamUseCase {

    /** The show whose slot holds the current time; a slot without an end runs on. */
    fun getCurrentShow(channel: ChannelResponse): ShowResponse? {
        val now = Instant.now()
        return channel.shows?.firstOrNull { show ->
            val start = parse(show.startTime) ?: return@firstOrNull false
            val end = parse(show.endTime)
            !start.isAfter(now) && (end == null || end.isAfter(now))
        }
    }

    fun findShow(channel: ChannelResponse): ShowResponse? = getCurrentShow(channel)

    /** The earliest show that starts after the current time. */
    fun findScheduledShow(channel: ChannelResponse): ShowResponse? {
        val now = Instant.now()
        return channel.shows?.filter { parse(it.startTime)?.isAfter(now) == true }
            ?.minByOrNull { parse(it.startTime)!! }
    }

    private fun parse(time: String?): Instant? =
        time?.let { runCatching { Instant.parse(it) }.getOrNull() }
}
