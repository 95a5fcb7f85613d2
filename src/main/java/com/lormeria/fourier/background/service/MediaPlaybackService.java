/*
 * Exposes a media library to browser clients and drives a media session that an ExoPlayer
 * MediaSessionConnector controls, while subclasses supply browsing, search and actual playback
 * through the abstract methods. onCreate must run before the session getters are used: it builds
 * the session, publishes its token, and wires up a controller and a connector. The connector's
 * preparer routes prepare requests to playFromMediaId and playFromSearch. The queue holds
 * MediaMetadataCompat items shared by two readers: the player listener, which keeps currentIndex
 * inside the queue's bounds, and the description adapter, which reads item descriptions by index.
 */
package com.lormeria.fourier.background.service;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.util.Util;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;
import kotlin.collections.CollectionsKt;



import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import browse.MediaBrowserIds;

import com.google.android.exoplayer2.Player;

import java.util.Collection;
import java.util.List;


public abstract class MediaPlaybackService extends MediaBrowserServiceCompat {

    public MediaSessionCompat mediaSession;
    public MediaControllerCompat mediaController;
    public MediaSessionConnector mediaSessionConnector;
    /**
     * Index into queue of the current item. PlayerEventListener keeps it within 0..size-1, or at 0
     * when the queue is empty.
     */
    public int currentIndex;
    /**
     * Starts as an empty list so size and isEmpty checks work before any queue is set.
     */
    public List queue ;

    public final PlayerEventListener playerEventListener = new PlayerEventListener();

    public MediaPlaybackService() {
        this.queue = CollectionsKt.emptyList();
    }

    public final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public final void setQueue(List queue) {
        // Rejects a null list, so queue is never null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queue, "<set-?>");
        this.queue = queue;
    }

