package com.belravel.nba.mobile.application.util;

/** Stand-in (see {@link IabHelper}): a purchase and its receipt as the store gives it (JSON). */
public class Purchase {
    private final String sku;
    private final String originalJson;

    public Purchase(String sku, String originalJson) {
        this.sku = sku;
        this.originalJson = originalJson;
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
