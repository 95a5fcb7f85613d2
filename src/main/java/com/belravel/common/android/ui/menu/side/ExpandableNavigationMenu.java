package com.belravel.common.android.ui.menu.side;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.belravel.common.android.ui.menu.NavigationSideMenuEntry;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's navigation menu: its entries come from the "navigation_menu" config
 * ({@code <Menu><Entry/>...</Menu>}); with the bottom bar enabled they show as bottom tabs. The
 * favourite-team tab reads the team that the user chose (stored in the default preferences).
 */
public class ExpandableNavigationMenu {
    public static final String MENU_CONFIG = "navigation_menu";
    private static final String PREFS_TEAM_ID = "Home activity shared prefs favorite team id";
    private static final String PREFS_TEAM_NAME = "Home activity shared prefs favorite team name";
    private static final String PREFS_TEAM_TRICODE = "Home activity shared prefs favorite team tricode";

    public static boolean enableBottomNavBar = false;
    /** Format of a team's tab icon url, with %s for the team's tricode. */
    public static String teamIconUrlFormatString = "%s";
    private static String originalTeamUrl;
    private static Context context;

    public static boolean isBottomNav() {
        return enableBottomNavBar;
    }

    public static List<NavigationSideMenuEntry> getBottomNavEntries(Context anyContext) {
        context = anyContext.getApplicationContext();
        List<NavigationSideMenuEntry> entries = new ArrayList<>();
        Node menu = ConfigLoader.retrieveConfig(MENU_CONFIG);
        int id = 0;
        for (Node entry : menu.getChildrenWithName("Entry")) {
            entries.add(new NavigationSideMenuEntry(entry, String.valueOf(id++)));
        }
        return entries;
    }

    private static String favorite(String key) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, null);
    }

    public static boolean hasCurrentFavoriteTeam() {
        return !TextUtils.isEmpty(getCurrentFavoriteTeamId());
    }

    public static String getCurrentFavoriteTeamId() {
        return favorite(PREFS_TEAM_ID);
    }

    public static String getCurrentFavoriteTeamName() {
        return favorite(PREFS_TEAM_NAME);
    }

    public static String getCurrentFavoriteTeamTricode() {
        return favorite(PREFS_TEAM_TRICODE);
    }

    public static String getOriginalTeamUrl() {
        return originalTeamUrl;
    }

    public static void setOriginalTeamUrl(String url) {
        originalTeamUrl = url;
    }
}
