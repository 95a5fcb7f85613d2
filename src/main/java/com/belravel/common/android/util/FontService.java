/*
 * Loads the primary regular typeface from the app's assets once, in init, and hands it out, or
 * Typeface.DEFAULT when it couldn't be loaded or init hasn't run.
 */
package com.belravel.common.android.util;

import android.content.Context;
import android.graphics.Typeface;

/** The program's fonts: the primary regular face from assets/fonts/primary_regular.ttf, else the default. */
public class FontService {
    private static Typeface primaryRegular;

    public static void init(Context context) {
        try {
            // createFromAsset throws a RuntimeException when the asset is missing or unreadable;
            // catching it leaves null, so the default face is used.
            primaryRegular = Typeface.createFromAsset(context.getAssets(), "fonts/primary_regular.ttf");
        } catch (RuntimeException e) {
            primaryRegular = null;
        }
    }

    public static Typeface primaryRegular() {
        return primaryRegular != null ? primaryRegular : Typeface.DEFAULT;
    }
}
