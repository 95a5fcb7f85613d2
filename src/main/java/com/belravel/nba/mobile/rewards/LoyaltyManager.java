package com.belravel.nba.mobile.rewards;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Loyalty rewards: the actions the user takes in the app are counted per type, and the home feed
 * tells whether today is a gameday and whether a game is live, which the counts are kept under.
 * The loyalty landing page shows the counts.
 */
public class LoyaltyManager {
    private static final String PREFS_FILE_NAME = "Loyalty actions";

    private static boolean gameday;
    private static boolean gameIsActive;

    public enum UserActionType { OPEN_APP, TWEET, SHARE_CONTENT, VIEW_BOX_SCORE }

    public static class UserAction {
        public final UserActionType type;

        public UserAction(UserActionType type) {
            this.type = type;
        }

        /** The key the action is counted under: its type, marked when taken on a gameday or during a live game. */
        String key() {
            return type.name() + (gameIsActive ? "|LIVE" : gameday ? "|GAMEDAY" : "");
        }
    }

    public static void setGameday(boolean isGameday) {
        gameday = isGameday;
    }

    public static void setGameIsActive(boolean active) {
        gameIsActive = active;
    }

    public static void reportAction(Context context, UserAction action) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        String key = action.key();
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    /** The loyalty landing page, which shows the counted actions. With launch it is started at once. */
    public static Intent initLandingPage(Context context, boolean launch) {
        Intent intent = new Intent(context, LoyaltyLandingActivity.class);
        if (launch) {
            context.startActivity(intent);
        }
        return intent;
    }

    /** The counts kept so far, by the key each action is counted under. */
    static Map<String, ?> getActionCounts(Context context) {
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getAll();
    }
}
