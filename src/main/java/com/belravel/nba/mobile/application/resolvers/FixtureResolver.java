/*
 * Builds an intent for the fixture pager screen whenever a YC url is resolved, ignoring every part
 * of the url, and reports SCORES as the one feature tag it handles.
 */
package com.belravel.nba.mobile.application.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.application.fixture.FixturePagerActivity;

public class FixtureResolver extends AbstractYcUrlResolver {
    @Override
    public Intent resolve(YCUrl url, Context currentContext) {
        return new Intent(currentContext, FixturePagerActivity.class);
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"SCORES"};
    }
}
