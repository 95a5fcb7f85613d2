/*
 * Base Application that, on creation, initialises the config loader, carrier data and font service
 * with itself and then calls the subclass's loadConfig. Subclasses supply onboarding, analytics
 * forwarding, location handling and per-screen layout choices through the abstract methods. Three
 * display hooks default to false here. The static link resolver starts as a plain URLResolver and
 * is shared across the program.
 */
package com.belravel.common.android.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import com.belravel.common.android.util.CarrierData;
import com.belravel.common.android.util.FontService;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.integration.util.URLResolver;

import java.util.ArrayList;

/**
 * The program's Application: it loads the configuration and the shared services at start, holds
 * the link resolver, and answers the screens' questions about what this program customises.
 */
public abstract class BaseApplication extends Application {
    /** The resolver of the program's links; the program sets it once it has registered its resolvers. */
    public static URLResolver urlResolver = new URLResolver();

    @Override
    public void onCreate() {
        // super.onCreate runs first. The three services then receive this application as their
        // context before loadConfig, so the subclass's config step runs after all three.
        super.onCreate();
        ConfigLoader.init(this);
        CarrierData.init(this);
        FontService.init(this);
        loadConfig();
    }

    public abstract void loadConfig();

    public abstract Intent getOnboardingIntent(Context context);

    public abstract boolean onboardingNeedsShown();

    public abstract void trackEvent(String event);

    public abstract void trackEventWithExtras(String event, ArrayList<String> extras);

    public abstract void trackMediaEvent(String event, String mediaId, double time);

    public abstract void startTrackingMediaItem(String mediaId, double duration, String name, String id);

    public abstract void setLocation(Location location);

    public abstract String getSSOPasswordNextButtonText();

    public abstract void overrideTextColor(TextView view);

    public abstract boolean hideHeadlineArea(int mediaCount);

    public abstract boolean hideTurnerVideos();

    public abstract boolean showAllGamesInHomeFragment();

    public abstract boolean includeScheduleDownloadOnCalendarActivity();

    public abstract boolean includeScheduelDownloadOnScheduleActivity();

    public abstract boolean noTabsOnPlayerStatsPage();

    public abstract boolean useStandingsDivider();

    /**
     * Unlike the abstract hooks above, these three default to false, so a subclass overrides one
     * only to turn that behaviour on.
     */
    public boolean hideDefaultPageTitle() {
        return false;
    }

    public boolean useEventHeadlineImageAsBackground() {
        return false;
    }

    public boolean usesMediaEndlessScroll() {
        return false;
    }
}
