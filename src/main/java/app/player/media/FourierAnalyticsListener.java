package app.player.media;

import com.google.android.exoplayer2.F_2;
import com.google.android.exoplayer2.PlaybackException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import r7.p_2;

/**
 * Only position discontinuities reach playlistTracker; every other handler just emits a message
 * through Ud.a_2.a, calls the M6.b_2 default, or both.
 */
public final class FourierAnalyticsListener implements M6.b_2 {
    public final PlaylistItemTracker playlistTracker;

    public FourierAnalyticsListener(PlaylistItemTracker fourierPlaylistItemChangeListener) {
        Intrinsics.checkNotNullParameter(fourierPlaylistItemChangeListener, "fourierPlaylistItemChangeListener");
        this.playlistTracker = fourierPlaylistItemChangeListener;
    }

    @Override // M6.b_2
    public void B(a_2 eventTime, h7.a_2 metadata) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        timber.log.Timber.d("FourierAnalytics onMetadata %s", metadata);
        // Calls the M6.b_2 default after emitting the metadata message.
        M6.b_2.super.B(eventTime, metadata);
    }

    /**
     * Nothing happens here beyond the r_2.g step on eventTime.
     */
    @Override // M6.b_2
    public void D(a_2 eventTime, int position, long windowPosition) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
    }

    /**
     * The M6.b_2 default is not called here, unlike the load events handled by O and z.
     */
    @Override // M6.b_2
    public void I(a_2 eventTime, r7.o_2 loadEventInfo, p_2 mediaLoadData, IOException error, boolean wasCanceled) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Intrinsics.checkNotNullParameter(error, "error");
        timber.log.Timber.w("FourierAnalytics load error %s", error.toString());
    }

    @Override // M6.b_2
    public void M(a_2 eventTime, F_2 tracks) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // The default runs before the message, the reverse of the order in B.
        M6.b_2.super.M(eventTime, tracks);
        timber.log.Timber.d("FourierAnalytics track changed");
    }

    @Override // M6.b_2
    public void O(a_2 eventTime, r7.o_2 loadEventInfo, p_2 mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        M6.b_2.super.O(eventTime, loadEventInfo, mediaLoadData);
    }

    /**
     * Every discontinuity is handed on; playlistTracker decides which reasons lead to an
     * item-change callback.
     */
    @Override // M6.b_2
    public void Y(a_2 eventTime, int reason) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        timber.log.Timber.d("FourierAnalytics track discontinuity");
        this.playlistTracker.onPositionDiscontinuity(reason);
    }

    /**
     * The size and time arguments are not used, and the M6.b_2 default is not called.
     */
    @Override // M6.b_2
    public void b(a_2 eventTime, int bufferSize, long elapsedMs, long elapasedMs2) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        timber.log.Timber.i("FourierAnalytics audio underrun");
    }

    @Override // M6.b_2
    public void c0(a_2 eventTime, J7.F_2 trackSelectionParameters) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(trackSelectionParameters, "trackSelectionParameters");
        M6.b_2.super.c0(eventTime, trackSelectionParameters);
    }

    @Override // M6.b_2
    public void e(a_2 eventTime, int reason) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        timber.log.Timber.i("FourierAnalytics track playback suppression reason %s", reason);
        M6.b_2.super.e(eventTime, reason);
    }

    /**
     * h0 calls neither Ud.a_2.a nor the M6.b_2 default.
     */
    @Override // M6.b_2
    public void h0(a_2 eventTime, r7.o_2 loadEventInfo, p_2 mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
    }

    @Override // M6.b_2
    public void j(a_2 eventTime, int timeToLoadMs, long bytesLoaded, long bitrate) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        timber.log.Timber.d("FourierAnalytics onBandwidthEstimate bitrate %s", bitrate);
        M6.b_2.super.j(eventTime, timeToLoadMs, bytesLoaded, bitrate);
    }

    /**
     * The M6.b_2 default is not called for player errors.
     */
    @Override // M6.b_2
    public void x(a_2 eventTime, PlaybackException error) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(error, "error");
        timber.log.Timber.d("FourierAnalytics player error %s", error.toString());
    }

    @Override // M6.b_2
    public void y(a_2 eventTime, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        timber.log.Timber.d("FourierAnalytics isPlayingChanged %s", isPlaying);
        M6.b_2.super.y(eventTime, isPlaying);
    }

    @Override // M6.b_2
    public void z(a_2 eventTime, r7.o_2 loadEventInfo, p_2 mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        M6.b_2.super.z(eventTime, loadEventInfo, mediaLoadData);
    }
}
