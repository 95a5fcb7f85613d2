package media.player;

import L7.q_2;
import M7.W_2;
import S6.d_2;
import Y.Y0_2;
import Y.j0_2;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import app.media.AudioNotificationDataStreaming;
import app.player.media.MediaSourceBuilder;
import audio.AudioStateListener;
import com.lormeria.fourier.player.FourierPlayerListener;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.p_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.v_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import media.R;
import session.CastMediaSessionFactory;

/**
 * Holds at most one player at a time, along with a lazily created media source factory, media
 * session and controller. Most player setup and teardown is posted to the main looper.
 */
public final class VideoPlayerManager {
    public final Context context;
    public d_2 adsLoader;
    public final AudioStateListener audioStateListener;
    public final Lazy<PlayerMediaSourceFactory> mediaSourceFactory;
    public final Lazy<MediaSessionCompat> mediaSession;
    public final Lazy<T6.a_2> playerController;
    public final j0_2 positionState;
    public j_2 player;
    public AudioNotificationDataStreaming playerListener;

    public VideoPlayerManager(Context context, AudioStateListener audioStateListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(audioStateListener, "audioStateListener");
        this.context = context;
        this.audioStateListener = audioStateListener;
        this.positionState = Y0_2.a(0L);
        final class MediaSourceFactoryInitializer extends Lambda<PlayerMediaSourceFactory> implements Function0<PlayerMediaSourceFactory> {
            MediaSourceFactoryInitializer() {
                super(0);
            }

            @Override
            public final PlayerMediaSourceFactory invoke() {
                return new PlayerMediaSourceFactory(VideoPlayerManager.this.context);
            }
        }
        // Each lazy value is created on first access. Creating the controller forces the media
        // session into existence first.
        this.mediaSourceFactory = LazyKt.lazy(new MediaSourceFactoryInitializer());
        final class MediaSessionInitializer extends Lambda<MediaSessionCompat> implements Function0<MediaSessionCompat> {
            MediaSessionInitializer() {
                super(0);
            }

            @Override
            public final MediaSessionCompat invoke() {
                // The session is given the application context, not the caller's context.
                return new MediaSessionCompat(VideoPlayerManager.this.context.getApplicationContext(), "MyMediasession");
            }
        }
        this.mediaSession = LazyKt.lazy(new MediaSessionInitializer());
        final class PlayerControllerInitializer extends Lambda<T6.a_2> implements Function0<T6.a_2> {
            PlayerControllerInitializer() {
                super(0);
            }

            @Override
            public final T6.a_2 invoke() {
                return new T6.a_2(VideoPlayerManager.this.getMediaSession());
            }
        }
        this.playerController = LazyKt.lazy(new PlayerControllerInitializer());
    }

    /**
     * Builds an ad-wrapped source from the shared factory's content source, the ad tag URL as a
     * data spec, and the ads id from resources. The new ads loader is stored only by a posted
     * task, so the field may still hold the previous loader when this method returns.
     */
    public final AdsMediaSource buildAdsMediaSource(Context context, StyledPlayerView view, String videoUrl, String adTagUrl) {
        d_2 adsLoader = new d_2.b_2(context).a();
        Intrinsics.checkNotNullExpressionValue(adsLoader, "build(...)");
        String userAgent = W_2.q0(context, context.getApplicationInfo().packageName);
        Intrinsics.checkNotNullExpressionValue(userAgent, "getUserAgent(...)");
        q_2.b_2 httpDataSourceFactory = new q_2.b_2().d(userAgent).c(true);
        Intrinsics.checkNotNullExpressionValue(httpDataSourceFactory, "setAllowCrossProtocolRedirects(...)");
        // The main looper runs posted tasks in order. attachPlayer is posted after this store from
        // preparePlayer, so it sees the new loader.
        new Handler(Looper.getMainLooper()).post(() -> storeAdsLoader(this, adsLoader));
        PlayerMediaSourceFactory mediaSourceFactory = getMediaSourceFactory();
        com.google.android.exoplayer2.source.j_2 contentMediaSource = mediaSourceFactory.buildMediaSource(Uri.parse(videoUrl), adTagUrl, this.playerListener);
        com.google.android.exoplayer2.upstream.a_2 adTagDataSpec = new com.google.android.exoplayer2.upstream.a_2(Uri.parse(adTagUrl));
        String adsId = context.getString(R.string.ads_id);
        L7.p_2.a_2 dataSourceFactory = new L7.p_2.a_2(context, httpDataSourceFactory);
        return new AdsMediaSource(contentMediaSource, adTagDataSpec, adsId, new p_2.b_2(dataSourceFactory), adsLoader, view);
    }

