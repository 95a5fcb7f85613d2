/*
 * Stand-in for the Google Mobile Ads SDK's AdListener: the called members only. Part of the plain ad
 * stand-in, see AdManagerAdView.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
