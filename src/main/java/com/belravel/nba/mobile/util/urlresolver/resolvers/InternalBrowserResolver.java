/*
 * Opens a link's url in a Custom Tab with R.color.team_primary toolbars and may record an
 * analytics event. It does the navigation itself instead of handing back an Intent.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import au.com.netball.R;

import com.belravel.common.android.analytics.AnalyticsAction;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

public class InternalBrowserResolver extends AbstractYcUrlResolver {

    @Override
    public Intent resolve(YCUrl url, Context context) {
        // This fills the inherited url, majorResource and minorResource fields that are read below
        // from this link.
        parseYCUrl(url);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        // Both the main and secondary toolbars use the same colour.
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.team_primary));
        builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.team_primary));
        CustomTabsIntent customTabsIntent = builder.build();

        // The custom tab opens whenever there is a url.
        // An analytics action is registered only when there is at least one analytics resource.
        if (!TextUtils.isEmpty(this.url)) {
            if (!TextUtils.isEmpty(majorResource) || !TextUtils.isEmpty(minorResource)) {
                AnalyticsManager.registerAction(AnalyticsAction.ActionType.EVENT.toString(), null, majorResource, minorResource);
            }
            customTabsIntent.launchUrl(context, Uri.parse(this.url));
        }
        // This is always null, whether or not a tab was opened, so callers never get an Intent to
        // start for INTERNAL_BROWSER or CHROME.
        return null;
    }

    @Override
    public String[] getFeatures() {
        String[] strs = {"INTERNAL_BROWSER", "CHROME"};
        return strs;
    }
}
