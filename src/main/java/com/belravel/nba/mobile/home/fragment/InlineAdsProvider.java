package com.belravel.nba.mobile.home.fragment;

/** A screen that hands its inline ads to the lists registered with it. */
public interface InlineAdsProvider {
    void registerInlineAdsConsumer(InlineAdConsumer consumer);

    void unregisterInlineAdsConsumer(InlineAdConsumer consumer);
}
