/*
 * Wraps one IabHelper behind a lazily created process-wide instance and forwards setup, purchase,
 * inventory, activity-result and disposal calls to it. The helper is built from the application
 * context and a public key string resource, so the long-lived singleton holds no Activity.
 * Purchases are launched with one fixed request code, and the Activity's result has to be passed
 * back through handleActivityResult for the helper to finish the flow. invalidate retires the
 * current helper and installs a new one, so later calls reach a helper that has not been set up
 * through this class yet.
 */
package com.belravel.nba.mobile.application.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import au.com.netball.R;

import com.belravel.nba.mobile.application.util.IabHelper;

import java.util.List;

public class InAppBillingManager {

    private static final String TAG = InAppBillingManager.class.getSimpleName();

    private IabHelper mIABHelper;

    private static volatile InAppBillingManager sInstance;

    // Request code passed to IabHelper when launching purchase flows
    private static final int IAB_RC = 614;


    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance.
     * Only the context from the first call is used, and later contexts are ignored.
     */
    public static InAppBillingManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (InAppBillingManager.class) {
                if (sInstance == null) {
                    sInstance = new InAppBillingManager(context);
                }
            }
        }
        return sInstance;
    }

    private InAppBillingManager(Context context) {
        // Storing only the application context keeps the singleton from holding an Activity alive.
        context = context.getApplicationContext();
        mIABHelper = new IabHelper(context, context.getString(R.string.base64EncodedPublicKey));

    }

    public void startSetup(IabHelper.OnIabSetupFinishedListener listener) {
        mIABHelper.startSetup(listener);
    }

    public void launchPurchaseFlow(Activity activity, String sku, IabHelper.OnIabPurchaseFinishedListener listener) throws IabHelper.IabAsyncInProgressException {
        mIABHelper.launchPurchaseFlow(activity, sku, IAB_RC, listener);
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, IabHelper.OnIabPurchaseFinishedListener listener) throws IabHelper.IabAsyncInProgressException {
        mIABHelper.launchSubscriptionPurchaseFlow(activity, sku, IAB_RC, listener);
    }

    public void queryInventoryAsync(List<String> moreSkus,
                                    IabHelper.QueryInventoryFinishedListener listener) throws IabHelper.IabAsyncInProgressException{
        // The first two arguments are fixed here, so callers control only moreSkus and the
        // listener.
        mIABHelper.queryInventoryAsync(true, null, moreSkus, listener);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        mIABHelper.handleActivityResult(requestCode,resultCode, data);
    }

    /**
     * Unlike disposeWhenFinished, this can throw if an async operation is still running.
     */
    public void dispose() throws IabHelper.IabAsyncInProgressException {
        mIABHelper.dispose();
    }

    public void disposeWhenFinished() {
        mIABHelper.disposeWhenFinished();
    }

    /**
     * The old helper is disposed only once its pending work finishes, so an in-flight operation
     * can still complete while new calls go to the replacement.
     */
    public void invalidate(Context context) {
        if (mIABHelper != null) {
            mIABHelper.disposeWhenFinished();
        }
        context = context.getApplicationContext();
        mIABHelper = new IabHelper(context, context.getString(R.string.base64EncodedPublicKey));
    }

}
