package com.belravel.common.android.ads;

import rx.Observable;

/**
 * Stand-in for the ad service, which is outside the program and not rebuilt here: every screen
 * gets an empty set of inline ads, so its lists show without ads.
 */
public class AdService {

    public static Observable<AdsData.InlineAds> getInlineAdsObservable(String majorResource, String minorResource) {
        return Observable.just(new AdsData.InlineAds(0, 0, new AdsData.InlineAd[0]));
    }
}
