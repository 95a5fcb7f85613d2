/*
 * Owns at most one ExoPlayer for video, optionally wrapped with ImaAdsLoader ads, and wires it to
 * a media session connector and a StyledPlayerView. play() either prepares a new player or resumes
 * the existing one. preparePlayer builds the source and player on the calling thread, then posts
 * attach and start tasks to the main looper, which runs them in posting order. release() and
 * pause() do their player work on the main thread. The source factory, session and connector are
 * lazy, and teardown checks isInitialized so it never creates them.
 */
package media.player;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import app.media.AudioNotificationDataStreaming;
import app.player.media.MediaSourceBuilder;
import listener.AudioStateListener;
import com.lormeria.fourier.player.FourierPlayerListener;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.Player;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import media.R;
import cast.CastMediaSessionFactory;

public final class VideoPlayerManager {
    public final Context context;
    /**
     * Written only on the main thread, through storeAdsLoader. attachPlayer hands the current
     * player to it.
     */
    public ImaAdsLoader adsLoader;
    public final AudioStateListener audioStateListener;
    /**
     * Lazy holders: each object is built on its first getValue call, reached through the getters
     * below.
     */
    public final Lazy<PlayerMediaSourceFactory> mediaSourceFactory;
    public final Lazy<MediaSessionCompat> mediaSession;
    public final Lazy<MediaSessionConnector> playerController;
    public final MutableLongState positionState;
    /**
     * Null before the first prepare, after a release, and when preparation failed. play() uses
     * null to choose between preparing and resuming.
     */
    public ExoPlayer player;
    /**
     * Read each time a source is built and passed to the source factory, so a listener set later
     * reaches only sources built later.
     */
    public AudioNotificationDataStreaming playerListener;

    public VideoPlayerManager(Context context, AudioStateListener audioStateListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(audioStateListener, "audioStateListener");
        this.context = context;
        this.audioStateListener = audioStateListener;
        this.positionState = SnapshotLongStateKt.mutableLongStateOf(0L);
        final class MediaSourceFactoryInitializer extends Lambda<PlayerMediaSourceFactory> implements Function0<PlayerMediaSourceFactory> {
            MediaSourceFactoryInitializer() {
                super(0);
            }

            @Override
            public final PlayerMediaSourceFactory invoke() {
                return new PlayerMediaSourceFactory(VideoPlayerManager.this.context);
            }
        }
        this.mediaSourceFactory = LazyKt.lazy(new MediaSourceFactoryInitializer());
        final class MediaSessionInitializer extends Lambda<MediaSessionCompat> implements Function0<MediaSessionCompat> {
            MediaSessionInitializer() {
                super(0);
            }

            @Override
            public final MediaSessionCompat invoke() {
                return new MediaSessionCompat(VideoPlayerManager.this.context.getApplicationContext(), "MyMediasession");
            }
        }
        this.mediaSession = LazyKt.lazy(new MediaSessionInitializer());
        final class PlayerControllerInitializer extends Lambda<MediaSessionConnector> implements Function0<MediaSessionConnector> {
            PlayerControllerInitializer() {
                super(0);
            }

            @Override
            public final MediaSessionConnector invoke() {
                return new MediaSessionConnector(VideoPlayerManager.this.getMediaSession());
            }
        }
        this.playerController = LazyKt.lazy(new PlayerControllerInitializer());
    }

