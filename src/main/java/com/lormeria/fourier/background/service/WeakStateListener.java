/*
 * Adds a second listener, held only through a weak reference, to the tracker's state updates.
 * attachListener loads the current state from PlayerController when one exists and pushes it to
 * the new listener at once. After that, every state passed to stateChangeListener, repeats
 * included, reaches that listener until it is collected.
 */
package com.lormeria.fourier.background.service;

import com.lormeria.fourier.player.FourierPlayerState;

import controller.PlayerController;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import listener.AudioStateListener;

public class WeakStateListener extends PlayerStateTracker {
    public WeakReference listenerRef;


    public final void attachListener(final AudioStateListener listener) {
        if (listener == null) {
            this.listenerRef = null;
        } else {
            this.listenerRef = new WeakReference(listener);
        }

        if (PlayerController.getPlayerStateData().getValue() != null) {
            Object state = PlayerController.getPlayerStateData().getValue();
            Intrinsics.checkNotNull(state);
            this.setPlayerState((FourierPlayerState.PlayerState) state);
            // The stored state now equals the argument, so the base class forwards nothing and
            // only the weak listener receives it.
            this.stateChangeListener(this.getPlayerState());
        } else {
            this.stateChangeListener(this.getPlayerState());
        }

    }

    @Override
    public void stateChangeListener(final FourierPlayerState.PlayerState playerState) {
        Intrinsics.checkNotNullParameter(playerState, "playerState");
        // The base change check runs first; the weak listener below is called whatever its result.
        super.stateChangeListener(playerState);
        final Reference listenerRef = this.listenerRef;
        if (listenerRef != null) {
            final AudioStateListener audioStateListener = (AudioStateListener) listenerRef.get();
            // Once the listener has been garbage collected, get returns null and the state is
            // dropped.
            if (audioStateListener != null) {
                audioStateListener.stateChangeListener(playerState);
            }
        }
    }
}
