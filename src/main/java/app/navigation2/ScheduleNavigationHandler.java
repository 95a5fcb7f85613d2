/*
 * Routes schedule actions to the navigator and sets the shared visibility value in MockFiles to
 * true when schedules open, and when openUrlWithModifier gets a non-empty URL. URL openings first
 * log analytics when an event name and a player handler exist. openUrl logs a plain event with its
 * bundle, while openUrlWithModifier logs a content event and also needs a modifier. The visibility
 * value is global, so these writes are not confined to this handler.
 */
package app.navigation2;

import android.os.Bundle;

import app.background.MockFiles;

import callbacks.FragmentCallbacks;

import content.ContentModifier;

import player.PlayerHandler;

import kotlin.jvm.internal.Intrinsics;

import schedule.ScheduleActions.ViewStateParams;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class ScheduleNavigationHandler implements ViewStateParams {

    public final FragmentCallbacks navigator;

    public final PlayerHandler playerHandler;

    public ScheduleNavigationHandler(FragmentCallbacks navigatorExecutor, PlayerHandler playerHandler) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
        this.playerHandler = playerHandler;
    }

    @Override // schedule.ScheduleActions.ViewStateParams
    public void openHeader(ScheduleParcel.HeaderParcel header) {
        this.navigator.showScheduleHeader(header);
    }

    @Override // schedule.ScheduleActions.ViewStateParams
    public void openSchedules(ScheduleParcel.SchedulesResponse response, boolean refresh) {
        // Set before navigation and unconditionally, even when it is already true.
        MockFiles.getVisible().setValue(Boolean.TRUE);
        this.navigator.showSchedules(response, refresh);
    }

    @Override // schedule.ScheduleActions.ViewStateParams
    public void openUrl(String url, String eventName, Bundle bundle, String tag, String tagYear) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (eventName != null) {
            PlayerHandler player = getPlayerHandler();
            if (player != null) {
                player.logEvent(eventName, bundle);
            }
        }
        // Unlike openUrlWithModifier, an empty url is still passed on here, and the visibility
        // value is left untouched.
        this.navigator.onStringsSelected(url, tag, tagYear);
    }

    public void openUrlWithModifier(String url, String eventName, ContentModifier contentModifier, String tag, String tagYear) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (contentModifier != null && eventName != null) {
            PlayerHandler player = getPlayerHandler();
            if (player != null) {
                player.logContentEvent(contentModifier, eventName);
            }
        }
        // An empty url skips both the visibility update and navigation, though the logging above
        // has already run.
        if (url.length() > 0) {
            Object current = MockFiles.getVisible().getValue();
            // Writes only when the current value is not true (null or false included), so an
            // already-true value is not set again.
            if (!Intrinsics.areEqual(current, Boolean.TRUE)) {
                MockFiles.getVisible().setValue(Boolean.TRUE);
            }
            this.navigator.onStringsSelected(url, tag, tagYear);
        }
    }

    public PlayerHandler getPlayerHandler() {
        return this.playerHandler;
    }
}
