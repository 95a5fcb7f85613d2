/*
 * Keeps the user's favorite team as an enum singleton, caching its id in memory and storing id,
 * name and tricode in default shared preferences. setFavorite writes all three and points the
 * navigation menu's team icon at that team's logo. removeFavorite clears the cache and the stored
 * values, and getPrefsFavoriteTeamId returns the cached id, reading it from preferences when the
 * cache is empty.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.nba.mobile.util.LogoFactory;

public enum TeamFavoriteSingleton {
    INSTANCE;

    private String mFavoriteTeamId;

    public void setFavorite(Context applicationContext, String tricode, String name, String teamId) {
        // The cache is updated first, so later reads skip the preferences lookup.
        mFavoriteTeamId = teamId;

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("Home activity shared prefs favorite team id", teamId);
        edit.putString("Home activity shared prefs favorite team name", name);
        edit.putString("Home activity shared prefs favorite team tricode", tricode);
        // commit writes synchronously, so the values are stored before this method returns.
        edit.commit();

        //set the team icon for the navigation menu
        ExpandableNavigationMenu.teamIconUrlFormatString = LogoFactory.logoUrl(tricode, LogoFactory.BackgroundType.TAB);
    }

    public void removeFavorite(Context applicationContext) {
        mFavoriteTeamId = null;

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("Home activity shared prefs favorite team tricode");
        edit.remove("Home activity shared prefs favorite team name");
        edit.remove("Home activity shared prefs favorite team id");
        edit.commit();
    }

    /**
     * returns null if a favorite has never been selected
     */
    public String getPrefsFavoriteTeamId(Context context) {
        // A null cache triggers a preferences read; if no id was ever saved the read returns null
        // again, so each call repeats the lookup.
        if (mFavoriteTeamId == null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            mFavoriteTeamId = sp.getString("Home activity shared prefs favorite team id", null);
        }

        return mFavoriteTeamId;
    }

}
