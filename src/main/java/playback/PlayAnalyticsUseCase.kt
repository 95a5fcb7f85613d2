/*
 * Passes play data on to PlaybackStartUseCase for the now-playing and analytics update, and always
 * reports true.
 */
package playback

import app.media.AudioNotificationData

open class PlayAnalyticsUseCase(private val baerAudioAnalyticsUseCase: PlaybackStartUseCase) {

    suspend fun execute(data: AudioNotificationData): Boolean {
        baerAudioAnalyticsUseCase.updateNowPlaying(data)
        return true
    }

}
