/*
 * Sells and restores a subscription through in-app billing, registers the billing receipt with the
 * sign-on server, and checks the subscription status before showing success. A tier or restore tap
 * shows the spinner and first signs in anonymously; on success the mode starts either a purchase
 * for one product ID or, for restore, an inventory query with onRestoreClicked set. Purchase
 * results arrive in onIabPurchaseFinished and restored purchases in onQueryInventoryFinished, and
 * both feed makeSubscriptionCall, which posts the receipt and then calls
 * makeSubscriptionDetailsCall. The same inventory callback fills the price labels when the flag is
 * clear, as on first display.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.application.billing.InAppBillingManager;
import com.belravel.nba.mobile.application.sportspass.model.SubscriptionData;
import com.belravel.nba.mobile.application.sportspass.oneplace.OnePlaceFragment;
import com.belravel.nba.mobile.application.util.IabHelper;
import com.belravel.nba.mobile.application.util.IabResult;
import com.belravel.nba.mobile.application.util.Inventory;
import com.belravel.nba.mobile.application.util.NetballUtils;
import com.belravel.nba.mobile.application.util.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SportsPassPurchaseFragment extends Fragment implements IabHelper.OnIabPurchaseFinishedListener, IabHelper.QueryInventoryFinishedListener {

    /**
     * Distinct codes passed from the click handlers to onAnonymousSSOCallSuccess, whose switch
     * maps each one to an action; only the fact that they differ matters.
     */
    private static final int MODE_IAB_WEEKLY = 580;
    private static final int MODE_IAB_MONTHLY = 888;
    private static final int MODE_IAB_ANNUAL = 835;
    private static final int MODE_IAB_QUARTERLY = 890;
    private static final int MODE_RESTORE = 675;
    /**
     * Appended to the signon_server_url string resource to form the POST target in
     * makeSubscriptionCall.
     */
    private static final String ENDPOINT = "/subscription/update?application=NET_LEAGUE";

    /**
     * Obtained in onActivityCreated and shared by price queries, purchases and restores. Each of
     * these invalidates it and runs setup again before use, and both dialogs invalidate it as
     * well.
     */
    private InAppBillingManager mInAppBillingManager;
    /**
     * Holds only the status request from makeSubscriptionDetailsCall, so that onStop can cancel
     * it.
     */
    private Subscription rxSub;
    /**
     * Last status returned by the server, written on the main thread in
     * makeSubscriptionDetailsCall.
     */
    private SubscriptionData subscriptionData;

    /**
     * Decides which path the shared inventory callback takes: true means Restore started the
     * current query, false means it is the price lookup. It is set in onAnonymousSSOCallSuccess
     * and cleared at the start of onQueryInventoryFinished, so each restore tap uses it once.
     */
    private boolean onRestoreClicked = false;

    /**
     * Price labels, filled from SKU details in onQueryInventoryFinished.
     */
    TextView monthlyTextview;
    TextView weeklyTextview;
    TextView quarterlyTextview;

    public static SportsPassPurchaseFragment newInstance() {
        SportsPassPurchaseFragment fragment = new SportsPassPurchaseFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TMMobile.tmTrackState("live pass:product", BelravelAccountManager.isUserAuthenticated(), null);
        View view = inflater.inflate(R.layout.fragment_sports_pass_purchase, container, false);

        View telstraCustButton = view.findViewById(R.id.button_telstra_customer);
        telstraCustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFragmentManager() returns null while the fragment is not attached, so the
                // dialog opens only while attached. Here OnePlaceFragment is shown through its own
                // show call, whereas the offer screen replaces container_main with it.
                if (getFragmentManager() != null) {
                    OnePlaceFragment fragment = OnePlaceFragment.newInstance();
                    fragment.show(getFragmentManager(), null);
                }
            }
        });

        TextView termsTextView = (TextView) view.findViewById(R.id.spannable_text_view);
        TextView termsTextView2 = (TextView) view.findViewById(R.id.spannable_text_view_two);
        TextView termsTextViewFree = (TextView) view.findViewById(R.id.spannable_text_view_free);

        monthlyTextview = (TextView) view.findViewById(R.id.monthly_text_view);
        weeklyTextview = (TextView) view.findViewById(R.id.weekly_text_view);
        quarterlyTextview = (TextView) view.findViewById(R.id.quarterly_text_view);

        addSpannableText(termsTextView);
        addSpannableTextTwo(termsTextView2);
        addSpannableTextFree(termsTextViewFree);

        // All four tiles go through the anonymous sign-in first; the mode code tells the success
        // handler what to do afterwards.
        RelativeLayout subscriptionWeekly = (RelativeLayout) view.findViewById(R.id.subscription_weekly);
        subscriptionWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchAnonymousSSOFlow(MODE_IAB_WEEKLY);
            }
        });

        RelativeLayout subscriptionMonthly = (RelativeLayout) view.findViewById(R.id.subscription_monthly);
        subscriptionMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchAnonymousSSOFlow(MODE_IAB_MONTHLY);
            }
        });

        RelativeLayout subscriptionQuarterly = (RelativeLayout) view.findViewById(R.id.subscription_quarterly);
        subscriptionQuarterly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchAnonymousSSOFlow(MODE_IAB_QUARTERLY);
            }
        });

        View subscriptionRestore = view.findViewById(R.id.subscription_restore);
        subscriptionRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchAnonymousSSOFlow(MODE_RESTORE);
            }
        });
        return view;
    }

    /**
     * Same text and offsets as the offer screen's helper. The ranges 39–53 and 67–84 of
     * spannable_text (end exclusive) open the terms and privacy links, and these offsets must be
     * kept in step with the resource text.
     */
    private void addSpannableText(TextView termsTextView) {

        Spannable wordToSpan = Spannable.Factory.getInstance().newSpannable(getString(R.string.spannable_text));
        wordToSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //Handle what happen when clicking text terms
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telstra_t_c)));
                startActivity(intent);
            }
        }, 39, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordToSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 39, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordToSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //Handle what happen when clicking text privacy
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telstra_privacy)));
                startActivity(intent);
            }
        }, 67, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordToSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 67, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsTextView.setText(wordToSpan);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only characters 40 to 44 are coloured white. No clickable span is added, so this text
     * contains no links.
     */
    private void addSpannableTextFree(TextView termsTextView) {

        Spannable wordToSpan = Spannable.Factory.getInstance().newSpannable(getString(R.string.spannable_text_free));

        wordToSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 40, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsTextView.setText(wordToSpan);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The range 49–60 of spannable_text_two (11 characters, end exclusive) becomes a white link to
     * the crowd-support URL.
     */
    private void addSpannableTextTwo(TextView termsTextView) {

        Spannable wordToSpan2 = Spannable.Factory.getInstance().newSpannable(getString(R.string.spannable_text_two));

        wordToSpan2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //Handle what happen when clicking text crowd support
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telstra_crowd_support)));
                startActivity(intent);
            }
        }, 49, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordToSpan2.setSpan(new ForegroundColorSpan(Color.WHITE), 49, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsTextView.setText(wordToSpan2);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Clears the stored valid-subscription flag on every entry; within this class only
     * showSuccessScreen sets it to true. The inventory query then runs with onRestoreClicked
     * false, so its result only fills the price labels.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NetballUtils.setUserHasValidSubscription(getActivity(), false);
        mInAppBillingManager = InAppBillingManager.getInstance(getActivity());
        queryInventoryAsync();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the billing manager obtained in onActivityCreated to disposeWhenFinished when the
        // fragment is destroyed.
        mInAppBillingManager.disposeWhenFinished();
    }

    /**
     * Three outcomes: success posts the purchase's original JSON as a receipt, the -1005 response
     * only hides the spinner and shows no dialog, and any other failure goes to showErrorDialog,
     * which also logs the user out.
     */
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        if (result.isSuccess()) {
            makeSubscriptionCall(purchase.getOriginalJson());
        } else if (result.getResponse() == -1005) {
            // user cancelled the purchase
            ((YinzMenuActivity) getActivity()).hideSpinner();
        } else {
            showErrorDialog();
        }
    }

    /**
     * On restore, products are checked in the fixed order weekly, monthly, annual, quarterly, and
     * only the first one found is posted. For example, an inventory that holds both monthly and
     * quarterly posts only the monthly receipt. If no product is found the no-subscription dialog
     * appears; if the query fails the error dialog appears.
     */
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (onRestoreClicked) {
            // Reset before branching, so the next query is treated as a price lookup unless
            // Restore sets the flag again.
            onRestoreClicked = false;
            if (result.isSuccess()) {
                if (inventory.hasPurchase(getString(R.string.product_id_weekly))) {
                    makeSubscriptionCall(inventory.getPurchase(getString(R.string.product_id_weekly)).getOriginalJson());
                } else if (inventory.hasPurchase(getString(R.string.product_id_monthly))) {
                    makeSubscriptionCall(inventory.getPurchase(getString(R.string.product_id_monthly)).getOriginalJson());
                } else if (inventory.hasPurchase(getString(R.string.product_id_annual))) {
                    makeSubscriptionCall(inventory.getPurchase(getString(R.string.product_id_annual)).getOriginalJson());
                } else if (inventory.hasPurchase(getString(R.string.product_id_quarterly))) {
                    makeSubscriptionCall(inventory.getPurchase(getString(R.string.product_id_quarterly)).getOriginalJson());
                } else {
                    showNoSubscriptionAvailableDialog();
                }
            } else {
                showErrorDialog();
            }
        } else {
            // Price branch: monthly and weekly are set directly, while the quarterly label is
            // updated only when details for that product came back.
            monthlyTextview.setText(inventory.getSkuDetails(getString(R.string.product_id_monthly)).getPrice());
            weeklyTextview.setText(inventory.getSkuDetails(getString(R.string.product_id_weekly)).getPrice());
            if(inventory.getSkuDetails(getString(R.string.product_id_quarterly)) != null) {
                quarterlyTextview.setText(inventory.getSkuDetails(getString(R.string.product_id_quarterly)).getPrice());
            }
        }
    }

    /**
     * Invalidates and restarts billing setup before every purchase, so the purchase flow is
     * launched only from the setup callback, and only after setup succeeds. The result comes back
     * to onIabPurchaseFinished because this fragment is passed as the listener. A failed setup, or
     * another billing operation already running, ends in the error dialog.
     */
    private void launchPurchaseFlow(final String productID) {
        mInAppBillingManager.invalidate(getActivity());
        mInAppBillingManager.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    try {
                        mInAppBillingManager.launchSubscriptionPurchaseFlow(getActivity(), productID, SportsPassPurchaseFragment.this);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        showErrorDialog();
                        e.printStackTrace();
                    }
                } else {
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Uses the same setup-then-act pattern as launchPurchaseFlow and asks for details of all four
     * product IDs. The result lands in onQueryInventoryFinished, where onRestoreClicked decides
     * between restoring and showing prices.
     */
    private void queryInventoryAsync() {
        mInAppBillingManager.invalidate(getActivity());
        mInAppBillingManager.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    List<String> additionalSkuList = new ArrayList<>();
                    additionalSkuList.add(getString(R.string.product_id_weekly));
                    additionalSkuList.add(getString(R.string.product_id_monthly));
                    additionalSkuList.add(getString(R.string.product_id_annual));
                    additionalSkuList.add(getString(R.string.product_id_quarterly));

                    try {
                        mInAppBillingManager.queryInventoryAsync(additionalSkuList, SportsPassPurchaseFragment.this);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        showErrorDialog();
                        e.printStackTrace();
                    }
                } else {
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Sets the valid-subscription flag, then replaces container_main without addToBackStack, so
     * Back does not return to the purchase screen.
     */
    private void showSuccessScreen(String message) {
        NetballUtils.setUserHasValidSubscription(getActivity(), true);
        getFragmentManager().beginTransaction()
                .replace(R.id.container_main, SportsPassPurchaseSuccessFragment.newInstance(message))
                .commit();
    }

    /**
     * Signs the user out synchronously and invalidates billing before showing the dialog, so the
     * next tile tap starts again with an anonymous sign-in and a fresh setup. The UI steps are
     * posted through runOnUiThread, so this method can be called from any thread.
     */
    private void showErrorDialog() {
        BelravelAccountManager.logoutSync(getActivity());
        mInAppBillingManager.invalidate(getActivity());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((YinzMenuActivity) getActivity()).hideSpinner();
                new AlertDialog.Builder(getActivity()).setTitle("Network Error").setMessage("Sorry, it looks like there's a technical issue with our service at the moment. We've logged the error and we're looking into it.").setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * Same sign-out, invalidate and UI-thread steps as showErrorDialog, with a message about
     * having no active subscription; it is reached when a restore finds none of the four products.
     */
    private void showNoSubscriptionAvailableDialog() {
        BelravelAccountManager.logoutSync(getActivity());
        mInAppBillingManager.invalidate(getActivity());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((YinzMenuActivity) getActivity()).hideSpinner();
                new AlertDialog.Builder(getActivity()).setTitle("").setMessage("Sorry, it looks like you don't have any active subscriptions at the moment").setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * Shows the spinner, then signs in anonymously with credentials built from the analytics user
     * ID and the advertising ID. Only a result of type AuthTicketInfo continues to
     * onAnonymousSSOCallSuccess; any other result returns here, and a failure shows the error
     * dialog.
     */
    private void launchAnonymousSSOFlow(final int mode) {
        ((YinzMenuActivity) getActivity()).showSpinner();
        BelravelAccountManager.authenticateUser(AuthenticationType.ANONYMOUS, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object result) {
                if (!(result instanceof AuthTicketInfo)) {
                    return;
                }
                onAnonymousSSOCallSuccess(mode);
            }

            @Override
            public void onFailure(AccountRequestType requestType, int statusCode, SSOErrorResponse errorResponse) {
                showErrorDialog();
            }
        }, new AnonymousLoginCredentials(AnalyticsManager.getUserId(getActivity()), AnalyticsManager.advertisingId));
    }

    /**
     * Maps each mode code to its action. The three purchase tiles and the annual code start a
     * purchase for the matching product ID. MODE_RESTORE sets onRestoreClicked before querying, so
     * the inventory callback restores instead of showing prices. A code that matches no case does
     * nothing.
     */
    private void onAnonymousSSOCallSuccess(int mode) {
        switch (mode) {
            case MODE_IAB_WEEKLY:
                launchPurchaseFlow(getString(R.string.product_id_weekly));
                break;
            case MODE_IAB_MONTHLY:
                launchPurchaseFlow(getString(R.string.product_id_monthly));
                break;
            case MODE_IAB_QUARTERLY:
                launchPurchaseFlow(getString(R.string.product_id_quarterly));
                break;
            case MODE_IAB_ANNUAL:
                launchPurchaseFlow(getString(R.string.product_id_annual));
                break;
            case MODE_RESTORE:
                onRestoreClicked = true;
                queryInventoryAsync();
                break;
        }
    }

    /**
     * Fetches the subscription status on an IO thread and handles it on the main thread; only a
     * non-null, valid status leads to the success screen. An invalid status or an error leaves the
     * current screen unchanged, with the spinner already hidden by makeSubscriptionCall.
     */
    public void makeSubscriptionDetailsCall() {

        rxSub = AuthenticationApi.getInstance().subscriptionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SubscriptionData>() {
                    @Override
                    public void call(SubscriptionData subData) {

                        subscriptionData = subData;

                        if (subscriptionData != null && subscriptionData.isValid()) {
                            //Show purchase success screen
                            showSuccessScreen("Woohoo!");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Posts the receipt synchronously inside fromCallable on an IO thread and delivers the result
     * on the main thread. The response is closed before returning, and isSuccessful reads only its
     * status code. A 2xx status gives true and leads to the status check; any other status gives
     * false and the error dialog. A network failure, or a JSONException from buildRequestBody on
     * malformed receipt JSON, arrives in onError.
     */
    private void makeSubscriptionCall(final String originalJSON) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The X-BelraVel-Ticket header carries the access ticket cached after the anonymous
                // sign-in.
                Request request = new Request.Builder().url(getString(R.string.signon_server_url) + ENDPOINT).post(buildRequestBody(originalJSON)).header("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket()).build();
                Response response = OkConnectionFactory.getOkHttpClient().newCall(request).execute();
                response.close();
                return response.isSuccessful();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                ((YinzMenuActivity) getActivity()).hideSpinner();
                showErrorDialog();
            }

            @Override
            public void onNext(Boolean result) {
                ((YinzMenuActivity) getActivity()).hideSpinner();

                if (result) {
                    makeSubscriptionDetailsCall();
                } else {
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Wraps the purchase JSON, after NetballUtils.capitalizeKeys, as
     * {"ReceiptInfo":{"Service":"GOOGLE_PLAY","GooglePlay":{...}}} and sends it as UTF-8 JSON. new
     * JSONObject throws JSONException on malformed input, which reaches makeSubscriptionCall's
     * onError.
     */
    private RequestBody buildRequestBody(String originalJSON) throws JSONException {
        JSONObject googlePlayReceiptInfo = NetballUtils.capitalizeKeys(new JSONObject(originalJSON));
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        JSONObject receiptInfo = new JSONObject();
        receiptInfo.put("Service", "GOOGLE_PLAY");
        receiptInfo.put("GooglePlay", googlePlayReceiptInfo);
        object.put("ReceiptInfo", receiptInfo);
        return RequestBody.create(MEDIA_TYPE_JSON, object.toString());
    }

    /**
     * Cancels a pending status request, so its callback does not run after the fragment has
     * stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (rxSub != null) {
            rxSub.unsubscribe();
        }
    }
}
