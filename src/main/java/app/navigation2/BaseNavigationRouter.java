/*
 * Abstract base for social action listeners that holds the required navigator; subclasses such as
 * DeepLinkNavigationHandler reach it through getNavigator to route URLs.
 */
package app.navigation2;

import callbacks.FragmentCallbacks;

import kotlin.jvm.internal.Intrinsics;

import actions.SocialActions;

public abstract class BaseNavigationRouter implements SocialActions.Listener {

    public final FragmentCallbacks navigator;

    public BaseNavigationRouter(FragmentCallbacks navigatorExecutor) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
    }

    public final FragmentCallbacks getNavigator() {
        return this.navigator;
    }
}
