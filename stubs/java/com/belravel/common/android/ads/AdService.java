package com.belravel.common.android.ads;

import rx.Observable;

/**
 * Stand-in for the ad service, which is outside the program and not rebuilt here: it has no ads,
 * so no screen receives inline ads and its lists show without them.
 */
public class AdService {

    public static Observable<AdsData.InlineAds> getInlineAdsObservable(String majorResource, String minorResource) {
        return Observable.empty();
    }
}
