package com.belravel.nba.mobile.util;

import android.content.Context;

/** Unit conversions for the program's screens. */
public class UIUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
