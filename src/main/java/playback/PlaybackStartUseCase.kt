/*
 * Records the region at playback start and, for streaming data, sends an audio-started analytics
 * event. The region is kept in a companion field shared by all instances, so it holds only what
 * the latest updateNowPlaying call read.
 */
package playback

import app.analytics.AnalyticsProvider
import app.persistence.DomainNames
import app.location.DomainGeoInfo
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import app.prefs.BaerPreferences
import tracking.trackAudioStarted

class PlaybackStartUseCase(
    private val baerPreferences: BaerPreferences,
    private val analyticsManager: AnalyticsProvider,
    private val nowPlayingRepository: NowPlayingRepository,
    private val nowPlayingStreamUseCase: NowPlayingStreamUseCase,
) {

    companion object {
        /**
         * Starts as an empty geo info and is overwritten on every updateNowPlaying call, whatever
         * the data type.
         */
        var currentNowPlaying = DomainGeoInfo.empty()
    }

    suspend fun updateNowPlaying(data: AudioNotificationData) {
        // Get current domain settings
        currentNowPlaying = baerPreferences.region()
        val domainGeoInfo = currentNowPlaying
        if (data is AudioNotificationDataStreaming) {
            trackPlaybackStarted(data, domainGeoInfo)
        }
    }

    fun trackPlaybackStarted(data: AudioNotificationDataStreaming, domainGeoInfo: DomainGeoInfo) {
        // Live audio sends Stream_Started and all other streaming data sends Podcast_Started. The
        // state code, domain name and sub-region come from the region read just before.
        analyticsManager.trackAudioStarted(
            data.title,
            data.isAudioLive,
            domainGeoInfo.domain.stateCode,
            DomainNames.nameOf(domainGeoInfo.domain),
            domainGeoInfo.subRegionTitle,
            eventName = if (data.isAudioLive) {
                "Stream_Started"
            } else {
                "Podcast_Started"
            }
        );
    }

}
