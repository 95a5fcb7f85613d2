/*
 * Podcast-specific payload carried inside streaming notification data: the listen state, the
 * episode length in seconds and the title. toEpisodeEntry builds it, and extractExtra and
 * extractListenState read it back. Equality and hashing use all three fields, so extras whose
 * listen states differ compare unequal.
 */
package app.playback2;

import podcast.show.EpisodeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastAudioNotificationExtra {
    public final long episodeLengthSeconds;
    public final EpisodeInfo listenState;
    public final String title;

    /**
     * listenState and title must be non-null; a null throws at construction.
     */
    public PodcastAudioNotificationExtra(EpisodeInfo listenState, long episodeLengthSeconds, String title) {
        Intrinsics.checkNotNullParameter(listenState, "listenState");
        Intrinsics.checkNotNullParameter(title, "title");
        this.listenState = listenState;
        this.episodeLengthSeconds = episodeLengthSeconds;
        this.title = title;
    }

    public final long getEpisodeLengthSeconds() {
        return this.episodeLengthSeconds;
    }

    public final EpisodeInfo getListenState() {
        return this.listenState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastAudioNotificationExtra)) {
            return false;
        }
        PodcastAudioNotificationExtra podcastAudioNotificationExtra = (PodcastAudioNotificationExtra) other;
        if (!Intrinsics.areEqual(this.listenState, podcastAudioNotificationExtra.listenState) || this.episodeLengthSeconds != podcastAudioNotificationExtra.episodeLengthSeconds || !Intrinsics.areEqual(this.title, podcastAudioNotificationExtra.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.listenState.hashCode() * 31) + Long.hashCode(this.episodeLengthSeconds)) * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        EpisodeInfo episodeInfo = this.listenState;
        long episodeLength = this.episodeLengthSeconds;
        String str = this.title;
        return "PodcastV2AudioNotificationExtra(listenState=" + episodeInfo + ", episodeLengthSeconds=" + episodeLength + ", title=" + str + ")";
    }
}