    public final void setMediaController(MediaControllerCompat mediaController) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaController, "<set-?>");
        this.mediaController = mediaController;
    }

    public final void setMediaSession(MediaSessionCompat mediaSession) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSession, "<set-?>");
        this.mediaSession = mediaSession;
    }

    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientPackageName, "clientPackageName");
        Bundle extras = new Bundle();
        // Every root carries the same extras: the flag under MediaBrowserIds.getRootExtraKey(),
        // plus the content-style keys that tell browsing clients which display style to use for
        // browsable and playable items.
        extras.putBoolean(MediaBrowserIds.getRootExtraKey(), true);
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        boolean recent = false;
        // Null hints, or hints without the recent flag, give the regular root; only a true recent
        // flag selects the recent root.
        if (rootHints != null) {
            recent = rootHints.getBoolean("android.service.media.extra.RECENT");
        }

        String rootId;
        if (recent) {
            rootId = MediaBrowserIds.getRecentRootId();
        } else {
            rootId = MediaBrowserIds.getRootId();
        }

        return new MediaBrowserServiceCompat.BrowserRoot(rootId, extras);
    }

    @Override
    public void onLoadChildren(String parentId, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentId, "parentId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // This method neither sends nor detaches result, so loadChildren must do one of the two
        // before it returns.
        this.loadChildren(parentId, result);
    }


    @Override
    public void onSearch(String query, Bundle extras, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Detaching lets search deliver results later, for example from another thread; without it
        // the browser service expects a result before onSearch returns.
        result.detach();
        this.search(query, result);
    }

    public abstract void loadChildren(String parentId, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) ;

    public abstract void playFromMediaId(String mediaId, Boolean playWhenReady, Bundle extras);


    /**
     * Replaces each parameter whose bit is set in defaultsMask with null before calling
     * playFromMediaId: bit 1 clears mediaId, bit 2 clears playWhenReady and bit 4 clears extras. A
     * non-null marker is rejected.
     */
    public static void playFromMediaIdWithDefaults(MediaPlaybackService service, String mediaId, Boolean playWhenReady, Bundle extras, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playFromMediaId");
        } else {
            if ((defaultsMask & 1) != 0) {
                mediaId = null;
            }

            if ((defaultsMask & 2) != 0) {
                playWhenReady = null;
            }

            if ((defaultsMask & 4) != 0) {
                extras = null;
            }

            service.playFromMediaId(mediaId, playWhenReady, extras);
        }
    }

    public abstract void playFromSearch(String query, boolean playWhenReady, Bundle extras);

    public abstract void search(String query, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result);

    @Override
    public void onCreate() {
        super.onCreate();
        PackageManager pm = this.getPackageManager();
        PendingIntent sessionActivityPendingIntent = null;
        // With no package manager or no launch intent, the session activity stays null.
        if (pm != null) {
            Intent sessionIntent = pm.getLaunchIntentForPackage(this.getPackageName());
            if (sessionIntent != null) {
                // The PendingIntent opens the package's launch activity, is marked immutable and
                // uses request code 0.
                if (Build.VERSION.SDK_INT >= 31) {
                    sessionActivityPendingIntent = PendingIntent.getActivity(this,
                            0,
                            sessionIntent,
                            PendingIntent.FLAG_IMMUTABLE);
                } else {
                    sessionActivityPendingIntent = PendingIntent.getActivity(this,
                            0,
                            sessionIntent,
                            PendingIntent.FLAG_IMMUTABLE);
                }
            }


        }

        // The media button component lets MediaButtonReceiver route media button intents to this
        // session.
        MediaSessionCompat session = new MediaSessionCompat(this,
                "FourierAudioSessionService",
                new ComponentName(this, MediaButtonReceiver.class),
                (PendingIntent)null);
        session.setSessionActivity(sessionActivityPendingIntent);
        session.setActive(true);
        // Order matters: the session is stored here before getMediaSession is called below, which
        // would otherwise throw.
        this.setMediaSession(session);
        // Publishing the token is what lets connected browser clients reach this session.
        this.setSessionToken(this.getMediaSession().getSessionToken());
        this.setMediaController(new MediaControllerCompat(this, this.getMediaSession()));
        // The connector attaches to the session, and the preparer set next handles the prepare and
        // play-from requests the session receives.
        this.mediaSessionConnector = new MediaSessionConnector(this.getMediaSession());
        this.getMediaSessionConnector().setPlaybackPreparer(new MediaPlaybackService_SessionCallback());
        // The session starts in STATE_NONE with an unknown position of -1 and a normal speed of
        // 1.0, advertising the fixed action mask 895.
        PlaybackStateCompat playbackState = (new PlaybackStateCompat.Builder())
                .setState(PlaybackStateCompat.STATE_NONE, -1L, 1.0F)
                .setActions(895L).build();
        this.getMediaSession().setPlaybackState(playbackState);

    }

    public final List getQueue() {
        return queue;
    }

    /**
     * These fields are set only in onCreate. A read before then reaches throwUninitializedPropertyAccessException with the field
     * name instead of returning the field.
     */
    public final MediaControllerCompat getMediaController() {
        MediaControllerCompat controller = mediaController;
        if (controller != null) {
            return controller;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaController");
        return null;
    }

    public final MediaSessionCompat getMediaSession() {
        MediaSessionCompat session = mediaSession;
        if (session != null) {
            return session;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
        return null;
    }

    public final MediaSessionConnector getMediaSessionConnector() {
        MediaSessionConnector connector = mediaSessionConnector;
        if (connector != null) {
            return connector;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaSessionConnector");
        return null;
    }

    public final class PlayerEventListener implements Player.Listener {

        @Override
        public void onEvents(Player player, Player.Events events) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
            // Only event codes 11, 1 or 5 trigger an index update; other events leave currentIndex
            // unchanged.
            boolean firstMatch = events.contains(11);
            boolean shouldUpdate = true;
            if (!firstMatch && !events.contains(1)) {
                shouldUpdate = events.contains(5);
            }

            if (shouldUpdate) {
                // Clamps the player's item index to the queue. With 3 items and a player index of
                // 5, constrainValue(5, 0, 2) gives 2; an empty queue gives 0.
                setCurrentIndex(((Collection)queue).isEmpty() ^ true ? Util.constrainValue(player.getCurrentMediaItemIndex(), 0, queue.size() - 1) : 0);
            }

        }

    }

    /**
     * Supplies the session's queue descriptions from queue, looked up by player index.
     */
    public final class MediaDescriptionAdapter extends TimelineQueueNavigator {

        public MediaDescriptionAdapter(MediaSessionCompat mediaSession) {
            super(mediaSession);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSession, "mediaSession");

        }

        @Override
        public MediaDescriptionCompat getMediaDescription(Player player, int index) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");
            MediaDescriptionCompat description;
            // Items must be MediaMetadataCompat or the cast fails. An index at or past the end
            // gets an empty description instead of throwing.
            if (index < queue.size()) {
                MediaMetadataCompat metadata = (MediaMetadataCompat)queue.get(index);
                description = metadata.getDescription();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
            } else {
                description = (new MediaDescriptionCompat.Builder()).build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "build(...)");
            }

            return description;
        }

    }

    /**
     * Receives prepare requests from the connector and forwards them to the subclass.
     */
    public final class MediaPlaybackService_SessionCallback implements MediaSessionConnector.PlaybackPreparer {

        @Override
        public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
            playFromSearch(query, playWhenReady, extras);
        }

        @Override
        public void onPrepare(boolean playWhenReady) {
            // Mask 5 sets bits 1 and 4, so mediaId and extras are passed as null while
            // playWhenReady is kept: a plain prepare becomes playFromMediaId(null, playWhenReady,
            // null).
            MediaPlaybackService.playFromMediaIdWithDefaults(MediaPlaybackService.this,
                    (String)null,
                    playWhenReady,
                    (Bundle)null,
                    5,
                    (Object)null);
        }

        @Override
        public long getSupportedPrepareActions() {
            return 101496L;
        }

        @Override
        public void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
            // Only the null check runs; no playback starts for a URI.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        }

        @Override
        public boolean onCommand(Player player, String command, Bundle extras, ResultReceiver receiver) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
            // Returning false tells the connector that no custom command was handled here.
            return false;
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            playFromMediaId(mediaId, playWhenReady, extras);
        }
    }
}