    /**
     * Plain source with no ad tag. The $default mask 2 (bit 1) leaves only the ad tag at its
     * default, and passes the listener current at call time.
     */
    public final com.google.android.exoplayer2.source.j_2 buildMediaSource(String url) {
        return MediaSourceBuilder.DefaultImpls.buildMediaSource$default(getMediaSourceFactory(), Uri.parse(url), null, this.playerListener, 2, null);
    }

    /**
     * Replaces any existing player and starts targetVideoUrl, with ads when adTagUrl is non-null.
     * Off the main thread, the old player's release is posted rather than run inline.
     */
    public final void preparePlayer(Context context, StyledPlayerView view, String targetVideoUrl, String adTagUrl) {
        com.google.android.exoplayer2.source.j_2 mediaSource;
        try {
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                new Handler(Looper.getMainLooper()).post(() -> releasePlayer(this));
            } else {
                v_2 v2 = this.player;
                if (v2 != null) {
                    v2.release();
                }
                this.player = null;
            }
            if (adTagUrl == null) {
                mediaSource = buildMediaSource(targetVideoUrl);
            } else {
                mediaSource = buildAdsMediaSource(context, view, targetVideoUrl, adTagUrl);
            }
            final com.google.android.exoplayer2.source.j_2 preparedSource = mediaSource;
            // The builder takes the seek_back_increment and seek_forward_increment integer
            // resources.
            this.player = new j_2.b_2(context).n(context.getApplicationContext().getResources().getInteger(R.integer.seek_back_increment)).o(context.getApplicationContext().getResources().getInteger(R.integer.seek_forward_increment)).f();
            // Posted in order: attach (controller, session, ads loader, view) runs before
            // startPlayback, so the view has the player before the source is set.
            new Handler(Looper.getMainLooper()).post(() -> attachPlayer(this, view));
            final j_2 exoPlayer = this.player;
            if (exoPlayer != null) {
                // The player is captured now, so startPlayback acts on this player even if the
                // field changes before it runs.
                new Handler(Looper.getMainLooper()).post(() -> startPlayback(exoPlayer, this, context, preparedSource));
            }
        } catch (Exception e) {
            // Any setup failure is logged and swallowed. The player may be left null, in which
            // case the next play() prepares again.
            timber.log.Timber.e(e, "While preparing video to play");
        }
    }

    public static final void releasePlayer(VideoPlayerManager videoPlayerManager) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        v_2 v2 = videoPlayerManager.player;
        if (v2 != null) {
            v2.release();
        }
        videoPlayerManager.player = null;
    }

    /**
     * Runs on the main looper and links the controller, session, ads loader and view to whatever
     * the player field holds at run time.
     */
    public static final void attachPlayer(VideoPlayerManager videoPlayerManager, StyledPlayerView playerView) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Intrinsics.checkNotNullParameter(playerView, "$playerView");
        videoPlayerManager.getPlayerController().L(videoPlayerManager.player);
        videoPlayerManager.getMediaSession().h(true);
        d_2 adsLoader = videoPlayerManager.adsLoader;
        if (adsLoader != null) {
            adsLoader.m(videoPlayerManager.player);
        }
        playerView.setPlayer(videoPlayerManager.player);
    }

    /**
     * Runs after attachPlayer. The listener, whose stop action holds this same player, is
     * registered before the source is set.
     */
    public static final void startPlayback(j_2 exoPlayer, VideoPlayerManager videoPlayerManager, Context context, com.google.android.exoplayer2.source.j_2 mediaSource) {
        Intrinsics.checkNotNullParameter(exoPlayer, "$this_apply");
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(mediaSource, "$mediaSource");
        exoPlayer.C(exoPlayer.Q(), true);
        exoPlayer.s(true);
        AudioStateListener audioStateListener = videoPlayerManager.audioStateListener;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        exoPlayer.W(new FourierPlayerListener(audioStateListener, new CastMediaSessionFactory(applicationContext), new PlayerStopAction(exoPlayer)));
        exoPlayer.g(mediaSource);
        exoPlayer.G();
        exoPlayer.n(true);
    }

    public final T6.a_2 getPlayerController() {
        return (T6.a_2) this.playerController.getValue();
    }

    public final MediaSessionCompat getMediaSession() {
        return (MediaSessionCompat) this.mediaSession.getValue();
    }

    public final j0_2 getPositionState() {
        return this.positionState;
    }

    public final PlayerMediaSourceFactory getMediaSourceFactory() {
        return (PlayerMediaSourceFactory) this.mediaSourceFactory.getValue();
    }

    public final boolean isPlaying() {
        v_2 v2 = this.player;
        if (v2 != null) {
            return v2.a();
        }
        return false;
    }

    /**
     * On the main thread this tears down inline. Otherwise it posts the same steps and returns at
     * once. The player is released and cleared before the ads loader calls.
     */
    public final void release() {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            new Handler(Looper.getMainLooper()).post(() -> releaseAll(this));
            return;
        }
        v_2 v2 = this.player;
        if (v2 != null) {
            v2.release();
        }
        this.player = null;
        d_2 adsLoader = this.adsLoader;
        if (adsLoader != null) {
            adsLoader.m(null);
        }
        d_2 adsLoader2 = this.adsLoader;
        if (adsLoader2 != null) {
            adsLoader2.k();
        }
    }

    /**
     * Same steps as the main-thread branch of release(); keep both in step.
     */
    public static final void releaseAll(VideoPlayerManager videoPlayerManager) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        v_2 v2 = videoPlayerManager.player;
        if (v2 != null) {
            v2.release();
        }
        videoPlayerManager.player = null;
        d_2 adsLoader = videoPlayerManager.adsLoader;
        if (adsLoader != null) {
            adsLoader.m(null);
        }
        d_2 adsLoader2 = videoPlayerManager.adsLoader;
        if (adsLoader2 != null) {
            adsLoader2.k();
        }
    }

    /**
     * Always posted, even from the main thread, so it runs after tasks already queued, such as
     * startPlayback.
     */
    public final void pause() {
        new Handler(Looper.getMainLooper()).post(() -> pausePlayer(this));
    }

    public static final void pausePlayer(VideoPlayerManager videoPlayerManager) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        v_2 v2 = videoPlayerManager.player;
        if (v2 != null) {
            v2.n(false);
        }
        v_2 v2_2 = videoPlayerManager.player;
        if (v2_2 != null) {
            v2_2.pause();
        }
    }

    /**
     * Only the first call, or a call after the player is cleared, builds a player. Later calls
     * resume the existing one and ignore the URLs and view passed in.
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

    public static final void resumePlayer(VideoPlayerManager videoPlayerManager) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        v_2 v2 = videoPlayerManager.player;
        if (v2 != null) {
            v2.n(true);
        }
    }

    public final AudioNotificationDataStreaming getPlayerListener() {
        return this.playerListener;
    }

    public final void setPlayerListener(AudioNotificationDataStreaming listener) {
        this.playerListener = listener;
    }

    public final j_2 getPlayer() {
        return this.player;
    }

    /**
     * Runs on the main looper; see buildAdsMediaSource for the ordering.
     */
    public static final void storeAdsLoader(VideoPlayerManager videoPlayerManager, d_2 adsLoader) {
        Intrinsics.checkNotNullParameter(videoPlayerManager, "this$0");
        Intrinsics.checkNotNullParameter(adsLoader, "$_adsLoader");
        videoPlayerManager.adsLoader = adsLoader;
    }
}
