package player

import app.data.GeoLocalSource
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.persistence.RemoteRegionDao
import playback.PodcastResumeUseCase
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_data.domain.model.RadioStream

/** Turns what the user picked into the audio the player plays: podcast episodes resume, radio streams become live audio. */
class FerdinandDomainAudioAdapter(
    private val api: PodcastResumeUseCase,
    private val source: GeoLocalSource,
    val remoteRegionsDao: RemoteRegionDao,
) {

    /** A podcast episode gets its stored resume position; other audio is returned as it is. */
    suspend fun adapt(data: AudioNotificationData): AudioNotificationData = api.applyResumePosition(data)

    /**
     * The stream as live audio. With the region from the device's location the clean URL comes
     * first, else the plain one; blank counts as missing, and a stream with neither gives null.
     */
    suspend fun fromRadioStream(stream: RadioStream): AudioNotificationData? {
        val (first, second) = if (source.isDomainGeoOn()) stream.cleanStreamURL to stream.streamURL
        else stream.streamURL to stream.cleanStreamURL
        val url = first.takeUnless { it.isNullOrBlank() } ?: second.takeUnless { it.isNullOrBlank() } ?: return null
        return AudioNotificationDataStreaming(
            R.drawable.ic_bell_ring_24dp, stream.name, stream.description.orEmpty(), stream.image.orEmpty(),
            true, false, stream.id, null, -1L, url, stream, null, null, null,
        )
    }
}
