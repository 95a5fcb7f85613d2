package Fe

import xyz.bellalor.baer.core_data.domain.model.RadioStream

/**
 * What a playlist entry stands for, carried in its notification data's extra.
 */
sealed class PlaylistPayload {
    /** The entry is the live radio stream. */
    data class StreamItem(val stream: RadioStream) : PlaylistPayload()
}
