/*
 * Turns a URL carrying a "facepaint_url" query parameter into an Intent for
 * PermissionGateActivity. Before returning it, the resolver saves that value and a scene id of 1
 * into shared preferences named after the package plus ".v2.playerprefs".
 */
package com.belravel.nba.mobile.application.facepaint;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.netballfacepaintar.PermissionGateActivity;

public class FacePaintResolver extends AbstractYcUrlResolver {

    @Override
    public Intent resolve( YCUrl url, Context context ) {
        String facePaintUrl = url.getQueryParameter("facepaint_url");

        SharedPreferences settings = context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", 0);
        SharedPreferences.Editor toSave = settings.edit();
        toSave.putInt("scene_id", 1);
        toSave.putString("facepaint_url", facePaintUrl);
        // commit() writes synchronously, so both values are stored before the Intent is returned.
        toSave.commit();

        return new Intent(context, PermissionGateActivity.class);
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"YC_UNITY", "UNITY_FACEPAINT"};
    }
}
