/*
 * Decides whether playback must stop for a login. The data is mapped to a domain audio, and only
 * radio streams are checked through the remote channel auth use case.
 */
package playback

import audio.DomainAudio
import audio.DomainAudioMapper
import app.media.AudioNotificationData
import xyz.bellalor.baer.core_data.domain.model.RadioStream

class AudioRequireLoginUseCase(
    private val remoteChannelAuthUseCase: RemoteChannelAuthUseCase,
) {

    fun getRadioStream(data: AudioNotificationData): RadioStream? {
        val domainAudio = DomainAudioMapper.map(data)
        return (domainAudio as? DomainAudio.Radio)?.stream
    }

    suspend fun isAllowedWithoutLogin(data: AudioNotificationData): Boolean {
        // Non-radio data gives false here, so its playback is never held for a login.
        val stream = getRadioStream(data) ?: return false
        // Load login identifiers if needed
        return !remoteChannelAuthUseCase.isLoginRequiredFor(stream)
    }

}
