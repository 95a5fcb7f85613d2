package com.belravel.nba.mobile.rewards;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Loyalty rewards: the actions the user takes in the app are counted per type, and the home feed
 * tells whether today is a gameday and whether a game is live, which the counts are kept under.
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
}
