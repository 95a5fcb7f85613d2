package app.nowplaying2

import com.lormeria.bardeen.feature.domain.nowplaying.ChannelResponse
import com.lormeria.bardeen.feature.domain.nowplaying.NowPlayingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Keeps the latest now-playing feed and hands out each channel's entry as it changes.
 */
class NowPlayingRepository {
    private val latest = MutableStateFlow<NowPlayingResponse?>(null)

    fun save(response: NowPlayingResponse) {
        latest.value = response
    }

    /** The channel with this id, or null while the feed has none. */
    fun observe(channelId: String): Flow<ChannelResponse?> =
        latest.map { feed -> feed?.channels?.firstOrNull { it.channelID == channelId } }

    /** The channel with this name, or null while the feed has none. */
    fun observeChannel(channelName: String): Flow<ChannelResponse?> =
        latest.map { feed -> feed?.channels?.firstOrNull { it.channelName == channelName } }
}
