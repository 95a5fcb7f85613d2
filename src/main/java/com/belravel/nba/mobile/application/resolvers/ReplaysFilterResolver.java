/*
 * Resolves MATCH_REPLAYS YC urls to the replay filter screen with a plain intent that carries no
 * extras and reads nothing from the url.
 */
package com.belravel.nba.mobile.application.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.application.FilterReplay.ReplayFilterActivity;

public class ReplaysFilterResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        return new String[] {"MATCH_REPLAYS"};

    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        return new Intent(context, ReplayFilterActivity.class);
    }
}
