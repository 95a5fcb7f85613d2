/*
 * Carries out news navigation requests against the navigator. News URLs log a content event only
 * when a modifier, an event name and a player handler are all present, then open non-empty URLs
 * with their tag and year; the tag label is not forwarded. See-all opens the selection for the
 * header. Videos open with an empty title when none is given.
 */
package app.navigation2;

import android.os.Bundle;

import callbacks.FragmentCallbacks;

import content.ContentModifier;

import app.feature.news.NewsNavigationHandler;

import feature.news.carousel.NewsCarouselSectionComposeAdapter;

import player.PlayerHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkHandler implements NewsNavigationHandler.NewsNavigator {

    public final FragmentCallbacks navigator;

    public final PlayerHandler playerHandler;

    public ExternalLinkHandler(FragmentCallbacks navigatorExecutor, PlayerHandler playerHandler) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
        this.playerHandler = playerHandler;
    }

    @Override // app.feature.news.NewsNavigationHandler.NewsNavigator
    public void openNewsUrl(String url, String eventName, ContentModifier contentModifier, String tag, String tagYear, String tagLabel) {
        if (contentModifier != null && eventName != null) {
            PlayerHandler player = getPlayerHandler();
            if (player != null) {
                player.logContentEvent(contentModifier, eventName);
            }
        }
        // A null or empty url stops here after any logging: url "" with a modifier and event name
        // logs the event but navigates nowhere.
        if (url == null || url.length() == 0) {
            return;
        }
        this.navigator.onStringsSelected(url, tag, tagYear);
    }

    @Override // app.feature.news.NewsNavigationHandler.NewsNavigator
    public void openSeeAllNews(NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel item) {
        this.navigator.showSelection(item);
    }

    @Override // app.feature.news.NewsNavigationHandler.NewsNavigator
    public void openVideo(String url, String videoTitle, boolean autoPlay, boolean fullScreen, String aspectRatio, String videoSource, String description, Bundle bundle) {
        if (url != null) {
            FragmentCallbacks fragmentCallbacks = this.navigator;
            if (videoTitle == null) {
                videoTitle = "";
            }
            fragmentCallbacks.openVideo(url, videoTitle, autoPlay, fullScreen, aspectRatio, videoSource);
        }
    }

    public PlayerHandler getPlayerHandler() {
        return this.playerHandler;
    }
}
