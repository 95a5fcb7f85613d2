package com.belravel.nba.mobile.application.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Google Play in-app billing service (IAB v3), which is not available here. Setup
 * succeeds; the store knows the asked products but has no price for them; the user owns nothing
 * (the store answers unpaid); and a purchase never goes through (billing unavailable). Only a
 * test's own call may give the user a purchase ({@link #ownForTest}).
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /** Told when setup has finished. */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    /** Told when a purchase has finished. */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    /** Told when the inventory query has finished. */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    /** Thrown when an operation starts while another runs. */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    private static Purchase ownedForTest;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean disposed;

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** Gives the user a purchase; for tests only. */
    public static void ownForTest(Purchase purchase) {
        ownedForTest = purchase;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        });
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
            throws IabAsyncInProgressException {
        unavailable(listener);
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
            throws IabAsyncInProgressException {
        unavailable(listener);
    }

    private void unavailable(final OnIabPurchaseFinishedListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing unavailable."), null);
            }
        });
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> itemSkus, final List<String> subscriptionSkus,
                                    final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        main.post(new Runnable() {
            @Override
            public void run() {
                Inventory inventory = new Inventory();
                if (subscriptionSkus != null) {
                    for (String sku : subscriptionSkus) {
                        inventory.addSkuDetails(new SkuDetails(sku, ""));
                    }
                }
                if (ownedForTest != null) {
                    inventory.addPurchase(ownedForTest);
                }
                listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
            }
        });
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() throws IabAsyncInProgressException {
        disposed = true;
    }

    public void disposeWhenFinished() {
        disposed = true;
    }
}
