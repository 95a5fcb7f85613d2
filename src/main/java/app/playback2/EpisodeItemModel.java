/*
 * An immutable list row for one episode: its id, the downloadable episode payload, an optional
 * playback source and whether it is playing. Value equality covers all four fields. Every instance
 * reports the PodcastItemType view type, so the list uses the episode item layout for it.
 */
package app.playback2;

import app.list.ItemModel;
import app.list.ViewType;

import download.Downloads;

import kotlin.jvm.internal.Intrinsics;

import media.PlaybackSource;

public final class EpisodeItemModel extends ItemModel.SecondItemModel {
    public final long episodeId;
    public final boolean isPlaying;
    /**
     * Required: the constructor throws on null.
     */
    public final Downloads.DownloadableEpisode payload;
    /**
     * May be null; equals, hashCode and toString all handle a null source.
     */
    public final PlaybackSource source;

    public EpisodeItemModel(long episodeId, Downloads.DownloadableEpisode payload, PlaybackSource playbackSource, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.episodeId = episodeId;
        this.payload = payload;
        this.source = playbackSource;
        this.isPlaying = isPlaying;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeItemModel)) {
            return false;
        }
        EpisodeItemModel episodeItemModel = (EpisodeItemModel) other;
        if (this.episodeId != episodeItemModel.episodeId || !Intrinsics.areEqual(this.payload, episodeItemModel.payload) || !Intrinsics.areEqual(this.source, episodeItemModel.source) || this.isPlaying != episodeItemModel.isPlaying) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with factor 31 in the same order as equals, counting a null
        // source as 0 and isPlaying as 1 or 0.
        int hashCode = ((Long.hashCode(this.episodeId) * 31) + this.payload.hashCode()) * 31;
        PlaybackSource playbackSource = this.source;
        int hashCode2 = (hashCode + (playbackSource == null ? 0 : playbackSource.hashCode())) * 31;
        int playing = this.isPlaying ? 1 : 0;
        return hashCode2 + (playing != 0 ? 1 : playing);
    }

    @Override
    public String toString() {
        long id = this.episodeId;
        Downloads.DownloadableEpisode downloadableEpisode = this.payload;
        PlaybackSource playbackSource = this.source;
        boolean playing = this.isPlaying;
        return "ShowProfileEpisodeModel(episodeId=" + id + ", payload=" + downloadableEpisode + ", url=" + playbackSource + ", isPlaying=" + playing + ")";
    }

    public final long getEpisodeId() {
        return this.episodeId;
    }

    public final Downloads.DownloadableEpisode getPayload() {
        return this.payload;
    }

    public final PlaybackSource getSource() {
        return this.source;
    }

    /**
     * Empty model: id 0, a new default episode, no source and not playing.
     */
    public EpisodeItemModel() {
        this(0L, new Downloads.DownloadableEpisode(), null, false);
    }

    @Override
    public ViewType getViewType() {
        return PodcastItemType.INSTANCE;
    }
}
