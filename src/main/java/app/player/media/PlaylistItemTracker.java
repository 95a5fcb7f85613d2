package app.player.media;

import jb.a_2;
import jb.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the current window index to itemChangeListener only when it differs from the last index
 * reported.
 */
public class PlaylistItemTracker {
    public final a_2 windowIndexProvider;
    public final l_2 itemChangeListener;
    /**
     * -1 before any report, so the first index read after construction or reset() is reported
     * unless it is also -1.
     */
    public int lastWindowIndex = -1;

    public PlaylistItemTracker(a_2 getCurrentWindowIndex, l_2 playlistItemChangeListener) {
        Intrinsics.checkNotNullParameter(getCurrentWindowIndex, "getCurrentWindowIndex");
        Intrinsics.checkNotNullParameter(playlistItemChangeListener, "playlistItemChangeListener");
        this.windowIndexProvider = getCurrentWindowIndex;
        this.itemChangeListener = playlistItemChangeListener;
    }

    public final void onPositionDiscontinuity(int reason) {
        // Reasons other than 0, 1 and 2 are ignored and never trigger a check.
        if (reason == 0 || reason == 1 || reason == 2) {
            // windowIndexProvider is read here and again in notifyIfChanged.
            timber.log.Timber.d("getCurrentWindowIndex is %s", windowIndexProvider.e());
            notifyIfChanged();
        }
    }

    public final void notifyIfChanged() {
        int newIndex = ((Number) windowIndexProvider.e()).intValue();
        if (lastWindowIndex != newIndex) {
            // Stored before the callback, so a repeat index read during the callback is not
            // reported again.
            lastWindowIndex = newIndex;
            itemChangeListener.a(newIndex);
        }
    }

    public final void reset() {
        lastWindowIndex = -1;
    }
}
