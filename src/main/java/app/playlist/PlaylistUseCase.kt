package app.playlist

import app.media.AudioNotificationData
import app.playback2.PodcastAudioExtrasKt.toEpisodeEntry
import podcast.show.ShowEpisodeWithState

/** Builds the playlist of stored episodes: one playable entry each, in the same order. */
class PlaylistUseCase {
    fun buildPlaylist(episodes: List<ShowEpisodeWithState>, iconRes: Int): List<AudioNotificationData> =
        episodes.map { toEpisodeEntry(it.episode, iconRes, it.state).audio }
}
