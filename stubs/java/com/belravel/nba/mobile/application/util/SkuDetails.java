package com.belravel.nba.mobile.application.util;

/** Stand-in (see {@link IabHelper}): a product of the store and its price ("" when the store gives none). */
public class SkuDetails {
    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
