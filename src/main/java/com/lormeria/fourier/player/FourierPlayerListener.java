/*
 * Turns ExoPlayer listener callbacks into FourierPlayerState values and passes each new one to
 * audioStateListener through updateState, which drops repeats. onPlayerError maps a
 * PlaybackException to an Error subtype (behind live window, blocked, HTTP, no internet or other)
 * and holds it in playbackError until onPlayerStateChanged reports idle. onTracksChanged refreshes
 * title from ID3 metadata, and onIsPlayingChanged runs nextVideoController whenever playback
 * stops. setPreparingPlay and setStopped let callers push a state directly, and a PreparingPlay
 * state set this way survives later idle reports.
 */
package com.lormeria.fourier.player;

import listener.AudioStateListener;

import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cast.CastMediaSessionFactory;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class FourierPlayerListener implements Player.Listener {
    public final AudioStateListener audioStateListener;
    public final Function0<Unit> nextVideoController;
    public final CastMediaSessionFactory networkHelper;
    /**
     * Pending mapped error: written by onPlayerError and cleared by every onPlayerStateChanged
     * call, so it is reported at most once.
     */
    public FourierPlayerState.PlayerState.Error playbackError;
    /**
     * Last state sent to audioStateListener; updateState compares against it to skip duplicates.
     */
    public FourierPlayerState.PlayerState state;
    /**
     * Last TIT2 title found, or "" when the latest tracks carried none or scanning failed.
     */
    public String title;

    public FourierPlayerListener(AudioStateListener audioStateListener, CastMediaSessionFactory networkHelper, Function0<Unit> nextVideoController) {
        Intrinsics.checkNotNullParameter(audioStateListener, "audioStateListener");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(nextVideoController, "nextVideoController");
        this.audioStateListener = audioStateListener;
        this.networkHelper = networkHelper;
        this.nextVideoController = nextVideoController;
        this.title = "";
        // Starting at Other means the first real state the player reports differs from it and is
        // forwarded.
        this.state = FourierPlayerState.PlayerState.Other.INSTANCE;
    }

    /**
     * Returns a Behind error only when the exception's code equals ERROR_CODE_BEHIND_LIVE_WINDOW;
     * a null exception or any other code gives null.
     */
    public final FourierPlayerState.PlayerState.Error.Behind toTimeoutError(PlaybackException playbackException) {
        FourierPlayerState.PlayerState.Error.Behind behindError = null;
        try {
            Integer num = null;
            if (playbackException != null) {
                num = Integer.valueOf(playbackException.errorCode);
            }
            if (num != null && num.intValue() == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                behindError = new FourierPlayerState.PlayerState.Error.Behind(playbackException);
            }
        } catch (IllegalStateException e) {
            // ignored: no behind-live-window error is reported
        }
        return behindError;
    }

    /**
     * Tries the mappings in a fixed order: Behind first, then the HTTP mapping, else OtherError.
     * For example, a behind-live-window exception whose cause is an HttpDataSourceException still
     * becomes Behind, because that check runs first.
     */
    public final FourierPlayerState.PlayerState.Error toPlayerError(PlaybackException playbackException) {
        FourierPlayerState.PlayerState.Error error;
        FourierPlayerState.PlayerState.Error timeoutError = toTimeoutError(playbackException);
        // The HTTP result is written into timeoutError so the branch below returns whichever of
        // the two mappings produced a value.
        if (timeoutError == null && (timeoutError = toHttpError(playbackException)) == null) {
            error = new FourierPlayerState.PlayerState.Error.OtherError(playbackException);
        } else {
            error = timeoutError;
        }
        return error;
    }

    /**
     * Only the exception's cause is inspected; a null exception or a cause that is not an
     * HttpDataSourceException yields null, leaving toPlayerError to fall back to OtherError.
     */
    public final FourierPlayerState.PlayerState.Error toHttpError(PlaybackException playbackException) {
        FourierPlayerState.PlayerState.Error error;
        Throwable cause;
        if (playbackException != null) {
            cause = playbackException.getCause();
        } else {
            cause = null;
        }
        if (!(cause instanceof HttpDataSource.HttpDataSourceException)) {
            return null;
        }
        // The response-code subclass is tested before connectivity, so a server reply decides the
        // result: code 403 gives Blocked, while 404 or 500 give Http.
        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
            timber.log.Timber.w("Fourier error 1 " + cause);
            if (((HttpDataSource.InvalidResponseCodeException) cause).responseCode == 403) {
                error = new FourierPlayerState.PlayerState.Error.Blocked(playbackException);
            } else {
                error = new FourierPlayerState.PlayerState.Error.Http(playbackException);
            }
        } else if (this.networkHelper.isNetworkConnected()) {
            error = new FourierPlayerState.PlayerState.Error.Http(playbackException);
        } else {
            error = new FourierPlayerState.PlayerState.Error.NoInternet(playbackException);
        }
        return error;
    }

    /**
     * Only a state that is not equal to the current one is stored and sent, so repeated Buffering
     * or Playing reports reach the listener once.
     */
    public void updateState(FourierPlayerState.PlayerState newState) {
        Intrinsics.checkNotNullParameter(newState, "state");
        if (Intrinsics.areEqual(newState, this.state)) {
            return;
        }
        this.state = newState;
        this.audioStateListener.stateChangeListener(newState);
    }

    /**
     * Returns the value of the first TextInformationFrame whose id is "TIT2", scanning groups, tracks and
     * entries in order; other entries are only logged.
     */
    public final String extractTitle(Tracks tracks) {
        try {
            ImmutableList<Tracks.Group> groups = tracks.getGroups();
            Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
            Iterable iterable = groups;
            Collection collection = new ArrayList<>(groups.size());
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Tracks.Group group = (Tracks.Group) iterator.next();
                timber.log.Timber.d("Track selection %s", group);
                int length = group.length;
                for (int i = 0; i < length; i++) {
                    Format format = group.getTrackFormat(i);
                    Metadata metadata;
                    if (format != null) {
                        metadata = format.metadata;
                    } else {
                        metadata = null;
                    }
                    // Formats without metadata count as zero entries, so the inner loop is skipped
                    // for them.
                    int entryCount = metadata != null ? metadata.length() : 0;
                    for (int j = 0; j < entryCount; j++) {
                        Metadata.Entry entry;
                        if (metadata != null) {
                            entry = metadata.get(j);
                        } else {
                            entry = null;
                        }
                        if (entry instanceof TextInformationFrame) {
                            if (Intrinsics.areEqual(((TextInformationFrame) entry).id, "TIT2")) {
                                String str = ((TextInformationFrame) entry).value;
                                Intrinsics.checkNotNullExpressionValue(str, "value");
                                return str;
                            }
                        } else {
                            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                            logger.d("Metadata : %s %s", String.valueOf(entry), entry != null ? entry.getClass().getSimpleName() : null);
                            if (entry != null) {
                                String text = entry.toString();
                                // An entry whose text merely mentions TIT2 is logged but never
                                // used as the title; only a TextInformationFrame with that id is
                                // returned.
                                if (text != null && text.contains("TIT2")) {
                                    logger.d("Title 2 IS %s %s", entry.getClass().getSimpleName(), entry.toString());
                                }
                            }
                        }
                    }
                }
                collection.add(Unit.INSTANCE);
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "While extracting title");
        }
        return "";
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // Every track change overwrites the title, so tracks without a TIT2 frame reset it to "".
        this.title = extractTitle(tracks);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        timber.log.Timber.d("onPlayerError: " + error);
        // The mapped error is only stored here; it reaches audioStateListener through the next
        // idle state in onPlayerStateChanged.
        this.playbackError = toPlayerError(error);
    }

    /**
     * PreparingPlay set here is kept when the player later reports idle, so this call must come
     * before preparing the player if that idle report should not become Stop or an error.
     */
    public final void setPreparingPlay() {
        updateState(FourierPlayerState.PlayerState.PreparingPlay.INSTANCE);
    }

    public final void setStopped() {
        updateState(FourierPlayerState.PlayerState.Stop.INSTANCE);
    }

    // playback states: 1 idle, 2 buffering, 3 ready, 4 ended
    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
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
                    // Reaching ready with playWhenReady set discards any error held from earlier.
                    this.playbackError = null;
                    playerState = FourierPlayerState.PlayerState.Playing.INSTANCE;
                } else {
                    playerState = FourierPlayerState.PlayerState.Paused.INSTANCE;
                }
            } else {
                playerState = FourierPlayerState.PlayerState.Buffering.INSTANCE;
            }
        } else if (Intrinsics.areEqual(this.state, FourierPlayerState.PlayerState.PreparingPlay.INSTANCE)) {
            // Keeping the current state makes updateState see an equal value and send nothing; the
            // stored error is still cleared below, so it is not reported.
            playerState = this.state;
        } else {
            // Idle after a failure reports the error stored by onPlayerError; without one it reports Stop.
            playerState = this.playbackError;
            if (playerState == null) {
                playerState = FourierPlayerState.PlayerState.Stop.INSTANCE;
            }
        }
        timber.log.Timber.d("onPlayerStateChanged ---> state: " + playerState);
        // Cleared after every report; for example, an error followed by idle reports Error, and a
        // second idle then reports Stop.
        this.playbackError = null;
        updateState(playerState);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsPlayingChanged(boolean isPlaying) {
        // Runs for every transition to not playing, which in ExoPlayer includes pausing, buffering
        // and ending, not only the end of a video.
        if (!isPlaying) {
            this.nextVideoController.invoke();
        }
    }
}
