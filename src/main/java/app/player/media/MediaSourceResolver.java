/*
 * Maps notification data to a playable MediaSource through FourierMediaSourceFactory.
 * createMediaSource sends playlist data to createConcatenatedSource, which joins one source per
 * item, and any other data to createSingleSource, which accepts only streaming data and returns
 * null otherwise. createItemSource builds the actual source and may wrap a progressive one in
 * ForwardingMediaSource with the item's start position.
 */
package app.player.media;

import android.net.Uri;

import app.media.AudioNotificationData;
import app.media.AudioNotificationDataStreaming;
import app.media.AudioPlaylistNotificationData;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public class MediaSourceResolver {
    public final FourierMediaSourceFactory mediaSourceFactory;

    public MediaSourceResolver(FourierMediaSourceFactory fourierMediaSourceFactory) {
        Intrinsics.checkNotNullParameter(fourierMediaSourceFactory, "fourierMediaSourceFactory");
        this.mediaSourceFactory = fourierMediaSourceFactory;
    }

    public final MediaSource createMediaSource(AudioNotificationData audioNotificationData) {
        Intrinsics.checkNotNullParameter(audioNotificationData, "audioNotificationData");
        // A non-playlist, non-streaming argument falls through to createSingleSource and makes
        // this return null.
        return audioNotificationData instanceof AudioPlaylistNotificationData
                ? createConcatenatedSource((AudioPlaylistNotificationData) audioNotificationData)
                : createSingleSource(audioNotificationData);
    }

    public final MediaSource createSingleSource(AudioNotificationData audioNotificationData) {
        // Playlist data is rejected here, so a playlist nested inside a playlist yields null and
        // is dropped by createConcatenatedSource instead of being flattened.
        return !(audioNotificationData instanceof AudioPlaylistNotificationData) && (audioNotificationData instanceof AudioNotificationDataStreaming)
                ? createItemSource((AudioNotificationDataStreaming) audioNotificationData)
                : null;
    }

    public final MediaSource createConcatenatedSource(AudioPlaylistNotificationData audioNotificationData) {
        // The raw casts assume getPlaylist() holds AudioNotificationData; another element type
        // throws ClassCastException in the loop.
        Iterable playlist = (Iterable) audioNotificationData.getPlaylist();
        Collection mediaSources = new ArrayList();

        // Items yielding null are skipped, so an empty or all-unsupported playlist gives a ConcatenatingMediaSource
        // with no sources.
        for (AudioNotificationData item : (Iterable<AudioNotificationData>) playlist) {
            MediaSource singleSource = createSingleSource(item);
            if (singleSource != null) {
                mediaSources.add(singleSource);
            }
        }

        // A zero-length array lets toArray allocate one of the right size, so three kept items
        // give a three-element array.
        MediaSource[] newArray = new MediaSource[0];

        return new ConcatenatingMediaSource((MediaSource[]) mediaSources.toArray(newArray));
    }

    public final MediaSource createItemSource(AudioNotificationDataStreaming audioNotificationDataStreaming) {
        // Only URIs whose inferred type is 4 come back as ProgressiveMediaSource, so DASH,
        // SmoothStreaming and HLS sources are returned unwrapped whatever the start position.
        MediaSource mediaSource = MediaSourceBuilder.DefaultImpls.buildMediaSource(this.mediaSourceFactory, Uri.parse(audioNotificationDataStreaming.getAudioUrl()), null, audioNotificationDataStreaming, 2, null);

        // A null start position skips the block, leaving the built source unwrapped.
        if (audioNotificationDataStreaming.getStartPositionMs() != null) {
            Long startPositionMs = audioNotificationDataStreaming.getStartPositionMs();
            // Only a nonzero start on a progressive source is wrapped; startPositionMs 30000 gives a
            // ForwardingMediaSource with clipStartUs 30000, while 0 returns the built source as
            // is.
            if ((startPositionMs == null || startPositionMs.longValue() != 0L) && mediaSource instanceof ProgressiveMediaSource) {
                ProgressiveMediaSource mediaItemSource = (ProgressiveMediaSource) mediaSource;
                mediaSource = new ForwardingMediaSource(mediaItemSource, audioNotificationDataStreaming.getStartPositionMs());
            }
        }

        return mediaSource;
    }
}
