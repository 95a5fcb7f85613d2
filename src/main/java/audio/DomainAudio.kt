package audio

import app.media.AudioNotificationData
import xyz.bellalor.baer.core_data.domain.model.RadioStream

/**
 * Audio as the playback rules see it: a live radio channel (which may need a login) or any
 * other audio.
 */
sealed class DomainAudio {
    data class Radio(val stream: RadioStream) : DomainAudio()

    data class Other(val data: AudioNotificationData) : DomainAudio()
}
