package com.belravel.nba.mobile.home.fragment;

import com.belravel.common.android.ads.AdsData;

/** A list that places the inline ads of its screen. */
public interface InlineAdConsumer {
    void setAdData(AdsData.InlineAds ads);
}
