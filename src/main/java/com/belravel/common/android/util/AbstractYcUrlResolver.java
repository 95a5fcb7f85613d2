package com.belravel.common.android.util;

import android.content.Context;
import android.content.Intent;

/**
 * Turns the links of the features it names ({@code yc://feature/NAME?...}) into the intent of their
 * screen. {@link #parseYCUrl} reads the parameters that most links carry: id, url, title and the
 * analytics resources.
 */
public abstract class AbstractYcUrlResolver {
    protected String id;
    protected String url;
    protected String title;
    protected String majorResource;
    protected String minorResource;

    public abstract String[] getFeatures();

    public abstract Intent resolve(YCUrl url, Context context);

    protected void parseYCUrl(YCUrl link) {
        id = link.getQueryParameter("id");
        url = link.getQueryParameter("url");
        title = link.getQueryParameter("title");
        majorResource = link.getQueryParameter("majorResource");
        minorResource = link.getQueryParameter("minorResource");
    }
}
