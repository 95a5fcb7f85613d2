package playback

import app.show.data.EpisodeDao2
import podcast.show.EpisodeInfo
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.playback2.PodcastAudioNotificationExtra
import app.playback2.PodcastAudioExtrasKt.extractExtra

class PodcastResumeUseCase(
    private val subscriptionDao: EpisodeDao2,
) {

    /**
     * Missing extra, episode id or stored state each return the data unchanged.
     */
    suspend fun applyResumePosition(data: AudioNotificationData): AudioNotificationData {
        // Sets the resume position, if available, from the database
        val info = extractExtra(data) ?: return data
        val episodeId = info.listenState.episodeId ?: return data
        val episodeInfo: EpisodeInfo = subscriptionDao.getEpisodeState(episodeId)
            ?: return data
        val episodeLength: Long = info.episodeLengthSeconds
        return withResumePosition(data, episodeInfo, episodeLength)
    }

    fun withResumePosition(
        data: AudioNotificationData,
        listenState: EpisodeInfo,
        episodeLengthSeconds: Long,
    ): AudioNotificationData {
        // Non-streaming data has nowhere to carry a resume position and is returned as is.
        val streaming = data as? AudioNotificationDataStreaming ?: return data
        // Start over when the stored position is within the last seconds of the episode
        val resumePosition = if (listenState.positionMs / 1000 >= (episodeLengthSeconds - 4)) {
            // Example: a 600 s episode stored at 597000 ms gives 597 >= 596, so playback restarts
            // at 0.
            0L
        } else {
            listenState.positionMs
        }
        // The stored state replaces the extra, and the start position carries the resume
        // position in milliseconds.
        return streaming.copy(
            streaming.notificationIconRes, streaming.title, streaming.subtitle, streaming.imgUrl,
            streaming.isAudioLive, streaming.supportTalk2, streaming.baseShowId2, streaming.intent2,
            streaming.duration2, streaming.audioUrl,
            PodcastAudioNotificationExtra(listenState, episodeLengthSeconds, streaming.title),
            streaming.audioPreRollUrl, resumePosition, null
        )
    }

}
