/*
 * Moves podcast data into and out of the media layer's notification data. toEpisodeEntry turns an
 * episode and an optional listen state into a playback entry whose streaming data carries a
 * PodcastAudioNotificationExtra. extractExtra and extractListenState read that extra back from
 * streaming or playlist data. Any other kind of data, or an extra of another type, yields null.
 */
package app.playback2;

import app.media.AudioNotificationData;
import app.media.AudioNotificationDataStreaming;
import app.media.AudioPlaylistNotificationData;

import kotlin.jvm.internal.Intrinsics;

import media.PlaybackSource;

import podcast.show.Episode;
import podcast.show.EpisodeInfo;

public abstract class PodcastAudioExtrasKt {
    /**
     * Streaming data holds one extra; playlist data gives the extra of its current item. The
     * instanceof check keeps extras of other types from being returned.
     */
    public static final PodcastAudioNotificationExtra extractExtra(AudioNotificationData audioNotificationData) {
        Object currentExtra;
        Intrinsics.checkNotNullParameter(audioNotificationData, "<this>");
        if (audioNotificationData instanceof AudioNotificationDataStreaming) {
            currentExtra = ((AudioNotificationDataStreaming) audioNotificationData).getExtra();
        } else if (audioNotificationData instanceof AudioPlaylistNotificationData) {
            currentExtra = ((AudioPlaylistNotificationData) audioNotificationData).getCurrentExtra();
        } else {
            currentExtra = null;
        }
        if (currentExtra == null || !(currentExtra instanceof PodcastAudioNotificationExtra)) {
            return null;
        }
        return (PodcastAudioNotificationExtra) currentExtra;
    }

    /**
     * Null when no podcast extra is present. Otherwise returns the listen state stored in the
     * extra, which toEpisodeEntry never leaves null.
     */
    public static final EpisodeInfo extractListenState(AudioNotificationData audioNotificationData) {
        Intrinsics.checkNotNullParameter(audioNotificationData, "<this>");
        PodcastAudioNotificationExtra extra = extractExtra(audioNotificationData);
        if (extra != null) {
            return extra.getListenState();
        }
        return null;
    }

    /**
     * The int argument is passed on as the first value of the streaming data. The title, image URL
     * and audio URL fall back to empty strings when missing.
     */
    public static final PlaybackSource.Entry toEpisodeEntry(Episode episode, int i, EpisodeInfo listenState) {
        long durationSeconds;
        Intrinsics.checkNotNullParameter(episode, "<this>");
        String audioUrl = episode.getOfflineUrl();
        // The downloaded file wins. The streamed URL is used only when there is no download, and ""
        // is used when both are null.
        if (audioUrl == null && (audioUrl = episode.getUrl()) == null) {
            audioUrl = "";
        }
        String title = episode.getTitle();
        String titleText = title == null ? "" : title;
        durationSeconds = episode.getDurationSeconds();
        // Computed again with the same fallback rules, for the URL held inside the streaming data.
        String audioUrl2 = episode.getOfflineUrl();
        if (audioUrl2 == null && (audioUrl2 = episode.getUrl()) == null) {
            audioUrl2 = "";
        }
        String imageUrl = episode.getImageUrl();
        String imageUrlText = imageUrl == null ? "" : imageUrl;
        // With no saved listen state, one is made for the episode's id, at position zero and never
        // updated. This means the extra always gets a non-null listen state.
        if (listenState == null) {
            listenState = new EpisodeInfo(episode.getEpisodeId(), 0L, 0L);
        }
        EpisodeInfo episodeInfo = listenState;
        long durationSeconds2 = episode.getDurationSeconds();
        String title2 = episode.getTitle();
        if (title2 == null) {
            title2 = "";
        }
        // The extra stores the episode duration in seconds and the title, with the same
        // empty-string fallback as the notification title.
        PodcastAudioNotificationExtra podcastAudioNotificationExtra = new PodcastAudioNotificationExtra(episodeInfo, durationSeconds2, title2);
        String emptyText = "";
        // The duration is also passed, boxed, into the streaming data, and the third text argument
        // is an empty string.
        return new PlaybackSource.Entry(audioUrl, new AudioNotificationDataStreaming(i, titleText, emptyText, imageUrlText, false, false, null, null, Long.valueOf(durationSeconds), audioUrl2, podcastAudioNotificationExtra, null, null, null, 14576, null));
    }
}
