/*
 * Resolves LIVE_MEDIA links to MediaActivity, fixed to the R.string.LOADING_PATH_MEDIA_LIVE path
 * with the live flag set and the link's parsed title.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import au.com.netball.R;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.media.MediaActivity;

public class LiveMediaResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        String[] strs = {"LIVE_MEDIA"};
        return strs;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        parseYCUrl(url);
        Intent i = new Intent(context, MediaActivity.class);

        i.putExtra("Media Activity extra path", context.getResources().getString(R.string.LOADING_PATH_MEDIA_LIVE));
        i.putExtra("Media Activity screen title", title);
        i.putExtra("Media Activity extra is live", true);
        // This is put as the raw String value of the IncludeLiveMedia parameter, not as a boolean.
        i.putExtra("Media Activity extra include live media seg button", url.getQueryParameter("IncludeLiveMedia"));
        return i;
    }

}
