/*
 * Forwards URL-open requests, with caption and subtitle, to the fragment callbacks given at
 * construction, skipping empty URLs.
 */
package app.player.di;

import common.UrlNavigator;
import kotlin.jvm.internal.Intrinsics;
import callbacks.FragmentCallbacks;

public abstract class UrlNavigatorBase implements UrlNavigator.Listener {

    public final FragmentCallbacks navigator;

    public UrlNavigatorBase(final FragmentCallbacks navigatorExecutor) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
    }

    public final FragmentCallbacks getNavigator() {
        return navigator;
    }

    @Override
    public void openUrl(final String url, final String caption, final String subtitle) {
        Intrinsics.checkNotNullParameter(url, "url");

        // Only the URL is null-checked; an empty one is dropped without error, while caption and
        // subtitle are passed through as given, null included.
        if (url.length() > 0) {
            navigator.openExternalUrl(url, caption, subtitle);
        }
    }
}
