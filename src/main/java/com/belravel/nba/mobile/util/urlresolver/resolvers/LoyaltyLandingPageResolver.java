/*
 * Resolves LOYALTY_LAND links to the Intent built by LoyaltyManager.initLandingPage, adding a
 * default link label; the link itself is not parsed.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import au.com.netball.R;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.rewards.LoyaltyManager;

public class LoyaltyLandingPageResolver extends AbstractYcUrlResolver {

    @Override
    public Intent resolve(YCUrl url, Context context) {
        // The returned Intent is used as it is, so putExtra on the next line relies on it being
        // non-null.
        Intent i = LoyaltyManager.initLandingPage(context, false);
        i.putExtra("Extra default button link label", context.getString(R.string.loyalty_landing_open_link_label));
        return i;
    }

    @Override
    public String[] getFeatures() {
        String[] strs = {"LOYALTY_LAND"};
        return strs;
    }

}
