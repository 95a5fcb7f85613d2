/*
 * Dialog that runs subscription cancellation in a WebView. It signs in anonymously, loads the
 * unsubscribe URL passed to newInstance, and then watches for the app's callback scheme. When the
 * page redirects there with a completed or cancelled event, it asks the subscription-status API
 * for the current state. An invalid subscription counts as a successful cancellation: the local
 * flag is cleared, the user is logged out and the host activity is told through
 * CancellationInterface. The host must implement that interface, and onDestroyView unsubscribes
 * the pending status request.
 */
package com.belravel.nba.mobile.application.sportspass.oneplace;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import au.com.netball.R;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.application.sportspass.AuthenticationApi;
import com.belravel.nba.mobile.application.sportspass.model.SubscriptionData;
import com.belravel.nba.mobile.application.util.NetballUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CancellationFragment extends DialogFragment {

    private static final String ARG_UNSUB_URL = "unsub_url";

    private static String TAG = CancellationFragment.class.getSimpleName();

    private static final String EVENT = "event";

    /**
     * Prefix of the custom-scheme URL that the web flow redirects to at its end. It is matched
     * with startsWith, so query parameters such as event may follow it.
     */
    private static final String REDIRECT_URL = "yc-net-league://action/TELSTRA_CALLBACK";

    private CancellationInterface host;

    private WebView mWebView;

    private Subscription rxSub;

    /**
     * The URL travels in the arguments Bundle, so it survives the fragment being recreated.
     * onAnonymousSSOCallSuccess reads it back.
     */
    public static CancellationFragment newInstance(String unsubscribeUrl) {
        Bundle args = new Bundle();
        args.putString(ARG_UNSUB_URL, unsubscribeUrl);
        CancellationFragment fragment = new CancellationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time, so later code can call host without any further type check.
        if (context instanceof CancellationInterface) {
            host = (CancellationInterface) context;
        } else {
            throw new RuntimeException("Fragment host implement " + CancellationInterface.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_place, container, false);

        mWebView = view.findViewById(R.id.web_view);
        // JavaScript and DOM storage are enabled for the web page. Wide viewport with initial
        // scale 1 renders the page zoomed out to fit its own width.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setInitialScale(1);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Third-party cookie control exists only from API 21, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView,true);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only callback-scheme URLs are intercepted. All other URLs go to the default
                // WebViewClient handling and load normally.
                if (url.startsWith(REDIRECT_URL)) {
                    Uri uri = Uri.parse(url);
                    // A callback URL ending in ?event=oneplace_cancelled gives
                    // "oneplace_cancelled". A missing parameter gives null, which matches neither
                    // accepted value.
                    String event = uri.getQueryParameter(EVENT);

                    // Both events lead to the same status check, so the server's answer, not the
                    // event name, decides whether cancellation happened.
                    if ("oneplace_completed".equals(event) || "oneplace_cancelled".equals(event)) {
                        // The network call runs on the io scheduler and its result arrives on the
                        // main thread, where dismiss and the host callback touch the UI.
                        rxSub = AuthenticationApi.getInstance().subscriptionStatus()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<SubscriptionData>() {
                                    @Override
                                    public void call(SubscriptionData subscriptionData) {
                                        // A null result or a still-valid subscription skips the
                                        // cancellation steps, but the dialog still closes.
                                        if (subscriptionData != null) {
                                            if (!subscriptionData.isValid()) {
                                                successfullyCancelled();
                                            }
                                        }
                                        dismiss();
                                    }

                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Log.e(TAG, throwable.getMessage());
                                        showErrorDialog();
                                    }
                                });

                    } else {
                        Log.e(TAG, "Unrecognized event from 1P:" + event);
                        showErrorDialog();
                        // Returning false hands the callback URL back to the WebView instead of
                        // consuming it.
                        return false;
                    }
                    // Returning true stops the WebView from trying to navigate to the
                    // custom-scheme URL.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // The unsubscribe page is loaded only from the sign-in success path. onFailure has no
        // body, so nothing happens when sign-in fails.
        launchAnonymousSSOFlow();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // rxSub stays null until a callback event has started the status request.
        if (rxSub != null) {
            rxSub.unsubscribe();
        }
    }

    private void launchAnonymousSSOFlow() {
        BelravelAccountManager.authenticateUser(AuthenticationType.ANONYMOUS, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object data) {
                // Success data of any other type is ignored.
                if (data instanceof AuthTicketInfo) {
                    onAnonymousSSOCallSuccess((AuthTicketInfo) data);
                }
            }
            @Override
            public void onFailure(AccountRequestType requestType, int errorId, SSOErrorResponse errorResponse) {
            }
        }, new AnonymousLoginCredentials(AnalyticsManager.getUserId(getActivity()), AnalyticsManager.advertisingId));
    }

    private void onAnonymousSSOCallSuccess(final AuthTicketInfo authTicketInfo) {

        if (getActivity() != null) {
            // The URL load is posted to the UI thread. getActivity is checked first because the
            // fragment may already be detached when sign-in returns.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Arguments are set only by newInstance, so without them there is no URL to
                    // load.
                    if (getArguments() != null) {
                        mWebView.loadUrl(getArguments().getString(ARG_UNSUB_URL));
                    } else {
                        // not supposed to happen
                        showErrorDialog();
                    }
                }
            });
        }
    }

    /**
     * Clears the stored subscription flag, then logs out the anonymous session, then notifies the
     * host. The two local steps need a context, but the host call depends only on onAttach having
     * set host.
     */
    private void successfullyCancelled() {
        if (getContext() != null) {
            NetballUtils.setUserHasValidSubscription(getContext(), false);
            // Log the anonymous user off
            BelravelAccountManager.logoutSync(getContext());
        }

        if (host != null) {
            host.onSubscriptionCancelled();
        }
    }

    /**
     * Posts the alert to the UI thread so any caller may use it, and then dismisses this dialog.
     * The alert is built on the activity, and its Try Again button reloads the WebView's current
     * page.
     */
    private void showErrorDialog() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Network Error")
                                .setMessage("Sorry, it looks like there's a technical issue with our service at the moment. We've logged the error and we're looking into it.")
                                .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mWebView.reload();
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
        }

        this.dismiss();
    }

    /**
     * Implemented by the hosting activity, and onAttach rejects any other host.
     */
    public interface CancellationInterface {
        void onSubscriptionCancelled();
    }
}
