/*
 * Keeps the latest player state and the latest error state, and forwards each real change to an
 * optional listener given at construction. stateChangeListener compares the new state with the
 * stored one by equals, so a repeated state updates nothing and is not forwarded. setPlayerState,
 * in contrast, replaces the state without notifying anyone.
 */
package com.lormeria.fourier.background.service;

import com.lormeria.fourier.player.FourierPlayerState;

import kotlin.jvm.internal.Intrinsics;

import listener.AudioStateListener;

public abstract class PlayerStateTracker implements AudioStateListener {

    private final AudioStateListener stateChangeListener;

    private FourierPlayerState.PlayerState playerState;
    private FourierPlayerState.PlayerState.Error lastError;

    public PlayerStateTracker(AudioStateListener stateChangeListener) {

        this.stateChangeListener = stateChangeListener;
        // Starts as Other so the first comparison always has a non-null state.
        this.playerState = FourierPlayerState.PlayerState.Other.INSTANCE;


    }

    public PlayerStateTracker() {
        this(null);
    }

    public final FourierPlayerState.PlayerState.Error getLastError() {
        return lastError;
    }

    public final FourierPlayerState.PlayerState getPlayerState() {
        return playerState;
    }

    public final void setPlayerState(final FourierPlayerState.PlayerState playerState) {
        Intrinsics.checkNotNullParameter(playerState, "<set-?>");
        this.playerState = playerState;
    }

    public final AudioStateListener getStateChangeListener() {
        return this.stateChangeListener;
    }


    @Override
    public void stateChangeListener(final FourierPlayerState.PlayerState playerState) {
        Intrinsics.checkNotNullParameter(playerState, "playerState");
        if (!Intrinsics.areEqual(this.playerState, playerState)) {
            this.playerState = playerState;

            if (playerState instanceof FourierPlayerState.PlayerState.Error) {
                // lastError keeps the most recent error even after the state moves on.
                lastError = (FourierPlayerState.PlayerState.Error) playerState;
            }

            final AudioStateListener stateChangeListener = this.stateChangeListener;
            if (stateChangeListener != null) {
                stateChangeListener.stateChangeListener(playerState);
            }
        }
    }

}
