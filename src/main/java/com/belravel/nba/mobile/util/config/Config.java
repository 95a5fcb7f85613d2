/*
 * Holds the program's settings as static fields. A few defaults are set in code, loadStaticConfig
 * and loadContextConfig fill the rest at start, and each league check compares the upper-cased app
 * id with a prefix. Until loadContextConfig sets APP_ID it stays empty, so every league check
 * returns false and the two caches created there are null.
 */
package com.belravel.nba.mobile.util.config;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import au.com.netball.R;

import com.belravel.common.android.location.LocationCache;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.nba.mobile.draft.DraftDataCache;
import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.playoffs.PlayoffsDataCache;
import com.belravel.nba.mobile.statistics.team.data.TeamDataCache;

import java.util.Calendar;
import java.util.Locale;

/**
 * The program's settings: which league app this is (from the app id, e.g. "NETBALL_SSN"), the
 * content server's base url, and the switches of its features.
 */
public class Config extends BaseConfig {
    public static String APP_ID = "";
    public static boolean USE_TITLE_BAR_LOGO = true;
    public static boolean HIDE_HOME_MEDIA = false;
    public static boolean SHOW_TIMEZONE = false;
    public static boolean GAMEDAY_ONLY = false;
    public static boolean NOTIFICATIONS_ENABLED = true;
    public static boolean SHOW_APP_RATE_DIALOG = false;
    public static boolean RATE_APP_PROMPT_ENABLED = false;
    public static boolean VERSION_CHECK_ENABLED = false;
    public static boolean ROOT_DETECTION_ENABLED = false;
    public static boolean HIDE_RADIO_BUTTON_FOR_OUT_OF_MARKET = false;
    public static String EXCLUSIVE_CARRIER = "TELSTRA";
    /**
     * These two caches are created when the class loads; the other two need the Application and
     * are created in loadContextConfig.
     */
    public static GameStatsCache gameStatsCache = new GameStatsCache();
    public static DraftDataCache draftDataCache = new DraftDataCache();
    public static PlayoffsDataCache playoffsDataCache;
    public static TeamDataCache teamDataCache;
    /**
     * A league used instead of the app's own, if one is set. loadStaticConfig clears it; otherwise
     * only its setter changes it.
     */
    private static String overrideLeague;

    /** The settings that need no context. */
    public static void loadStaticConfig() {
        overrideLeague = null;
    }

    /** The settings read from the program's resources: app id and base url. */
    public static void loadContextConfig(Context context) {
        Application application = (Application) context.getApplicationContext();
        // Both caches are replaced by new instances each time this runs.
        playoffsDataCache = new PlayoffsDataCache(application);
        teamDataCache = new TeamDataCache(application);
        APP_ID = context.getString(R.string.app_id);
        // A base url that is already set keeps priority over the value from the resources.
        if (BASE_URL == null || BASE_URL.isEmpty()) {
            setBaseUrl(context.getString(R.string.base_url));
        }
        loadDeviceConfig(context);
        // This runs after APP_ID is read, so the default header carries this app's id and not the
        // empty default.
        ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-AppID", APP_ID);
    }

    /** Takes the kept position (if any) as the best known one. */
    public static void initializeLocationState(Context context) {
        Location location = LocationCache.retrieve(context);
        if (location != null) {
            Calendar time = Calendar.getInstance();
            // The fix time is epoch milliseconds; wrapping it in a Calendar passes the time of the
            // fix along with the position.
            time.setTimeInMillis(location.getTime());
            updateBestLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(), time);
        }
    }

    public static String getCurrentOverrideLeague() {
        return overrideLeague;
    }

    public static void setCurrentOverrideLeague(String league) {
        overrideLeague = league;
    }

    private static boolean league(String prefix) {
        // Locale.US keeps upper-casing the same under every device locale, so an id such as
        // "netball_ssn" still matches "NETBALL".
        return APP_ID.toUpperCase(Locale.US).startsWith(prefix);
    }

    public static boolean isNetballApp() {
        return league("NETBALL");
    }

    public static boolean isCardsStyleApp() {
        // Netball and AFL apps share the card style; AFLW apps do not, because isAFLApp excludes
        // them.
        return isNetballApp() || isAFLApp();
    }

    public static boolean isNBAApp() {
        // The underscore keeps D-League ids, which start with "NBAD", from counting as NBA;
        // isNBAFeature covers both.
        return league("NBA_");
    }

    public static boolean isNBAFeature() {
        return isNBAApp() || isNBADLeagueApp();
    }

    public static boolean isNBADLeagueApp() {
        return league("NBAD");
    }

    public static boolean isWNBAApp() {
        return league("WNBA");
    }

    public static boolean isNBLApp() {
        return league("NBL");
    }

    public static boolean isAFLApp() {
        // Every AFLW id also starts with "AFL" (e.g. "AFLW_X" matches both prefixes), so the AFLW
        // case is taken out here.
        return league("AFL") && !isAFLWApp();
    }

    public static boolean isAFLWApp() {
        return league("AFLW");
    }

    public static boolean isNRLApp() {
        return league("NRL");
    }

    public static boolean isNFLApp() {
        return league("NFL");
    }

    public static boolean isNHLApp() {
        return league("NHL");
    }

    public static boolean isAHLApp() {
        return league("AHL");
    }

    public static boolean isMLSApp() {
        return league("MLS");
    }

    public static boolean isNCAAApp() {
        return league("NCAA");
    }

    public static boolean isBigEastApp() {
        return league("BIGEAST");
    }

    public static boolean isAllBlacksApp() {
        return league("ALLBLACKS");
    }

    public static boolean isVenueApp() {
        return league("VENUE");
    }

    public static boolean isVersionCheckEnabled() {
        return VERSION_CHECK_ENABLED;
    }

    public static boolean isRootDetectionEnabled() {
        return ROOT_DETECTION_ENABLED;
    }
}
