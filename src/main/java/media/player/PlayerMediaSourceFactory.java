package media.player;

import Q6.q_2;
import android.content.Context;
import android.net.Uri;
import app.player.media.FourierMediaSourceFactory;
import app.player.media.MediaSourceBuilder;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.source.j_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the shared Fourier source builder to the j_2.a_2 factory interface.
 */
public final class PlayerMediaSourceFactory extends FourierMediaSourceFactory implements j_2.a_2 {
    public PlayerMediaSourceFactory(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // com.google.android.exoplayer2.source.j_2.a_2
    public j_2 a(p_2 mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        p_2.h_2 properties = mediaItem.y;
        Uri uri;
        j_2 mediaSource;
        if (properties != null && (uri = properties.x) != null) {
            // Only the item's uri is used. The mask 6 (bits 1 and 2) leaves the ad tag and the
            // listener at their defaults.
            mediaSource = MediaSourceBuilder.DefaultImpls.buildMediaSource$default(this, uri, null, null, 6, null);
        } else {
            mediaSource = null;
        }
        // An item with no properties or no uri throws here rather than returning null.
        Intrinsics.checkNotNull(mediaSource);
        return mediaSource;
    }

    @Override // com.google.android.exoplayer2.source.j_2.a_2
    public int[] b() {
        return new int[]{0, 1, 2, 3, 4};
    }

    /**
     * Returns itself and ignores the given policy. The same holds for the provider in d(), so
     * neither affects the sources built.
     */
    @Override // com.google.android.exoplayer2.source.j_2.a_2
    public j_2.a_2 c(com.google.android.exoplayer2.upstream.c_2 loadErrorHandlingPolicy) {
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        return this;
    }

    @Override // com.google.android.exoplayer2.source.j_2.a_2
    public j_2.a_2 d(q_2 drmSessionManagerProvider) {
        Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");
        return this;
    }
}
