package com.belravel.common.integration.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Resolves links to intents: a feature link goes to the resolver registered for its feature name,
 * any other link opens in the browser (or the app that handles it). A link can then be started on
 * top of the current screen, in place of it, or not at all.
 */
public class URLResolver {

    public enum LaunchType { PUSH_TOP, REPLACE_TOP, DO_NOT_LAUNCH }

    private final Map<String, AbstractYcUrlResolver> resolvers = new HashMap<>();

    public void registerResolver(AbstractYcUrlResolver resolver) {
        for (String feature : resolver.getFeatures()) {
            resolvers.put(feature.toUpperCase(Locale.US), resolver);
        }
    }

    public AbstractYcUrlResolver resolverFor(String feature) {
        return feature == null ? null : resolvers.get(feature.toUpperCase(Locale.US));
    }

    public Intent intentForUrl(String url, Context context, LaunchType launchType) {
        return url == null ? null : intentForUrl(new YCUrl(url), context, launchType);
    }

    /** The intent that the link names, or null when no resolver knows its feature. */
    public Intent intentForUrl(YCUrl url, Context context, LaunchType launchType) {
        if (url == null) {
            return null;
        }
        if (url.isBelraVelFeature()) {
            AbstractYcUrlResolver resolver = resolverFor(url.getFirstPathSegment());
            if (resolver == null) {
                DLog.v("URLResolver", "no resolver for " + url);
                return null;
            }
            return resolver.resolve(url, context);
        }
        if (url.toStringUrl().isEmpty() || url.isYCLink()) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url.toStringUrl()));
    }

    public Intent resolveUrl(String url, Context context) {
        return resolveUrl(url, context, LaunchType.PUSH_TOP);
    }

    public Intent resolveUrl(YCUrl url, Context context) {
        return resolveUrl(url, context, LaunchType.PUSH_TOP);
    }

    public Intent resolveUrl(String url, Context context, LaunchType launchType) {
        return url == null ? null : resolveUrl(new YCUrl(url), context, launchType);
    }

    /** Resolves the link and starts its screen as launchType says; returns the intent either way. */
    public Intent resolveUrl(YCUrl url, Context context, LaunchType launchType) {
        Intent intent = intentForUrl(url, context, launchType);
        if (intent == null || launchType == LaunchType.DO_NOT_LAUNCH || context == null) {
            return intent;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            DLog.e("URLResolver", e);
            return intent;
        }
        if (launchType == LaunchType.REPLACE_TOP && context instanceof Activity) {
            ((Activity) context).finish();
        }
        return intent;
    }
}
