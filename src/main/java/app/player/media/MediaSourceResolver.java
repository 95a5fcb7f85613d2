package app.player.media;

import android.net.Uri;

import app.media.AudioNotificationData;
import app.media.AudioNotificationDataStreaming;
import app.media.AudioPlaylistNotificationData;

import com.google.android.exoplayer2.source.d_2;
import com.google.android.exoplayer2.source.j_2;
import com.google.android.exoplayer2.source.p_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public class MediaSourceResolver {
    public final FourierMediaSourceFactory mediaSourceFactory;

    public MediaSourceResolver(FourierMediaSourceFactory fourierMediaSourceFactory) {
        Intrinsics.checkNotNullParameter(fourierMediaSourceFactory, "fourierMediaSourceFactory");
        this.mediaSourceFactory = fourierMediaSourceFactory;
    }

    public final j_2 createMediaSource(AudioNotificationData audioNotificationData) {
        Intrinsics.checkNotNullParameter(audioNotificationData, "audioNotificationData");
        // Playlists become one concatenated source; any other data goes through createSingleSource
        // and may yield null.
        return audioNotificationData instanceof AudioPlaylistNotificationData
                ? createConcatenatedSource((AudioPlaylistNotificationData) audioNotificationData)
                : createSingleSource(audioNotificationData);
    }

    /**
     * Returns null for anything that is not AudioNotificationDataStreaming, including a playlist
     * nested inside a playlist.
     */
    public final j_2 createSingleSource(AudioNotificationData audioNotificationData) {
        return !(audioNotificationData instanceof AudioPlaylistNotificationData) && (audioNotificationData instanceof AudioNotificationDataStreaming)
                ? createItemSource((AudioNotificationDataStreaming) audioNotificationData)
                : null;
    }

    public final j_2 createConcatenatedSource(AudioPlaylistNotificationData audioNotificationData) {
        Iterable playlist = (Iterable) audioNotificationData.getPlaylist();
        Collection mediaSources = new ArrayList();

        // Items yielding null are skipped, so an empty or all-unsupported playlist gives a d_2
        // with no sources.
        for (AudioNotificationData item : (Iterable<AudioNotificationData>) playlist) {
            j_2 singleSource = createSingleSource(item);
            if (singleSource != null) {
                mediaSources.add(singleSource);
            }
        }

        j_2[] newArray = new j_2[0];

        return new d_2((j_2[]) mediaSources.toArray(newArray));
    }

    public final j_2 createItemSource(AudioNotificationDataStreaming audioNotificationDataStreaming) {
        // Mask 2 makes the ad tag URL null, so playlist items and single items never carry an ad
        // tag.
        j_2 mediaSource = MediaSourceBuilder.DefaultImpls.buildMediaSource(this.mediaSourceFactory, Uri.parse(audioNotificationDataStreaming.getAudioUrl()), null, audioNotificationDataStreaming, 2, null);

        if (audioNotificationDataStreaming.getStartPositionMs() != null) {
            Long startPositionMs = audioNotificationDataStreaming.getStartPositionMs();
            // Only a nonzero start on a p_2 source is wrapped; startPositionMs 30000 gives a
            // ForwardingMediaSource with clipStartUs 30000, while 0 returns the built source as
            // is.
            if ((startPositionMs == null || startPositionMs.longValue() != 0L) && mediaSource instanceof p_2) {
                p_2 mediaItemSource = (p_2) mediaSource;
                mediaSource = new ForwardingMediaSource(mediaItemSource, audioNotificationDataStreaming.getStartPositionMs());
            }
        }

        return mediaSource;
    }
}
