/*
 * Abstract base for shop action listeners that holds the required navigator; subclasses such as
 * UrlNavigationHandler reach it through getNavigator to implement the listener methods.
 */
package app.navigation2;

import callbacks.FragmentCallbacks;

import kotlin.jvm.internal.Intrinsics;

import actions.ShopActions;

public abstract class BaseNavigationHandler implements ShopActions.Listener {

    public final FragmentCallbacks navigator;

    public BaseNavigationHandler(FragmentCallbacks navigatorExecutor) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
    }

    public final FragmentCallbacks getNavigator() {
        return this.navigator;
    }
}
