/*
 * Wraps a ProgressiveMediaSource and hands each MediaSource call it overrides straight to that
 * source, so preparation, period creation and release, listener registration and error reporting
 * all act on the wrapped instance. Each method runs Kotlin Intrinsics checks on its reference
 * parameters first, so a null argument throws before the wrapped source is reached.
 * MediaSourceResolver builds one around a freshly made progressive source when an item has a start
 * position.
 */
package app.player.media;

import android.os.Handler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public class ForwardingMediaSource implements MediaSource {
    /**
     * Holds all playback state; a caller passed to enable or prepareSource is registered on this
     * object, not on the wrapper.
     */
    public final ProgressiveMediaSource wrappedSource;
    /**
     * Filled by MediaSourceResolver from the item's getStartPositionMs(), unboxed from a Long.
     */
    public final long clipStartUs;

    /**
     * A null wrappedSource throws here, so no forwarding method needs to check the field again.
     */
    public ForwardingMediaSource(ProgressiveMediaSource wrappedSource, long clipStartUs) {
        Intrinsics.checkNotNullParameter(wrappedSource, "wrappedSource");
        this.wrappedSource = wrappedSource;
        this.clipStartUs = clipStartUs;
    }

    /**
     * enable, disable and releaseSource pass the caller through unchanged, so the wrapped source
     * sees the same caller object that prepareSource registered and can match them.
     */
    @Override
    public void enable(MediaSource.MediaSourceCaller p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.enable(p0);
    }

    @Override
    public void addEventListener(Handler p0, MediaSourceEventListener p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        this.wrappedSource.addEventListener(p0, p1);
    }

    /**
     * Removal goes to the same wrapped source that addEventListener registered with, so add and
     * remove stay paired.
     */
    @Override
    public void removeEventListener(MediaSourceEventListener p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.removeEventListener(p0);
    }

    /**
     * Takes no arguments and returns whatever wrappedSource.getMediaItem() returns.
     */
    @Override
    public MediaItem getMediaItem() {
        return this.wrappedSource.getMediaItem();
    }

    @Override
    public void releasePeriod(MediaPeriod p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.releasePeriod(p0);
    }

    /**
     * p1 is not null-checked, unlike p0 and p2, and goes to the wrapped source as given.
     */
    @Override
    public void prepareSource(MediaSource.MediaSourceCaller p0, TransferListener p1, PlayerId p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p2, "p2");
        this.wrappedSource.prepareSource(p0, p1, p2);
    }

    @Override
    public void disable(MediaSource.MediaSourceCaller p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.disable(p0);
    }

    @Override
    public void releaseSource(MediaSource.MediaSourceCaller p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.releaseSource(p0);
    }

    @Override
    public void addDrmEventListener(Handler p0, DrmSessionEventListener p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        this.wrappedSource.addDrmEventListener(p0, p1);
    }

    /**
     * p2 is a primitive long, so it skips the null check and is forwarded as is; the returned period
     * comes from the wrapped source.
     */
    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId p0, Allocator p1, long p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return this.wrappedSource.createPeriod(p0, p1, p2);
    }

    @Override
    public void removeDrmEventListener(DrmSessionEventListener p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.removeDrmEventListener(p0);
    }

    /**
     * Takes no arguments, so there is nothing to check; an IOException from the wrapped source
     * propagates unchanged.
     */
    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        this.wrappedSource.maybeThrowSourceInfoRefreshError();
    }
}