    /**
     * Builds a new ImaAdsLoader on every call. The content source gets the ad tag URL and the
     * current listener. Ads load as progressive media through a DefaultDataSource that wraps an
     * HTTP factory, which sends a package-based user agent and follows redirects between http and
     * https.
     */
    public final AdsMediaSource buildAdsMediaSource(Context context, StyledPlayerView view, String videoUrl, String adTagUrl) {
        ImaAdsLoader adsLoader = new ImaAdsLoader.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(adsLoader, "build(...)");
        String userAgent = Util.getUserAgent(context, context.getApplicationInfo().packageName);
        Intrinsics.checkNotNullExpressionValue(userAgent, "getUserAgent(...)");
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setAllowCrossProtocolRedirects(true);
        Intrinsics.checkNotNullExpressionValue(httpDataSourceFactory, "setAllowCrossProtocolRedirects(...)");
        // Storing the loader is posted so the field changes only on the main thread. preparePlayer
        // posts attachPlayer after this, so the looper stores the loader before attach reads it.
        new Handler(Looper.getMainLooper()).post(() -> storeAdsLoader(this, adsLoader));
        PlayerMediaSourceFactory mediaSourceFactory = getMediaSourceFactory();
        MediaSource contentMediaSource = mediaSourceFactory.buildMediaSource(Uri.parse(videoUrl), adTagUrl, this.playerListener);
        DataSpec adTagDataSpec = new DataSpec(Uri.parse(adTagUrl));
        String adsId = context.getString(R.string.ads_id);
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);
        return new AdsMediaSource(contentMediaSource, adTagDataSpec, adsId, new ProgressiveMediaSource.Factory(dataSourceFactory), adsLoader, view);
    }

    /**
     * Plain source: null goes where buildAdsMediaSource passes the ad tag, and the current
     * playerListener goes third.
     */
    public final MediaSource buildMediaSource(String url) {
        return MediaSourceBuilder.DefaultImpls.buildMediaSource(getMediaSourceFactory(), Uri.parse(url), null, this.playerListener, 2, null);
    }

    /**
     * Any exception here is logged and swallowed. The player field may then stay null, so the next
     * play() prepares again.
     */
    public final void preparePlayer(Context context, StyledPlayerView view, String targetVideoUrl, String adTagUrl) {
        MediaSource mediaSource;
        try {
            // Off the main thread, the old player is cleared from the field at once and released
            // later on the main looper. On the main thread it is released immediately. Either way,
            // the field is null before the new player is built.
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                final Player oldPlayer = this.player;
                this.player = null;
                if (oldPlayer != null) {
                    new Handler(Looper.getMainLooper()).post(oldPlayer::release);
                }
            } else {
                Player v2 = this.player;
                if (v2 != null) {
                    v2.release();
                }
                this.player = null;
            }
            // A null ad tag selects the plain source, and any other value goes through the ads
            // path.
            if (adTagUrl == null) {
                mediaSource = buildMediaSource(targetVideoUrl);
            } else {
                mediaSource = buildAdsMediaSource(context, view, targetVideoUrl, adTagUrl);
            }
            final MediaSource preparedSource = mediaSource;
            // The seek-back and seek-forward steps come from integer resources, read through the
            // application context.
            this.player = new ExoPlayer.Builder(context).setSeekBackIncrementMs(context.getApplicationContext().getResources().getInteger(R.integer.seek_back_increment)).setSeekForwardIncrementMs(context.getApplicationContext().getResources().getInteger(R.integer.seek_forward_increment)).build();
            // Posted before startPlayback, so the view, session and ad loader are attached before
            // the player is prepared. attachPlayer reads the field when it runs, not the local
            // player built here.
            new Handler(Looper.getMainLooper()).post(() -> attachPlayer(this, view));
            // startPlayback gets this local copy, so it starts the player built here even if the
            // field changes before the task runs.
            final ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                new Handler(Looper.getMainLooper()).post(() -> startPlayback(exoPlayer, this, context, preparedSource));
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "While preparing video to play");
        }
    }

    /**
     * Releases and clears the player without touching the ad loader, connector or session.
     */
    public static final void releasePlayer(VideoPlayerManager videoPlayerManager) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Player v2 = videoPlayerManager.player;
        if (v2 != null) {
            v2.release();
        }
        videoPlayerManager.player = null;
    }

    /**
     * Posted to the main thread by preparePlayer. The first call creates the lazy connector and
     * session, and a null ad loader is skipped.
     */
    public static final void attachPlayer(VideoPlayerManager videoPlayerManager, StyledPlayerView playerView) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Intrinsics.checkNotNullParameter(playerView, "$playerView");
        videoPlayerManager.getPlayerController().setPlayer(videoPlayerManager.player);
        videoPlayerManager.getMediaSession().setActive(true);
        ImaAdsLoader adsLoader = videoPlayerManager.adsLoader;
        if (adsLoader != null) {
            adsLoader.setPlayer(videoPlayerManager.player);
        }
        playerView.setPlayer(videoPlayerManager.player);
    }

    /**
     * Configuration comes before setMediaSource, prepare and setPlayWhenReady, so the listener is
     * registered before the first state change and playback begins once the player is ready.
     */
    public static final void startPlayback(ExoPlayer exoPlayer, VideoPlayerManager videoPlayerManager, Context context, MediaSource mediaSource) {
        Intrinsics.checkNotNullParameter(exoPlayer, "$this_apply");
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(mediaSource, "$mediaSource");
        // Re-applies the current attributes with the flag set to true, which turns on ExoPlayer's
        // audio focus handling without changing the attributes.
        exoPlayer.setAudioAttributes(exoPlayer.getAudioAttributes(), true);
        // Makes the player pause when audio is about to become noisy, for example when a headset
        // is unplugged.
        exoPlayer.setHandleAudioBecomingNoisy(true);
        AudioStateListener audioStateListener = videoPlayerManager.audioStateListener;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The listener receives a PlayerStopAction wrapping this same player, plus a cast session
        // factory built on the application context.
        exoPlayer.addListener(new FourierPlayerListener(audioStateListener, new CastMediaSessionFactory(applicationContext), new PlayerStopAction(exoPlayer)));
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    public final MediaSessionConnector getPlayerController() {
        return (MediaSessionConnector) this.playerController.getValue();
    }

    public final MediaSessionCompat getMediaSession() {
        return (MediaSessionCompat) this.mediaSession.getValue();
    }

    public final MutableLongState getPositionState() {
        return this.positionState;
    }

    public final PlayerMediaSourceFactory getMediaSourceFactory() {
        return (PlayerMediaSourceFactory) this.mediaSourceFactory.getValue();
    }

    /**
     * Returns false when no player exists.
     */
    public final boolean isPlaying() {
        Player v2 = this.player;
        if (v2 != null) {
            return v2.isPlaying();
        }
        return false;
    }

    /**
     * When called off the main thread, it posts the same teardown as releaseAll and returns before
     * anything has been released.
     */
    public final void release() {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            new Handler(Looper.getMainLooper()).post(() -> releaseAll(this));
            return;
        }
        Player v2 = this.player;
        if (v2 != null) {
            v2.release();
        }
        this.player = null;
        ImaAdsLoader adsLoader = this.adsLoader;
        if (adsLoader != null) {
            adsLoader.setPlayer(null);
        }
        ImaAdsLoader adsLoader2 = this.adsLoader;
        if (adsLoader2 != null) {
            adsLoader2.release();
        }
        // The isInitialized guards keep teardown from creating a connector or session that was
        // never used.
        if (this.playerController.isInitialized()) {
            getPlayerController().setPlayer(null);
        }
        if (this.mediaSession.isInitialized()) {
            getMediaSession().setActive(false);
        }
    }

    /**
     * Main-thread copy of the teardown in release(), in the same order: player, ad loader,
     * connector, session.
     */
    public static final void releaseAll(VideoPlayerManager videoPlayerManager) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Player v2 = videoPlayerManager.player;
        if (v2 != null) {
            v2.release();
        }
        videoPlayerManager.player = null;
        ImaAdsLoader adsLoader = videoPlayerManager.adsLoader;
        if (adsLoader != null) {
            adsLoader.setPlayer(null);
        }
        ImaAdsLoader adsLoader2 = videoPlayerManager.adsLoader;
        if (adsLoader2 != null) {
            adsLoader2.release();
        }
        if (videoPlayerManager.playerController.isInitialized()) {
            videoPlayerManager.getPlayerController().setPlayer(null);
        }
        if (videoPlayerManager.mediaSession.isInitialized()) {
            videoPlayerManager.getMediaSession().setActive(false);
        }
    }

    /**
     * Always posted, even from the main thread, so the pause runs after tasks already queued, such
     * as a pending start.
     */
    public final void pause() {
        new Handler(Looper.getMainLooper()).post(() -> pausePlayer(this));
    }

    /**
     * Clears play-when-ready and then calls pause(). With no player, both steps do nothing.
     */
    public static final void pausePlayer(VideoPlayerManager videoPlayerManager) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Player v2 = videoPlayerManager.player;
        if (v2 != null) {
            v2.setPlayWhenReady(false);
        }
        Player v2_2 = videoPlayerManager.player;
        if (v2_2 != null) {
            v2_2.pause();
        }
    }

    /**
     * When a player exists, the URL and ad tag are ignored and playback only resumes. After
     * release() from a background thread, the field is still set, so play() posts a resume that
     * runs after the queued teardown, finds no player and does nothing.
     */
    public final void play(Context context, StyledPlayerView playerView, String targetVideoUrl, String adTagUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerView, "playerView");
        Intrinsics.checkNotNullParameter(targetVideoUrl, "targetVideoUrl");
        if (this.player == null) {
            preparePlayer(context, playerView, targetVideoUrl, adTagUrl);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> resumePlayer(this));
        }
    }

    /**
     * Only sets play-when-ready and doesn't prepare again.
     */
    public static final void resumePlayer(VideoPlayerManager videoPlayerManager) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Player v2 = videoPlayerManager.player;
        if (v2 != null) {
            v2.setPlayWhenReady(true);
        }
    }

    public final AudioNotificationDataStreaming getPlayerListener() {
        return this.playerListener;
    }

    public final void setPlayerListener(AudioNotificationDataStreaming listener) {
        this.playerListener = listener;
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    /**
     * Releases the previous loader only when it is a different instance, so storing the same
     * loader twice doesn't release it.
     */
    public static final void storeAdsLoader(VideoPlayerManager videoPlayerManager, ImaAdsLoader adsLoader) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Intrinsics.checkNotNullParameter(adsLoader, "$_adsLoader");
        ImaAdsLoader previousAdsLoader = videoPlayerManager.adsLoader;
        if (previousAdsLoader != null && previousAdsLoader != adsLoader) {
            previousAdsLoader.release();
        }
        videoPlayerManager.adsLoader = adsLoader;
    }
}
