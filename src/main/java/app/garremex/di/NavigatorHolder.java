/*
 * Abstract base for PlayerStatsRouter.Navigator implementations that keeps the FragmentCallbacks
 * passed in, rejecting null, for subclasses to use.
 */
package app.garremex.di;

import kotlin.jvm.internal.Intrinsics;
import callbacks.FragmentCallbacks;
import app.playerstats.PlayerStatsRouter;

public abstract class NavigatorHolder implements PlayerStatsRouter.Navigator {
    public final FragmentCallbacks navigatorExecutor;

    public NavigatorHolder(FragmentCallbacks navigatorExecutor) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigatorExecutor = navigatorExecutor;
    }
}
