/*
 * Dialog that runs subscription sign-up in a WebView and records the outcome. After an anonymous
 * sign-in, it asks the sign-on server for the sign-up page using the ticket, reads the Url element
 * from the XML reply and loads it. When the page redirects to the app's callback scheme with a
 * completed or cancelled event, it checks subscription status. A valid subscription sets mAuth,
 * stores both subscription flags and swaps in the success screen, while a request error swaps in
 * the failure screen. On dismissal the anonymous session is logged out unless mAuth was set.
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
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.application.sportspass.AuthenticationApi;
import com.belravel.nba.mobile.application.sportspass.SportsPassFailFragment;
import com.belravel.nba.mobile.application.sportspass.SportsPassSuccessFragment;
import com.belravel.nba.mobile.application.sportspass.model.SubscriptionData;
import com.belravel.nba.mobile.application.util.NetballUtils;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OnePlaceFragment extends DialogFragment {

    /**
     * Path appended to the signon_server_url resource to ask for the sign-up page address. It
     * carries the application name as a query parameter.
     */
    private static final String ENDPOINT = "/telstra/oneplace/url?application=NET_LEAGUE";

    private static String TAG = OnePlaceFragment.class.getSimpleName();

    private static final String EVENT = "event";

    private static final String STATUS = "status";

    /**
     * Prefix of the callback-scheme URL that ends the web flow. It is matched with startsWith.
     */
    private static final String REDIRECT_URL = "yc-net-league://action/TELSTRA_CALLBACK";

    private Context mContext;

    private WebView mWebView;

    /**
     * Set only when the status check finds a valid subscription. onDismiss reads it to decide
     * whether to log out.
     */
    private boolean mAuth = false;

    private Subscription rxSub;

    public static OnePlaceFragment newInstance() {
        return new OnePlaceFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept so that success and onDismiss have a context to pass to the flag and logout calls.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_place, container, false);

        mWebView = view.findViewById(R.id.web_view);
        // JavaScript, DOM storage and a zoomed-out wide viewport configure the WebView for the
        // sign-up page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setInitialScale(1);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Third-party cookie control is available only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView,true);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only callback URLs are intercepted. Other pages load through the default
                // handling.
                if (url.startsWith(REDIRECT_URL)) {
                    Uri uri = Uri.parse(url);
                    String event = uri.getQueryParameter(EVENT);

                    // A completed or cancelled event both trigger the status check, and anything
                    // else, including a missing event, shows the error dialog.
                    if ("oneplace_completed".equals(event) || "oneplace_cancelled".equals(event)) {
                        // The status request runs on io with results on the main thread. rxSub
                        // keeps it so onDestroyView can cancel it.
                        rxSub = AuthenticationApi.getInstance().subscriptionStatus()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<SubscriptionData>() {
                                    @Override
                                    public void call(SubscriptionData subscriptionData) {
                                        if (subscriptionData != null) {
                                            // mAuth is set before success and dismiss, so the
                                            // onDismiss that dismiss triggers keeps the session.
                                            if (subscriptionData.isValid()) {
                                                mAuth = true;
                                                success();
                                            } else {
                                                // An invalid subscription is only logged. The dialog
                                                // still closes, and because mAuth stays false,
                                                // onDismiss logs out.
                                                Log.e(TAG, "Invalid subscription");
                                            }
                                        }
                                        dismiss();
                                    }

                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Log.e(TAG, throwable.getMessage());
                                        // A status request error goes to the failure screen, not
                                        // to the network error dialog.
                                        failure();
                                    }
                                });

                    } else {
                        Log.e(TAG, "Unrecognized event from 1P:" + event);
                        showErrorDialog();
                        // Returning false hands the URL back to the WebView, while the accepted
                        // events return true below so the custom scheme is not loaded.
                        return false;
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // The sign-up URL is requested only from the sign-in success path. onFailure has no body.
        launchAnonymousSSOFlow();

        // set back to true in success() once the setup completes with a valid subscription
        NetballUtils.setUserHasValidSubscription(getActivity(), false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending status request so its callbacks do not run against a destroyed view.
        super.onDestroyView();
        if (rxSub != null) {
            rxSub.unsubscribe();
        }
    }

    private void launchAnonymousSSOFlow() {
        BelravelAccountManager.authenticateUser(AuthenticationType.ANONYMOUS, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object data) {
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
        // fromCallable wraps the blocking HTTP call so it runs on the io scheduler. The parsed
        // result is delivered on the main thread, where the WebView is used.
        Observable.fromCallable(new Callable<Node>() {
            @Override
            public Node call() throws Exception {
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(getString(R.string.signon_server_url) + ENDPOINT)
                        .header("X-BelraVel-Ticket", authTicketInfo.ticket)
                        .build();

                // The response body bytes are parsed as XML. An exception from the call, a null
                // body or a parse failure reaches onError.
                return NodeFactory.nodeFromBytes(OkConnectionFactory.getOkHttpClient().newCall(request).execute().body().bytes());
            }
        }).observeOn(AndroidSchedulers.mainThread())
       .subscribeOn(Schedulers.io())
       .subscribe(new Subscriber<Node>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure of the request or the parsing shows the network error dialog, which
                // also dismisses this fragment.
                showErrorDialog();
            }

            @Override
            public void onNext(Node node) {
                // Takes the text of the reply's child element named Url as the page to load.
                String url = node.getTextForChild("Url");
                mWebView.loadUrl(url);
            }
        });
    }

    /**
     * Sets both stored subscription flags to true, then replaces the content of container_main
     * with the success screen. The replace is skipped when there is no fragment manager.
     */
    private void success() {
        NetballUtils.setUserHasValidTelstraSubscription(mContext, true);
        NetballUtils.setUserHasValidSubscription(mContext, true);

        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().replace(R.id.container_main, SportsPassSuccessFragment.newInstance()).commit();
        }
    }

    /**
     * Same replace as in success, but with the failure screen and without touching the stored
     * flags.
     */
    private void failure() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().replace(R.id.container_main, SportsPassFailFragment.newInstance()).commit();
        }
    }

    /**
     * Posts the alert to the UI thread and then dismisses this dialog, and the dismissal runs
     * onDismiss. Try Again reloads the WebView's current page.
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

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal without a valid subscription logs out the anonymous session. This
        // includes the error path, which dismisses through showErrorDialog.
        if (!mAuth) {
            BelravelAccountManager.logoutSync(mContext);
        }
    }
}
