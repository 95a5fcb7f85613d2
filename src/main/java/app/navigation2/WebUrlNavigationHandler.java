/*
 * Opens web links from web URL actions through the navigator's openLink, skipping empty URLs.
 */
package app.navigation2;

import android.os.Bundle;

import callbacks.FragmentCallbacks;

import player.PlayerHandler;

import kotlin.jvm.internal.Intrinsics;

import weburl.WebUrlActions;

public final class WebUrlNavigationHandler implements WebUrlActions.Listener {

    public final FragmentCallbacks navigator;

    public final PlayerHandler playerHandler;

    public WebUrlNavigationHandler(FragmentCallbacks navigatorExecutor, PlayerHandler playerHandler) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
        this.playerHandler = playerHandler;
    }

    @Override // weburl.WebUrlActions.Listener
    public void openUrl(String url, String eventName, Bundle bundle) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Unlike the sibling handlers, no event is logged here; eventName, bundle and the player
        // handler play no part.
        if (url.length() > 0) {
            this.navigator.openLink(url);
        }
    }
}
