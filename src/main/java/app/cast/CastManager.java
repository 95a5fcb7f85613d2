/*
 * Gets the shared Cast context and registers a cast-state listener on it, and pause() unregisters
 * that listener and drops the context. Of the two attach variants, the Context one registers a
 * listener that does nothing. The Activity one logs each state and finishes the activity on
 * disconnect. Both attach variants treat a failure to load the Cast dynamic module as "no Cast"
 * and return without a listener.
 */
package app.cast;

import logging.Logger;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.dynamite.DynamiteModule;

import app.playback3.CastPlaybackService;

public final class CastManager {
    /**
     * Stays null when the Cast module failed to load or after pause(), so callers must null-check
     * it.
     */
    public CastContext castContext;
    private CastStateListener castStateListener;

    /**
     * Registered by attach(Context), and it ignores every state.
     */
    public static final void onCastState(int state) {
        // nenhuma ação para mudanças de estado
    }

    public final void attach(Context context) {
        try {
            this.castContext = CastContext.getSharedInstance(context.getApplicationContext());
        } catch (RuntimeException re) {
            // sem o módulo dinâmico do Cast, segue sem contexto
            for (Throwable th = re.getCause(); th != null; th = th.getCause()) {
                // Walks the whole cause chain, so a wrapped LoadingException at any depth makes
                // attach return with castContext null and no listener.
                if (th instanceof DynamiteModule.LoadingException) {
                    return;
                }
            }
            // Any other runtime failure is rethrown unchanged.
            throw re;
        }
        CastContext castContext2 = this.castContext;
        if (castContext2 != null) {
            // Kept in a field so pause() can remove this exact listener instance.
            this.castStateListener = i10 -> CastManager.onCastState(i10);
            castContext2.addCastStateListener(this.castStateListener);
        }
    }

    public final void pause() {
        CastContext castContext2 = this.castContext;
        if (castContext2 != null && this.castStateListener != null) {
            castContext2.removeCastStateListener(this.castStateListener);
        }
        // Clearing both fields makes a second pause() a no-op and forces the next attach to fetch
        // the context again.
        this.castStateListener = null;
        this.castContext = null;
    }

    public static final void logCastState(CastPlaybackService serviceBinder, Activity activity, int state) {
        // Only state 2, logged as NOT_CONNECTED, has side effects: it clears the pending bind and
        // finishes the activity. States 3, 4 and any others only log.
        if (state != 2) {
            if (state != 3) {
                if (state != 4) {
                    Logger.Companion.log("Cast listener state UNKNOWN");
                    return;
                } else {
                    Logger.Companion.log("Cast listener state CONNECTED");
                    return;
                }
            }
            Logger.Companion.log("Cast listener state CONNECTING...");
            return;
        }
        Logger.Companion.log("Cast listener state NOT_CONNECTED");
        serviceBinder.setPendingBind(false);
        activity.finish();
    }

    public final void attach(Activity activity, final CastPlaybackService serviceBinder) {
        try {
            CastContext castContext2 = this.castContext;
            // Reuses an existing context instead of fetching it again, unlike attach(Context).
            if (castContext2 == null) {
                castContext2 = CastContext.getSharedInstance(activity.getApplicationContext());
            }
            this.castContext = castContext2;
        } catch (RuntimeException re) {
            // sem o módulo dinâmico do Cast, segue sem contexto
            for (Throwable th = re.getCause(); th != null; th = th.getCause()) {
                if (th instanceof DynamiteModule.LoadingException) {
                    return;
                }
            }
            throw re;
        }
        CastContext castContext3 = this.castContext;
        if (castContext3 != null) {
            final Activity activity2 = activity;
            // The listener holds the activity and service until pause() removes it.
            this.castStateListener = i10 -> CastManager.logCastState(serviceBinder, activity2, i10);
            castContext3.addCastStateListener(this.castStateListener);
        }
    }
}
