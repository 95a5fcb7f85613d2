/*
 * Converts ExoPlayer MediaItem requests into sources built by the inherited buildMediaSource, so a
 * player given this factory uses the same construction path as sources built directly from a URI.
 * Only the URI in the item's local configuration is read, and other MediaItem fields have no
 * effect here.
 */
package media.player;

import android.content.Context;
import android.net.Uri;
import app.player.media.FourierMediaSourceFactory;
import app.player.media.MediaSourceBuilder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the shared Fourier source builder to ExoPlayer's MediaSource.Factory interface.
 */
public final class PlayerMediaSourceFactory extends FourierMediaSourceFactory implements MediaSource.Factory {
    public PlayerMediaSourceFactory(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Passes only the URI, with null for the two other arguments. An item with no local
     * configuration or no URI leaves mediaSource null, and checkNotNull then throws a
     * NullPointerException instead of returning null.
     */
    @Override // MediaSource.Factory
    public MediaSource createMediaSource(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        MediaItem.LocalConfiguration properties = mediaItem.localConfiguration;
        Uri uri;
        MediaSource mediaSource;
        if (properties != null && (uri = properties.uri) != null) {
            mediaSource = MediaSourceBuilder.DefaultImpls.buildMediaSource(this, uri, null, null, 6, null);
        } else {
            mediaSource = null;
        }
        Intrinsics.checkNotNull(mediaSource);
        return mediaSource;
    }

    /**
     * Returns a fixed list of content-type constants and doesn't consult the inherited builder.
     */
    @Override // MediaSource.Factory
    public int[] getSupportedTypes() {
        return new int[]{0, 1, 2, 3, 4};
    }

    /**
     * Returns itself and ignores the given policy. The same holds for the provider in setDrmSessionManagerProvider(), so
     * neither affects the sources built.
     */
    @Override // MediaSource.Factory
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        return this;
    }

    @Override // MediaSource.Factory
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
        Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");
        return this;
    }
}
