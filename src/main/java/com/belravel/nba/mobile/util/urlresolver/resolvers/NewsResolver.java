/*
 * Resolves NEWS links to the Intent that NewsActivity.getIntent builds from the link's id, plus a
 * default link label.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import au.com.netball.R;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.media.news.NewsActivity;

public class NewsResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        String[] strs = {"NEWS"};
        return strs;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        parseYCUrl(url);
        // id is the inherited field filled by parseYCUrl on the line before, so that call must
        // come first.
        Intent i = NewsActivity.getIntent(context, id);
        i.putExtra("Extra default button link label", context.getString(R.string.news_open_link_label));
        return i;
    }

}
