/*
 * Turns item actions from a video carousel into navigator calls. Association and header clicks
 * open their screens, and the flag switches the loading state. Video clicks first log an optional
 * analytics event through the player handler, then open the video. The navigator is required,
 * while the player handler may be null, in which case logging is skipped.
 */
package app.navigation2;

import android.os.Bundle;

import callbacks.FragmentCallbacks;

import player.PlayerHandler;

import kotlin.jvm.internal.Intrinsics;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import videos.ItemActionListener;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

public final class AssociationDetailsNavigationHandler implements ItemActionListener.Listener {

    public final FragmentCallbacks navigator;

    public final PlayerHandler playerHandler;

    public AssociationDetailsNavigationHandler(FragmentCallbacks navigatorExecutor, PlayerHandler playerHandler) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
        // May be null, unlike the navigator; onVideoClicked checks it before logging.
        this.playerHandler = playerHandler;
    }

    @Override // videos.ItemActionListener.Listener
    public void onAssociationClicked(AssociationDetailsParcel.AssociationDetails model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.navigator.showAssociationDetails(model);
    }

    @Override // videos.ItemActionListener.Listener
    public void onFlagChanged(boolean enabled) {
        this.navigator.setLoading(enabled);
    }

    @Override // videos.ItemActionListener.Listener
    public void onSectionHeaderClicked(VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel sectionModel) {
        this.navigator.showTeam(sectionModel);
    }

    @Override // videos.ItemActionListener.Listener
    public void onVideoClicked(String url, String videoTitle, boolean autoPlay, boolean fullScreen, String aspectRatio, String videoSource, String eventName, Bundle bundle) {
        // Logging is separate from navigation, so an event is logged even when url is null and
        // nothing opens.
        if (eventName != null) {
            PlayerHandler player = getPlayerHandler();
            if (player != null) {
                player.logEvent(eventName, bundle);
            }
        }
        if (url != null) {
            FragmentCallbacks fragmentCallbacks = this.navigator;
            // A null title becomes empty so openVideo gets a non-null title; aspect ratio and
            // source pass through as given, possibly null.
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
