/*
 * Supplies the HLS extractor factory used by FourierMediaSourceFactory: the shared INSTANCE is a
 * zero-argument Kotlin function passed to LazyKt.lazy, which calls invoke() once and caches the
 * returned factory.
 */
package app.player.media;

import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorPolicyFactory extends Lambda<DefaultHlsExtractorFactory> implements Function0<DefaultHlsExtractorFactory> {
    public static final ErrorPolicyFactory INSTANCE = new ErrorPolicyFactory();

    public ErrorPolicyFactory() {
        super(0);
    }

    /**
     * Each call builds a new DefaultHlsExtractorFactory with flags 1 and true.
     */
    @Override
    public final DefaultHlsExtractorFactory invoke() {
        return new DefaultHlsExtractorFactory(1, true);
    }
}
