package liveaudio

import app.media.AudioNotificationDataStreaming
import streaming.StreamType
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel

/** Turns a live-audio card's response into the streaming data that the audio player plays. */
object LiveAudioMapper {

    /**
     * Null when the channel has no stream URL. [clean] picks the channel's clean stream, when it has
     * one. Title and image fall back to the channel's.
     */
    @JvmStatic
    fun toStreamingData(
        response: EvvaNorParcel.LiveAudioResponseParcel,
        streamType: StreamType,
        clean: Boolean
    ): AudioNotificationDataStreaming? {
        val channel = response.channel
        val url = (if (clean) channel?.cleanStreamURL else null) ?: channel?.streamURL ?: return null
        return AudioNotificationDataStreaming(
            0,
            response.headline ?: channel?.name ?: "",
            response.description ?: channel?.description ?: "",
            response.image ?: channel?.image ?: "",
            streamType == StreamType.LIVE,
            false,
            "",
            null,
            null,
            url,
            response,
            null,
            null,
            null
        )
    }
}
