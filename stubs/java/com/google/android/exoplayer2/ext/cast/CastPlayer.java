package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer:extension-cast, which no
 * registry we reach serves): the player of what plays on a Cast device. It hands play, pause and
 * stop on to the current cast session's media client and reads its position from it; with no
 * session it is an idle player at the start.
 */
public class CastPlayer extends SimpleBasePlayer {
    private final CastContext castContext;
    private boolean playWhenReady;

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
        this.castContext = castContext;
    }

    /** True while a cast session is connected. */
    public boolean isCastSessionAvailable() {
        return remoteMediaClient() != null;
    }

    private RemoteMediaClient remoteMediaClient() {
        if (castContext == null) {
            return null;
        }
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }

    @Override
    protected State getState() {
        RemoteMediaClient client = remoteMediaClient();
        return new State.Builder()
                .setAvailableCommands(new Player.Commands.Builder()
                        .addAll(COMMAND_PLAY_PAUSE, COMMAND_STOP, COMMAND_GET_CURRENT_MEDIA_ITEM).build())
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .setPlaybackState(STATE_IDLE)
                .setContentPositionMs(client != null ? client.getApproximateStreamPosition() : 0L)
                .build();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        RemoteMediaClient client = remoteMediaClient();
        if (client != null) {
            if (playWhenReady) {
                client.play();
            } else {
                client.pause();
            }
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        playWhenReady = false;
        RemoteMediaClient client = remoteMediaClient();
        if (client != null) {
            client.stop();
        }
        return Futures.immediateVoidFuture();
    }
}
