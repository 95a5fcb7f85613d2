/*
 * Turns a GT_BOX YC url into an intent for the game stats tab screen, passing the url's id query
 * parameter through as the game id extra.
 */
package com.belravel.nba.mobile.application.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;

public class GTBoxResolver extends AbstractYcUrlResolver {
    @Override
    public Intent resolve(YCUrl url, Context currentContext) {
        final Intent gameIntent = new Intent(currentContext, GameStatsTabActivity.class);
        String matchId = url.getQueryParameter("id");
        gameIntent.putExtra("Game stats tab activity extra game id", matchId);
        // The selected-type extra is the same fixed 9 for every link; the receiving activity
        // decides what it selects.
        gameIntent.putExtra("Game stats tab activity extra selected type", 9);

        return gameIntent;
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"GT_BOX"};
    }
}
