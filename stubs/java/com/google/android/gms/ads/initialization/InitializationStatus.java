/*
 * Stand-in for the Google Mobile Ads SDK's start status; part of the plain ad stand-in (see MobileAds).
 */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
