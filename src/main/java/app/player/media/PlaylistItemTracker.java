/*
 * Reports playlist item changes by comparing the window index from windowIndexProvider with the
 * last one seen and calling itemChangeListener only when they differ. reset() sets the remembered
 * index back to -1 so the next check reports any index, including 0.
 */
package app.player.media;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class PlaylistItemTracker {
    public final Function0 windowIndexProvider;
    public final Function1 itemChangeListener;
    public int lastWindowIndex = -1;

    public PlaylistItemTracker(Function0 getCurrentWindowIndex, Function1 playlistItemChangeListener) {
        Intrinsics.checkNotNullParameter(getCurrentWindowIndex, "getCurrentWindowIndex");
        Intrinsics.checkNotNullParameter(playlistItemChangeListener, "playlistItemChangeListener");
        this.windowIndexProvider = getCurrentWindowIndex;
        this.itemChangeListener = playlistItemChangeListener;
    }

    public final void onPositionDiscontinuity(int reason) {
        // Only an automatic transition, a seek or a seek adjustment triggers a check; other reasons are ignored.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION || reason == Player.DISCONTINUITY_REASON_SEEK
                || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
            // The provider is invoked here for the log and again in notifyIfChanged, so it is read
            // twice per qualifying event.
            timber.log.Timber.d("getCurrentWindowIndex is %s", windowIndexProvider.invoke());
            notifyIfChanged();
        }
    }

    public final void notifyIfChanged() {
        int newIndex = ((Number) windowIndexProvider.invoke()).intValue();
        // With lastWindowIndex 2 and the provider returning 3, the listener gets 3; a later seek
        // within item 3 changes nothing.
        if (lastWindowIndex != newIndex) {
            lastWindowIndex = newIndex;
            itemChangeListener.invoke(newIndex);
        }
    }

    public final void reset() {
        lastWindowIndex = -1;
    }
}
