/*
 * Resolves TEAM YC urls to the team screen, taking the team's id and tricode from the url's id and
 * tricode query parameters and handing both to the activity's buildIntent factory.
 */
package com.belravel.nba.mobile.application.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.application.teams.NetLeagueTeamActivity;

public class NetballTeamResolver extends AbstractYcUrlResolver {

    private String id;
    private String triCode;

    @Override
    public Intent resolve(YCUrl url, Context currentContext) {
        parseYCUrl(url);
        
        // Fields are only overwritten by non-empty values, so on a reused resolver a url missing
        // id or tricode keeps the previous call's value; on a fresh resolver they stay null.
        if(!TextUtils.isEmpty(url.getQueryParameter("id"))) {
            this.id = url.getQueryParameter("id");
        }

        if(!TextUtils.isEmpty(url.getQueryParameter("tricode"))) {
            this.triCode = url.getQueryParameter("tricode");
        }
        return NetLeagueTeamActivity.buildIntent(currentContext, id, triCode);
    }

    @Override
    public String[] getFeatures() {
        return new String[] {"TEAM"};
    }
}
