/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds (the SDK is not served by a registry the build can reach):
 * the called members only. Part of the plain ad stand-in, see AdManagerAdView; it starts nothing and
 * reports its start as done at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
