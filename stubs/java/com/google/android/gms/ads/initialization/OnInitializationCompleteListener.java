/*
 * Stand-in for the Google Mobile Ads SDK's start callback; part of the plain ad stand-in (see MobileAds).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
