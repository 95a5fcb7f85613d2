package app.garremex.di;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavigatorExecutor;
import app.playerstats.PlayerStatsRouter;

/**
 * Gives subclasses one non-null navigator executor; the constructor rejects null.
 */
public abstract class NavigatorHolder implements PlayerStatsRouter.Navigator {
    public final NavigatorExecutor navigatorExecutor;

    public NavigatorHolder(NavigatorExecutor navigatorExecutor) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigatorExecutor = navigatorExecutor;
    }
}
