package com.belravel.common.android.util;

import android.content.Context;

/** Looks resources up by name in the program's own package; 0 when there is none. */
public class ResourceCache {

    public static int retrieveStringResourceId(Context context, String name) {
        return retrieve(context, name, "string");
    }

    public static int retrieveDrawableResourceId(Context context, String name) {
        return retrieve(context, name, "drawable");
    }

    private static int retrieve(Context context, String name, String type) {
        return name == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
