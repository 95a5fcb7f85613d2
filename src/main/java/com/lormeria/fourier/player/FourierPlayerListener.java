package com.lormeria.fourier.player;

import Ec.t_2;

import audio.AudioStateListener;

import N9.w_2;

import Wa.u_2;

import Xa.s_2;
import Xa.z_2;

import cast.CastMediaSessionFactory;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class FourierPlayerListener implements Player.Listener {
    public final AudioStateListener audioStateListener;
    public final jb.a_2 nextVideoController;
    public final CastMediaSessionFactory networkHelper;
    public FourierPlayerState.PlayerState.Error playbackError;
    public FourierPlayerState.PlayerState state;
    public String title;

    public FourierPlayerListener(AudioStateListener audioStateListener, CastMediaSessionFactory networkHelper, jb.a_2 nextVideoController) {
        Intrinsics.checkNotNullParameter(audioStateListener, "audioStateListener");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(nextVideoController, "nextVideoController");
        this.audioStateListener = audioStateListener;
        this.networkHelper = networkHelper;
        this.nextVideoController = nextVideoController;
        this.title = "";
        // Starts as Other, so the first update to any other state notifies the listener.
        this.state = FourierPlayerState.PlayerState.Other.INSTANCE;
    }

    public final FourierPlayerState.PlayerState.Error.BehindError toTimeoutError(PlaybackException playbackException) {
        FourierPlayerState.PlayerState.Error.BehindError behindError = null;
        try {
            Integer num = null;
            if (playbackException != null) {
                num = Integer.valueOf(playbackException.errorCode);
            }
            // Null input or any other error code gives null.
            if (num != null && num.intValue() == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                behindError = new FourierPlayerState.PlayerState.Error.BehindError(playbackException);
            }
        } catch (IllegalStateException e) {
            // ignored: no behind-live-window error is reported
        }
        return behindError;
    }

    public final FourierPlayerState.PlayerState.Error toPlayerError(PlaybackException playbackException) {
        FourierPlayerState.PlayerState.Error error;
        FourierPlayerState.PlayerState.Error timeoutError = toTimeoutError(playbackException);
        // Checks in order: behind-live-window first, then HTTP causes, then OtherError as
        // fallback, so this never returns null.
        if (timeoutError == null && (timeoutError = toHttpError(playbackException)) == null) {
            error = new FourierPlayerState.PlayerState.Error.OtherError(playbackException);
        } else {
            error = timeoutError;
        }
        return error;
    }

    public final FourierPlayerState.PlayerState.Error toHttpError(PlaybackException playbackException) {
        FourierPlayerState.PlayerState.Error error;
        Throwable cause;
        if (playbackException != null) {
            cause = playbackException.getCause();
        } else {
            cause = null;
        }
        // Only failures whose cause is an HttpDataSourceException map here; null input or any
        // other cause gives null.
        if (!(cause instanceof HttpDataSource.HttpDataSourceException)) {
            return null;
        }
        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
            timber.log.Timber.w("Fourier error 1 " + cause);
            // A 403 response maps to BlockedError; any other bad response code maps to HttpError.
            if (((HttpDataSource.InvalidResponseCodeException) cause).responseCode == 403) {
                error = new FourierPlayerState.PlayerState.Error.BlockedError(playbackException);
            } else {
                error = new FourierPlayerState.PlayerState.Error.HttpError(playbackException);
            }
        } else if (this.networkHelper.isNetworkConnected()) {
            error = new FourierPlayerState.PlayerState.Error.HttpError(playbackException);
        } else {
            error = new FourierPlayerState.PlayerState.Error.NoInternetError(playbackException);
        }
        return error;
    }

    public void updateState(FourierPlayerState.PlayerState newState) {
        Intrinsics.checkNotNullParameter(newState, "state");
        // Repeated reports of an equal state are dropped, so audioStateListener sees only changes.
        if (Intrinsics.areEqual(newState, this.state)) {
            return;
        }
        this.state = newState;
        this.audioStateListener.stateChangeListener(newState);
    }

    /**
     * Returns the value of the first m7.m_2 entry whose x is "TIT2", scanning groups, tracks and
     * entries in order; other entries are only logged.
     */
    public final String extractTitle(Tracks tracks) {
        try {
            w_2 groups = tracks.getGroups();
            Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
            Iterable iterable = (Iterable) z_2.U0(groups);
            Collection collection = new ArrayList<>(s_2.x(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Tracks.Group group = (Tracks.Group) iterator.next();
                timber.log.Timber.d("Track selection %s", group);
                int length = group.length;
                for (int i = 0; i < length; i++) {
                    Format format = group.getTrackFormat(i);
                    h7.a_2 metadata;
                    if (format != null) {
                        metadata = format.metadata;
                    } else {
                        metadata = null;
                    }
                    // A track without a format or metadata has zero entries and is skipped.
                    int entryCount = metadata != null ? metadata.e() : 0;
                    for (int j = 0; j < entryCount; j++) {
                        h7.a_2.b_2 entry;
                        if (metadata != null) {
                            entry = metadata.d(j);
                        } else {
                            entry = null;
                        }
                        if (entry instanceof m7.m_2) {
                            if (Intrinsics.areEqual(((m7.m_2) entry).x, "TIT2")) {
                                String str = ((m7.m_2) entry).F;
                                Intrinsics.checkNotNullExpressionValue(str, "value");
                                return str;
                            }
                        } else {
                            Ud.a_2.b_2 logger = Ud.a_2.a;
                            logger.o("Metadata : %s %s", String.valueOf(entry), entry != null ? entry.getClass().getSimpleName() : null);
                            if (entry != null) {
                                String text = entry.toString();
                                if (text != null && t_2.F(text, "TIT2", false, 2, null)) {
                                    logger.o("Title 2 IS %s %s", entry.getClass().getSimpleName(), entry.toString());
                                }
                            }
                        }
                    }
                }
                collection.add(u_2.a);
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "While extracting title");
        }
        return "";
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // The title is replaced on every track change, becoming "" when no "TIT2" entry is found.
        this.title = extractTitle(tracks);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void Y(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        timber.log.Timber.d("onPlayerError: " + error);
        // The mapped error is only stored here; it reaches audioStateListener through the next
        // idle state in e0.
        this.playbackError = toPlayerError(error);
    }

    public final void setPreparingPlay() {
        updateState(FourierPlayerState.PlayerState.PreparingPlay.INSTANCE);
    }

    public final void setStopped() {
        updateState(FourierPlayerState.PlayerState.Stop.INSTANCE);
    }

    // playback states: 1 idle, 2 buffering, 3 ready, 4 ended
    @Override // com.google.android.exoplayer2.Player.Listener
    public void e0(boolean playWhenReady, int playbackState) {
        FourierPlayerState.PlayerState playerState;
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState != 4) {
                        playerState = FourierPlayerState.PlayerState.Other.INSTANCE;
                    } else {
                        playerState = FourierPlayerState.PlayerState.Ended.INSTANCE;
                    }
                } else if (playWhenReady) {
                    this.playbackError = null;
                    playerState = FourierPlayerState.PlayerState.Playing.INSTANCE;
                } else {
                    playerState = FourierPlayerState.PlayerState.Paused.INSTANCE;
                }
            } else {
                playerState = FourierPlayerState.PlayerState.Buffering.INSTANCE;
            }
        } else if (Intrinsics.areEqual(this.state, FourierPlayerState.PlayerState.PreparingPlay.INSTANCE)) {
            playerState = this.state;
        } else {
            // Idle after a failure reports the error stored by Y; without one it reports Stop.
            playerState = this.playbackError;
            if (playerState == null) {
                playerState = FourierPlayerState.PlayerState.Stop.INSTANCE;
            }
        }
        timber.log.Timber.d("onPlayerStateChanged ---> state: " + playerState);
        // The stored error is cleared on every state change, so it is reported at most once, and
        // only if the next state is idle.
        this.playbackError = null;
        updateState(playerState);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void o0(boolean isPlaying) {
        // Called each time playback stops, whether paused, ended or failed.
        if (!isPlaying) {
            this.nextVideoController.e();
        }
    }
}
