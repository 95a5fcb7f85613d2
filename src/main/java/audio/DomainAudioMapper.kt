package audio

import Fe.PlaylistPayload
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import xyz.bellalor.baer.core_data.domain.model.RadioStream
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel

object DomainAudioMapper {

    /**
     * Streaming data whose extra is a stream entry, or a live-audio card's response (its channel, with the
     * channel's login requirement), maps to Radio; everything else to Other.
     */
    fun map(data: AudioNotificationData): DomainAudio {
        val streaming = data as? AudioNotificationDataStreaming
        val payload = streaming?.extra
        val channel = (payload as? EvvaNorParcel.LiveAudioResponseParcel)?.channel
        return when {
            payload is PlaylistPayload.StreamItem -> DomainAudio.Radio(payload.stream)
            channel != null -> DomainAudio.Radio(
                RadioStream(
                    id = channel.id ?: RadioStream.defaultChannelId, name = channel.name.orEmpty(), streamURL = streaming?.audioUrl,
                    requireLogin = channel.requireLogin == true, loginIdentifier = channel.loginIdentifier.orEmpty(),
                )
            )
            else -> DomainAudio.Other(data)
        }
    }
}
