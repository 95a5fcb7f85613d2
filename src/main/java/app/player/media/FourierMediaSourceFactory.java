/*
 * Turns a URI, an optional ad tag URL and streaming notification data into an ExoPlayer
 * MediaSource. The constructor derives a user agent from the app's package name and sets up two
 * lazy values, an HLS extractor factory from ErrorPolicyFactory and a DefaultDataSource.Factory
 * over an HTTP factory; each is built on its first read through loadErrorPolicyValue() or
 * httpFactory(). buildMediaSource chooses a source factory by content type, builds a MediaItem
 * whose metadata comes from buildMediaItem and whose ads configuration comes from the ad tag URL,
 * and has the chosen factory create the source.
 */
package app.player.media;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.net.Uri;

import app.media.AudioNotificationData;
import app.media.AudioNotificationDataStreaming;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one media source per URI, picking the factory from the type that Util.inferContentType reports for the
 * URI.
 */
public class FourierMediaSourceFactory implements MediaSourceBuilder {
    /**
     * Read only through the static getUserAgent accessor, from inside the lazy HTTP factory.
     */
    public final String userAgent;

    /**
     * Both fields hold lazy values, read through getValue() in loadErrorPolicyValue() and
     * httpFactory().
     */
    public final Lazy loadErrorPolicy;
    public final Lazy httpDataSourceFactory;

    public FourierMediaSourceFactory(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The package name is passed as the application name part of the user agent string.
        String userAgent = Util.getUserAgent(context, context.getApplicationInfo().packageName);
        Intrinsics.checkNotNullExpressionValue(userAgent, "getUserAgent(...)");
        this.userAgent = userAgent;
        // LazyKt.lazy without a mode is synchronized, so the extractor factory is built at most
        // once and shared by every later HLS source this factory builds.
        loadErrorPolicy = LazyKt.lazy(ErrorPolicyFactory.INSTANCE);
        // The anonymous Function0 keeps the constructor's context and reads userAgent through the
        // static getUserAgent accessor.
        httpDataSourceFactory = LazyKt.lazy(new Function0<DefaultDataSource.Factory>() {
            @Override
            public final DefaultDataSource.Factory invoke() {
                // Every HTTP source gets this app's user agent, and http and https redirects are followed.
                DefaultHttpDataSource.Factory c = new DefaultHttpDataSource.Factory().setUserAgent(getUserAgent(FourierMediaSourceFactory.this)).setAllowCrossProtocolRedirects(true);
                Intrinsics.checkNotNullExpressionValue(c, "setAllowCrossProtocolRedirects(...)");
                // DefaultDataSource.Factory with a context handles local schemes such as file and
                // content with its own sources and sends other schemes, including http and https,
                // to the HTTP factory.
                return new DefaultDataSource.Factory(context, c);
            }
        });
    }

    @Override
    public MediaSource buildMediaSource(Uri uri, String adTagUrl, AudioNotificationData audioNotificationData) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        int type = Util.inferContentType(uri);
        timber.log.Timber.d("Media source seems to be %s - %s", type, uri);
        // Every non-throwing branch assigns this, so createMediaSource at the end never sees null.
        MediaSource.Factory mediaSourceFactory = null;
        // Each branch calls httpFactory(); the first call on this factory builds the shared data
        // source factory and later calls reuse it.
        switch (type) {
            case 0:
                mediaSourceFactory = new DashMediaSource.Factory(httpFactory());
                break;
            case 1:
                mediaSourceFactory = new SsMediaSource.Factory(httpFactory());
                break;
            case 2:
                // Only the HLS branch gets the extractor factory, chunkless preparation and a
                // retry count of 5; the other factories use just the HTTP factory.
                mediaSourceFactory = new HlsMediaSource.Factory(httpFactory())
                        .setExtractorFactory(loadErrorPolicyValue())
                        .setAllowChunklessPreparation(true)
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(5));
                Intrinsics.checkNotNull(mediaSourceFactory);
                break;
            case 4:
                mediaSourceFactory = new ProgressiveMediaSource.Factory(httpFactory());
                break;
            // Any type other than 0, 1, 2 or 4 throws IllegalStateException here, before a
            // MediaItem is built.
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }

        MediaItem.Builder builder = new MediaItem.Builder()
                .setUri(uri)
                .setMediaMetadata(buildMediaItem((AudioNotificationDataStreaming) audioNotificationData));
        Uri adTagUri;
        MediaItem.AdsConfiguration adTagConfig = null;
        // With no adTagUrl, setAdsConfiguration receives null and the item carries no ad configuration.
        if (adTagUrl != null && (adTagUri = Uri.parse(adTagUrl)) != null) {
            adTagConfig = new MediaItem.AdsConfiguration.Builder(adTagUri).build();
        }
        MediaItem mediaItem = builder.setAdsConfiguration(adTagConfig).build();
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
        Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
        return mediaSource;
    }

    /**
     * Each missing value, whether from a null argument or a null getter, becomes an empty string,
     * so title, subtitle and artwork are always set.
     */
    public MediaMetadata buildMediaItem(AudioNotificationDataStreaming audioNotificationData) {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        String title = audioNotificationData != null ? audioNotificationData.getTitle() : null;
        builder = builder.setTitle(title != null ? title : "");
        String subtitle = audioNotificationData != null ? audioNotificationData.getSubtitle() : null;
        builder = builder.setSubtitle(subtitle != null ? subtitle : "");
        String imgUrl = audioNotificationData != null ? audioNotificationData.getImgUrl() : null;
        MediaMetadata mediaItem = builder
                .setArtworkUri(Uri.parse(imgUrl != null ? imgUrl : ""))
                .build();
        Intrinsics.checkNotNullExpressionValue(mediaItem, "build(...)");
        return mediaItem;
    }

    public final DefaultHlsExtractorFactory loadErrorPolicyValue() {
        // The cast is needed because the field is a raw Lazy; the value is the one
        // ErrorPolicyFactory.invoke() returned on first read.
        return (DefaultHlsExtractorFactory) loadErrorPolicy.getValue();
    }

    public final DefaultDataSource.Factory httpFactory() {
        return (DefaultDataSource.Factory) httpDataSourceFactory.getValue();
    }

    /**
     * Static so the anonymous Function0 in the constructor can read userAgent through its
     * enclosing instance.
     */
    public static final String getUserAgent(FourierMediaSourceFactory factory) {
        return factory.userAgent;
    }
}
