/*
 * Resolves TEAM_LIST YC urls to the squad list screen with a plain intent that carries no extras
 * and ignores every part of the url.
 */
package com.belravel.nba.mobile.application.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.application.teams.SquadListActivity;

public class NetballTeamListResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        return new String[] {"TEAM_LIST"};
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        // launch the team list screen
        return new Intent(context, SquadListActivity.class);
    }
    
}
