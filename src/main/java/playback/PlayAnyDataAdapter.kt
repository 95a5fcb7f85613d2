/*
 * Turns notification data or a radio stream into playable data through the Ferdinand adapter. The
 * result goes to PlayAnyDataUseCase, whose result is returned unchanged.
 */
package playback

import app.media.AudioNotificationData
import player.FerdinandDomainAudioAdapter
import player.PlayResult
import xyz.bellalor.baer.core_data.domain.model.RadioStream

class PlayAnyDataAdapter(
    private val ferdinandDomainAudioAdapter: FerdinandDomainAudioAdapter,
    private val playAnyDataUseCase: PlayAnyDataUseCase,
) {

    open suspend fun resolveAndPlay(data: AudioNotificationData?): PlayResult {
        // Null data fails at once, so neither the adapter nor the use case is called.
        data ?: return PlayResult.Failure()
        val domainAudio = ferdinandDomainAudioAdapter.adapt(data)
        return playAnyData(domainAudio)
    }

    /**
     * Both resolve paths end here.
     */
    suspend fun playAnyData(data: AudioNotificationData): PlayResult {
        return playAnyDataUseCase.playAudio(data)
    }

    /**
     * A stream that could not be adapted fails; the use case is never reached then.
     */
    open suspend fun resolveStream(stream: RadioStream?): PlayResult {
        val audio = stream?.let { ferdinandDomainAudioAdapter.fromRadioStream(it) } ?: return PlayResult.Failure()
        return playAnyData(audio)
    }

}
