package com.belravel.common.android.ads;

/** The ads that a screen shows between its list rows. */
public class AdsData {

    /** One inline ad: its ad unit and size. */
    public static class InlineAd {
        public final String unitId;
        public final int width;
        public final int height;

        public InlineAd(String unitId, int width, int height) {
            this.unitId = unitId;
            this.width = width;
            this.height = height;
        }
    }

    /** The ads of a screen: placed from row starting_index on, one after every frequency rows. */
    public static class InlineAds {
        public final int starting_index;
        public final int frequency;
        public final InlineAd[] ads;

        public InlineAds(int startingIndex, int frequency, InlineAd[] ads) {
            this.starting_index = startingIndex;
            this.frequency = frequency;
            this.ads = ads;
        }

        public boolean isEmpty() {
            return ads == null || ads.length == 0;
        }
    }
}
