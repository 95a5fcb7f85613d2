/*
 * Handles shop URL actions on top of BaseNavigationHandler. An optional analytics event is logged
 * through the nullable player handler, then a non-empty URL is passed with its tag and year to the
 * inherited navigator.
 */
package app.navigation2;

import android.os.Bundle;

import callbacks.FragmentCallbacks;

import player.PlayerHandler;

import kotlin.jvm.internal.Intrinsics;

public final class UrlNavigationHandler extends BaseNavigationHandler {
    public static final int flags = PlayerHandler.flags;

    public final PlayerHandler playerHandler;

    public UrlNavigationHandler(FragmentCallbacks navigatorExecutor, PlayerHandler playerHandler) {
        super(navigatorExecutor);
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.playerHandler = playerHandler;
    }

    public PlayerHandler getPlayerHandler() {
        return this.playerHandler;
    }

    @Override // shop.ShopActions.Listener
    public void openShopUrl(String url, String eventName, Bundle bundle, String tag, String tagYear) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (eventName != null) {
            PlayerHandler player = getPlayerHandler();
            if (player != null) {
                player.logEvent(eventName, bundle);
            }
        }
        // An empty url stops after logging, so the navigator never receives it.
        if (url.length() > 0) {
            getNavigator().onStringsSelected(url, tag, tagYear);
        }
    }
}
