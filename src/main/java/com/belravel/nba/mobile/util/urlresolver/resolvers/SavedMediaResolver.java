/*
 * Resolves SAVED_VIDEOS links to a plain SavedMediaActivity Intent. The link is parsed but none of
 * its values is passed on, so every such link opens the same screen.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.media.SavedMediaActivity;

public class SavedMediaResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        String[] strs = {"SAVED_VIDEOS"};
        return strs;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        parseYCUrl(url);
        return new Intent(context, SavedMediaActivity.class);
    }

}
