/*
 * Resolves MEDIA, MEDIA_PAGE and MEDIA_LIST links either to a sign-in landing page or to
 * MediaActivity. The ssoFeatureID parameter picks an SSOFeatureType. When BelravelAccountManager
 * reports that feature as SSO and not authenticated, the Intent from initLandingPage is returned
 * with the original link. Otherwise the path, title, live flag, major resource and full query
 * string become MediaActivity extras.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import au.com.netball.R;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.media.MediaActivity;

import java.util.Locale;

public class MediaResolver extends AbstractYcUrlResolver {

    /**
     * getFeatures returns this same shared array on every call.
     */
    private static final String[] features = {"MEDIA", "MEDIA_PAGE", "MEDIA_LIST"};

    @Override
    public String[] getFeatures() {
        return features;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        parseYCUrl(url);
        Intent i;
        String featureIsLive = url.getQueryParameter("isLiveEvents");
        String path = url.getQueryParameter("path");
        String includeLiveMediaSeg = url.getQueryParameter("includeLiveMedia");

        DLog.v("YCUrlResolver", "path found: " + path);

        SSOConfigData.SSOFeatureType ssoFeatureType = SSOConfigData.SSOFeatureType.fromString(url.getQueryParameter("ssoFeatureID"));
        boolean isSSOFeature = BelravelAccountManager.isSSOFeature(ssoFeatureType);
        boolean isAuthenticated = BelravelAccountManager.isFeatureAuthenticated(ssoFeatureType);

        if (isSSOFeature && !isAuthenticated) {
            return BelravelAccountManager.initLandingPage(context, ssoFeatureType, url, false);
        } else {
            i = new Intent(context, MediaActivity.class);

            if (!TextUtils.isEmpty(path)) {
                i.putExtra("Media Activity extra path", path);
            }
            if (!TextUtils.isEmpty(title)) {
                i.putExtra("Media Activity screen title", title);
            }
            // The check ignores case: "true" or "True" turns live on, while anything else, such as
            // "1", does not. A live link without a path falls back to
            // R.string.LOADING_PATH_MEDIA_LIVE; with a path, the same value is simply put again.
            if (!TextUtils.isEmpty(featureIsLive) && "TRUE".equals(featureIsLive.toUpperCase(Locale.US))) {
                if (TextUtils.isEmpty(path))
                    path = context.getResources().getString(R.string.LOADING_PATH_MEDIA_LIVE);
                i.putExtra("Media Activity extra path", path);
                i.putExtra("Media Activity extra is live", true);
            }
            if (!TextUtils.isEmpty(majorResource)) {
                i.putExtra("Extra analytics major res", majorResource);
            }
            // The whole query string is forwarded too, including parameters already copied into
            // their own extras above.
            String queryParams = url.getRequestQueryString();
            if (!TextUtils.isEmpty(queryParams)) {
                i.putExtra("Media Activity param string", queryParams);
            }

            i.putExtra("Extra default button link label", context.getString(R.string.media_open_link_label));

            // Any non-empty includeLiveMedia value, even "false", sets this extra to true.
            if (!TextUtils.isEmpty(includeLiveMediaSeg)) {
                i.putExtra("Media Activity extra include live media seg button", true);
            }
        }
        return i;
    }
}
