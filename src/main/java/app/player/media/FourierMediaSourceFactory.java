package app.player.media;

import L7.p_2;
import L7.q_2;

import M7.W_2;

import Wa.f_2;
import Wa.g_2;

import android.content.Context;
import android.net.Uri;

import app.media.AudioNotificationData;
import app.media.AudioNotificationDataStreaming;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.j_2;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import kotlin.jvm.internal.Intrinsics;

import w7.d_2;

/**
 * Builds one media source per URI, picking the factory from the type that W_2.v0 reports for the
 * URI.
 */
public class FourierMediaSourceFactory implements MediaSourceBuilder {
    public final String userAgent;

    /**
     * Both fields hold g_2.b results, read through getValue() in loadErrorPolicyValue() and
     * httpFactory().
     */
    public final f_2 loadErrorPolicy;
    public final f_2 httpDataSourceFactory;

    public FourierMediaSourceFactory(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String userAgent = W_2.q0(context, context.getApplicationInfo().packageName);
        Intrinsics.checkNotNullExpressionValue(userAgent, "getUserAgent(...)");
        this.userAgent = userAgent;
        loadErrorPolicy = g_2.b(ErrorPolicyFactory.INSTANCE);
        // The anonymous jb.a_2 keeps the constructor's context and reads userAgent through the
        // static getUserAgent accessor.
        httpDataSourceFactory = g_2.b(new jb.a_2() {
            @Override
            public final p_2.a_2 e() {
                // Every HTTP source gets this app's user agent; c(true) is the call labelled
                // setAllowCrossProtocolRedirects, so http and https redirects are followed.
                q_2.b_2 c = new q_2.b_2().d(getUserAgent(FourierMediaSourceFactory.this)).c(true);
                Intrinsics.checkNotNullExpressionValue(c, "setAllowCrossProtocolRedirects(...)");
                return new p_2.a_2(context, c);
            }
        });
    }

    @Override
    public j_2 buildMediaSource(Uri uri, String adTagUrl, AudioNotificationData audioNotificationData) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Types 0, 1, 2 and 4 are handled; 3 or any other value throws IllegalStateException.
        int type = W_2.v0(uri);
        timber.log.Timber.d("Media source seems to be %s - %s", type, uri);
        j_2.a_2 mediaSourceFactory = null;
        switch (type) {
            case 0:
                mediaSourceFactory = new DashMediaSource.Factory(httpFactory());
                break;
            case 1:
                mediaSourceFactory = new SsMediaSource.Factory(httpFactory());
                break;
            case 2:
                // Only the HLS branch gets the load error policy, f(true) and b_2(5); the other
                // factories use just the HTTP factory.
                mediaSourceFactory = new HlsMediaSource.Factory(httpFactory())
                        .h(loadErrorPolicyValue())
                        .f(true)
                        .c(new com.google.android.exoplayer2.upstream.b_2(5));
                Intrinsics.checkNotNull(mediaSourceFactory);
                break;
            case 4:
                mediaSourceFactory = new com.google.android.exoplayer2.source.p_2.b_2(httpFactory());
                break;
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }

        // A non-null audioNotificationData of another subtype throws ClassCastException here; null
        // passes the cast and buildMediaItem handles it.
        com.google.android.exoplayer2.p_2.c_2 builder = new com.google.android.exoplayer2.p_2.c_2()
                .j(uri)
                .f(buildMediaItem((AudioNotificationDataStreaming) audioNotificationData));
        Uri adTagUri;
        com.google.android.exoplayer2.p_2.b_2 adTagConfig = null;
        // With no adTagUrl, b receives null and the item carries no ad configuration.
        if (adTagUrl != null && (adTagUri = Uri.parse(adTagUrl)) != null) {
            adTagConfig = new com.google.android.exoplayer2.p_2.b_2.a_2(adTagUri).c();
        }
        com.google.android.exoplayer2.p_2 mediaItem = builder.b(adTagConfig).a();
        j_2 mediaSource = mediaSourceFactory.a(mediaItem);
        Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
        return mediaSource;
    }

    /**
     * A null data object or null title, subtitle or image URL becomes "", so the builder never
     * gets null.
     */
    public com.google.android.exoplayer2.q_2 buildMediaItem(AudioNotificationDataStreaming audioNotificationData) {
        com.google.android.exoplayer2.q_2.b_2 builder = new com.google.android.exoplayer2.q_2.b_2();
        String title = audioNotificationData != null ? audioNotificationData.getTitle() : null;
        builder = builder.m0(title != null ? title : "");
        String subtitle = audioNotificationData != null ? audioNotificationData.getSubtitle() : null;
        builder = builder.l0(subtitle != null ? subtitle : "");
        String imgUrl = audioNotificationData != null ? audioNotificationData.getImgUrl() : null;
        com.google.android.exoplayer2.q_2 mediaItem = builder
                .Q(Uri.parse(imgUrl != null ? imgUrl : ""))
                .H();
        Intrinsics.checkNotNullExpressionValue(mediaItem, "build(...)");
        return mediaItem;
    }

    public final d_2 loadErrorPolicyValue() {
        return (d_2) loadErrorPolicy.getValue();
    }

    public final p_2.a_2 httpFactory() {
        return (p_2.a_2) httpDataSourceFactory.getValue();
    }

    /**
     * Static accessor for userAgent, used by the anonymous data source supplier.
     */
    public static final String getUserAgent(FourierMediaSourceFactory factory) {
        return factory.userAgent;
    }
}
