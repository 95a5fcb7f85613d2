/*
 * Resolves PLAYER_LIST YC urls to the league player list screen without reading any url parameter.
 */
package com.belravel.nba.mobile.application.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.application.players.NetLeaguePlayerListActivity;

public class NetballPlayerListResolver extends AbstractYcUrlResolver {

    public NetballPlayerListResolver() {}

    @Override
    public Intent resolve(YCUrl url, Context currentContext) {
        // The intent comes from the activity's own buildIntent factory rather than being assembled
        // here, so any extras it needs are set there.
        return NetLeaguePlayerListActivity.buildIntent(currentContext);
    }

    @Override
    public String[] getFeatures() {
        return new String[] {"PLAYER_LIST"};
    }
}
