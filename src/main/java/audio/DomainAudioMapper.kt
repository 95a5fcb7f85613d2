package audio

import Fe.PlaylistPayload
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming

object DomainAudioMapper {

    /**
     * Streaming data whose extra is a stream entry maps to Radio; everything else to Other.
     */
    fun map(data: AudioNotificationData): DomainAudio {
        val payload = (data as? AudioNotificationDataStreaming)?.extra
        return if (payload is PlaylistPayload.StreamItem) DomainAudio.Radio(payload.stream)
        else DomainAudio.Other(data)
    }
}
