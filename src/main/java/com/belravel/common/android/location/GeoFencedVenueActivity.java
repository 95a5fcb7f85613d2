package com.belravel.common.android.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;

import java.util.Calendar;

/**
 * A loading screen that knows whether the user is inside the venue (the server says so from the
 * user's position), checks the user's market, and shows a splash when the program starts. With
 * several modes its title bar offers the mode switcher.
 */
public class GeoFencedVenueActivity extends LoadingActivity {

    /** Told the server's answer for a position. */
    public interface CheckLocationCallback {
        void onCheckLocationComplete(int status, Node response, double latitude, double longitude, double altitude, Calendar time);
    }

    /** Told when a venue check has finished. */
    public interface LocationUpdateListener {
        void onLocationUpdated(boolean userIsInVenue, boolean venueStateChanged);
    }

    public static final long CACHE_EXPIRATION_MILLIS = 30 * 60 * 1000;
    public static final long MARKET_CACHE_EXPIRATION_MILLIS = 24 * 60 * 60 * 1000;
    public static boolean ONBOARDING_ENABLED = true;
    /** The listener that the video player asks for its preroll settings. */
    public static Object prerollConfigListener;
    private static final long SPLASH_MILLIS = 1000;
    private static boolean inVenue;

    private boolean showingSplash;
    private boolean modeSwitcherShowing;

    public static void setInVenue(boolean venue) {
        inVenue = venue;
    }

    public static boolean userIsInVenue() {
        return inVenue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        YinzGeoDispatcher.getInstance().init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        if (ModeManager.getModes().size() > 1 && getModeSwitcherContainerViewId() != 0) {
            titlebar.setRightIconButton(android.R.drawable.ic_menu_sort_by_size, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleModeSwitcher();
                }
            }, BaseConfig.RESOURCE_VERSION);
        }
    }

    /** Shows the mode switcher over the screen, or hides it again. */
    public void toggleModeSwitcher() {
        Fragment switcher = getSupportFragmentManager().findFragmentByTag("mode switcher");
        if (modeSwitcherShowing && switcher != null) {
            getSupportFragmentManager().beginTransaction().remove(switcher).commitAllowingStateLoss();
            modeSwitcherShowing = false;
            modeSwitcherHidden();
        } else {
            Fragment fragment = getModeSwitcherFragment();
            if (fragment == null) {
                return;
            }
            getSupportFragmentManager().beginTransaction().replace(getModeSwitcherContainerViewId(), fragment, "mode switcher")
                    .commitAllowingStateLoss();
            modeSwitcherShowing = true;
            modeSwitcherShown();
        }
    }

    protected Fragment getModeSwitcherFragment() {
        return null;
    }

    protected int getModeSwitcherContainerViewId() {
        return 0;
    }

    protected void modeSwitcherShown() {
    }

    protected void modeSwitcherHidden() {
    }

    protected boolean isAppLaunching() {
        return false;
    }

    protected boolean showTitlebarSponsorIcon() {
        return RESOURCE_ID_TITLEBAR_SPONSOR_ICON != 0;
    }

    protected boolean cannedEnabled() {
        return false;
    }

    /** True when the user turned down the location settings dialog. */
    public boolean userCanceledLbsDialog() {
        return false;
    }

    /** Shows the splash; it goes after a moment, and {@link #onSplashGone()} follows. */
    protected void showSplash() {
        showingSplash = true;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSplashScreens(false);
            }
        }, SPLASH_MILLIS);
    }

    public void hideSplashScreens(boolean immediately) {
        if (showingSplash) {
            showingSplash = false;
            onSplashGone();
        }
    }

    protected void onSplashGone() {
    }

    /** Refreshes the user's market from the kept position, unless it was checked within maxAgeMillis. */
    protected void initiateMarketCheck(Context context, boolean force, long maxAgeMillis) {
        Location location = LocationCache.retrieve(context);
        if (location != null && (force || !LocationCache.isExpired(context, maxAgeMillis))) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(location.getTime());
            BaseConfig.updateBestLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(), time);
        }
    }

    public void venueCheck(boolean userInitiated, LocationUpdateListener listener, boolean force) {
        venueCheck(userInitiated, true, listener, force);
    }

    /**
     * Gets a position fix and asks the server (the venue path, when the program has one) whether it
     * is inside the venue; the listener hears the outcome.
     */
    public void venueCheck(boolean userInitiated, boolean cancelable, final LocationUpdateListener listener, boolean force) {
        final int venuePath = getResources().getIdentifier("LOADING_PATH_VENUE_CHECK", "string", getPackageName());
        YinzGeoDispatcher.getInstance().requestSingleFix(YinzGeoDispatcher.UseType.VENUE,
                new YinzLocationManager.Params(CACHE_EXPIRATION_MILLIS, MARKET_MIN_ACCURACY), new YinzGeoFenceListener() {
                    @Override
                    public void onUnauthorizedLocation(YinzLocationManager.GeoFixRequest request) {
                        listener.onLocationUpdated(inVenue, false);
                    }

                    @Override
                    public void onEnteringRadius() {
                    }

                    @Override
                    public void onLeavingRadius() {
                    }

                    @Override
                    public void onAcceptiblePositionFix(Location location, YinzLocationManager.GeoFixRequest request) {
                        if (venuePath == 0) {
                            listener.onLocationUpdated(inVenue, false);
                            return;
                        }
                        new CheckLocationThread(ConnectionFactory.addQueryParameters(BaseConfig.getBaseUrl() + getString(venuePath), null),
                                location, new CheckLocationCallback() {
                            @Override
                            public void onCheckLocationComplete(int status, Node response, double latitude, double longitude, double altitude, Calendar time) {
                                boolean before = inVenue;
                                if (status == 200 && response != null) {
                                    inVenue = response.getBooleanAttributeWithName("InVenue");
                                }
                                listener.onLocationUpdated(inVenue, before != inVenue);
                            }
                        }).start();
                    }
                }, YinzLocationManager.Provider.NETWORK, force);
    }
}
