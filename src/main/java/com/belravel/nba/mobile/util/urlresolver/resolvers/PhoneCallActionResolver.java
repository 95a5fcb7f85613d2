/*
 * Resolves PHONE_CALL links to an ACTION_DIAL Intent whose data is tel: followed by the parsed url
 * field. The dialer opens with the number filled in, but no call is placed.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import au.com.netball.R;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;

public class PhoneCallActionResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        String[] strs = {"PHONE_CALL"};
        return strs;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        parseYCUrl(url);
        Intent i = null;
        try {
            i = new Intent(Intent.ACTION_DIAL);
            // The parsed url is used exactly as given, so a url of 12345 gives tel:12345.
            i.setData(Uri.parse("tel:" + this.url));
        } catch (final ActivityNotFoundException e) {
            DLog.v("Caught error invoking the phone app");
            if (context instanceof Activity)
                Popup.popup((Activity) context, context.getString(R.string.call_error_title), context.getString(R.string.call_error_msg, this.url));
        }
        return i;
    }

}
