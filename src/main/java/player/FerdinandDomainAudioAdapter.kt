package player

import Fe.PlaylistPayload
import app.data.GeoLocalSource
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.persistence.RemoteRegionDao
import kotlinx.coroutines.flow.first
import playback.PodcastResumeUseCase
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_data.domain.model.RadioStream

/**
 * Turns what the user picked into what the player plays: a podcast episode resumes where it was
 * left, and a radio channel plays its own region's stream when the user's region lists the channel.
 */
class FerdinandDomainAudioAdapter(
    private val api: PodcastResumeUseCase,
    private val source: GeoLocalSource,
    private val remoteRegionsDao: RemoteRegionDao,
) {

    suspend fun adapt(data: AudioNotificationData): AudioNotificationData = api.applyResumePosition(data)

    /** Null when the channel (or its regional version) has no stream URL. */
    suspend fun fromRadioStream(stream: RadioStream): AudioNotificationData? {
        val region = source.region().domain.stateCode
        val regional = remoteRegionsDao.streamsForRegion(region).first().firstOrNull { it.id == stream.id } ?: stream
        val url = regional.streamURL.takeUnless { it.isNullOrBlank() } ?: regional.cleanStreamURL
        if (url.isNullOrBlank()) return null
        return AudioNotificationDataStreaming(
            R.drawable.ic_stat_name, regional.name, regional.description.orEmpty(), regional.image.orEmpty(),
            true, false, regional.id, null, -1L, url, PlaylistPayload.StreamItem(regional),
            regional.audioPrerollUrl, null, null
        )
    }
}
