package com.belravel.common.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** Unit conversions and sizing helpers for views. */
public class UiUtils {

    public static int pixelsFromDips(int dips, Context context) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }

    /** Pixels for dips at the device's display density (no context needed). */
    public static int dpToPixels(int dips) {
        return Math.round(dips * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dipsFromPixels(int pixels, Context context) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }

    /** Gives the view the height of a 16:9 frame as wide as the view (or the screen, before layout). */
    public static void resizeTo16x9(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, width * 9 / 16);
        } else {
            params.height = width * 9 / 16;
        }
        view.setLayoutParams(params);
    }
}
