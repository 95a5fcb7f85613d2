/*
 * Resolves LEADERS YC urls to the leaders screen, forwarding an id taken from the url under the
 * same extra key the game stats screen uses for its game id.
 */
package com.belravel.nba.mobile.application.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.application.leaders.LeadersActivity;

public class NetLeadersResolver extends AbstractYcUrlResolver {
    public NetLeadersResolver(){}

    @Override
    public Intent resolve(YCUrl url, Context currentContext) {
        // This runs before the intent is built because the inherited id field read below is
        // expected to hold the parsed value of this url.
        parseYCUrl(url);
        final Intent gameIntent = new Intent(currentContext, LeadersActivity.class);
        gameIntent.putExtra("Game stats tab activity extra game id", this.id);
        return gameIntent;
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"LEADERS"};
    }
}
