/*
 * Receives ExoPlayer analytics callbacks and turns most of them into Timber log lines at debug,
 * info or warn level, while position discontinuities also go on to the PlaylistItemTracker given
 * to the constructor. Each handler first checks its reference arguments with Intrinsics, so a null
 * event time or payload throws before anything is logged or forwarded.
 */
package app.player.media;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.PlaybackException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;


/**
 * Only position discontinuities reach playlistTracker; every other handler just emits a message
 * through Timber, calls the AnalyticsListener default, or both.
 */
public final class FourierAnalyticsListener implements AnalyticsListener {
    /**
     * Set once and final; any filtering of discontinuity reasons happens inside the tracker, since
     * the raw reason is passed through.
     */
    public final PlaylistItemTracker playlistTracker;

    /**
     * A null tracker throws here, so onPositionDiscontinuity can call the field without a check.
     */
    public FourierAnalyticsListener(PlaylistItemTracker fourierPlaylistItemChangeListener) {
        Intrinsics.checkNotNullParameter(fourierPlaylistItemChangeListener, "fourierPlaylistItemChangeListener");
        this.playlistTracker = fourierPlaylistItemChangeListener;
    }

    /**
     * The %s placeholder prints the Metadata through its toString, so the log shows whatever
     * entries that object renders.
     */
    @Override // AnalyticsListener
    public void onMetadata(EventTime eventTime, Metadata metadata) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        timber.log.Timber.d("FourierAnalytics onMetadata %s", metadata);
        // Calls the AnalyticsListener default after emitting the metadata message.
        AnalyticsListener.super.onMetadata(eventTime, metadata);
    }

    /**
     * Nothing happens here beyond the null check on eventTime.
     */
    @Override // AnalyticsListener
    public void onDroppedVideoFrames(EventTime eventTime, int position, long windowPosition) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
    }

    /**
     * The AnalyticsListener default is not called here, unlike the load events handled by onLoadStarted and onLoadCompleted.
     */
    @Override // AnalyticsListener
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // All four reference arguments are checked even though only error is used in the message.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Intrinsics.checkNotNullParameter(error, "error");
        // Load errors are the only warn-level lines here; player errors in onPlayerError are
        // logged at debug.
        timber.log.Timber.w("FourierAnalytics load error %s", error.toString());
    }

    @Override // AnalyticsListener
    public void onTracksChanged(EventTime eventTime, Tracks tracks) {
        // Both arguments are checked before the default runs, so a null Tracks never reaches it.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // The default runs before the message, the reverse of the order in onMetadata.
        AnalyticsListener.super.onTracksChanged(eventTime, tracks);
        // The message carries no track details; the Tracks argument is only null-checked and
        // handed to the default.
        timber.log.Timber.d("FourierAnalytics track changed");
    }

    @Override // AnalyticsListener
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        // No log line for load starts; the arguments only reach the default.
        AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }

    @Override // AnalyticsListener
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // Logged before the tracker runs, so the line appears even for reasons PlaylistItemTracker
        // ignores.
        timber.log.Timber.d("FourierAnalytics track discontinuity");
        // The tracker runs synchronously inside this callback, reading the window index and
        // possibly firing its item change listener before this method returns.
        this.playlistTracker.onPositionDiscontinuity(reason);
    }

    /**
     * The size and time arguments are not used, and the AnalyticsListener default is not called.
     */
    @Override // AnalyticsListener
    public void onAudioUnderrun(EventTime eventTime, int bufferSize, long elapsedMs, long elapasedMs2) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // Logged at info, the same level as playback suppression changes.
        timber.log.Timber.i("FourierAnalytics audio underrun");
    }

    @Override // AnalyticsListener
    public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(trackSelectionParameters, "trackSelectionParameters");
        // Parameter changes reach the default without a log line.
        AnalyticsListener.super.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
    }

    @Override // AnalyticsListener
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // The int reason is boxed and printed as a bare number by %s, not mapped to a name.
        timber.log.Timber.i("FourierAnalytics track playback suppression reason %s", reason);
        AnalyticsListener.super.onPlaybackSuppressionReasonChanged(eventTime, reason);
    }

    /**
     * onLoadCanceled calls neither Timber nor the AnalyticsListener default.
     */
    @Override // AnalyticsListener
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
    }

    @Override // AnalyticsListener
    public void onBandwidthEstimate(EventTime eventTime, int timeToLoadMs, long bytesLoaded, long bitrate) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // Only the bitrate is logged; timeToLoadMs and bytesLoaded reach the default untouched.
        timber.log.Timber.d("FourierAnalytics onBandwidthEstimate bitrate %s", bitrate);
        AnalyticsListener.super.onBandwidthEstimate(eventTime, timeToLoadMs, bytesLoaded, bitrate);
    }

    /**
     * The AnalyticsListener default is not called for player errors.
     */
    @Override // AnalyticsListener
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(error, "error");
        // error.toString() gives the exception class and message without a stack trace.
        timber.log.Timber.d("FourierAnalytics player error %s", error.toString());
    }

    @Override // AnalyticsListener
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // isPlaying is boxed, so %s prints true or false.
        timber.log.Timber.d("FourierAnalytics isPlayingChanged %s", isPlaying);
        AnalyticsListener.super.onIsPlayingChanged(eventTime, isPlaying);
    }

    @Override // AnalyticsListener
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        // As with onLoadStarted, completion is not logged and only reaches the default.
        AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }
}
