/*
 * Resolves MHOME and HOME links to the home activity class supplied by the YCUrlResolver
 * singleton, with a default link label; the link's parameters are not read.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import au.com.netball.R;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

public class HomeResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        String[] strs = {"MHOME", "HOME"};
        return strs;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        // The target class comes from YCUrlResolver.get() at call time, not from this class.
        Intent i = new Intent(context, YCUrlResolver.get().getHomeActivityClass());
        i.putExtra("Extra default button link label", context.getString(R.string.home_link_label));
        return i;
    }

}
