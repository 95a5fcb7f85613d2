/*
 * Shows the screen after a subscription is made, records analytics states, and can undo an
 * automatic activation when both a user id argument and a stored order number exist. The undo runs
 * three chained calls on an io thread: getOAuthToken fetches a bearer token, deleteSubscription
 * sends a DELETE for the order with it, and updateBackend then posts a cancellation to the sign-on
 * server. Results arrive on the main thread. Success clears the stored order id, marks the user as
 * having no valid subscription and finishes the host activity, while any failure shows an error
 * dialog. mSubscription holds the running chain so repeat taps are ignored and onDestroy can
 * cancel it.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.google.gson.Gson;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.application.sportspass.model.OAuthToken;
import com.belravel.nba.mobile.application.util.NetballUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * A simple fragment used for displaying MVP 2 Success back state once a subscription was made
 */
public class SportsPassSuccessFragment extends Fragment {

    /**
     * Bundle key for the user id stored by newInstance(String) and read back in onCreate.
     */
    private static final String UID_ARG = "MVP 2 Success Fragment uid argument";
    /**
     * Path and query appended to the sign-on server URL when updateBackend posts the cancellation.
     */
    private static final String SSO_ENDPOINT_CANCEL = "/subscription/cancel?application=NET_LEAGUE";

    // fields for auto activation
    private String orderNumber;
    /**
     * Offer id read in onCreate and sent as the Product field by updateBackend, which clears the
     * stored copy once any response arrives.
     */
    private String offerId;
    /**
     * Null when the no-argument factory was used, which hides the no-thanks button; otherwise sent
     * as x-user-id in the token request.
     */
    private String uid;
    /**
     * Parsed once in onCreate and applied to every clickable span so the links stand out from the
     * surrounding text.
     */
    private int netballPink;

    private Gson mGson;
    private MVPCredentials mvpCredentials;
    /**
     * A non-null value that is still subscribed means a cancellation request is in flight.
     */
    private Subscription mSubscription;

    /**
     * The argument bundle is empty, so getArguments() is non-null in onCreate but uid stays null
     * and the no-thanks option is hidden.
     */
    public static SportsPassSuccessFragment newInstance() {
        Bundle args = new Bundle();
        SportsPassSuccessFragment fragment = new SportsPassSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SportsPassSuccessFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString(UID_ARG, uid);

        SportsPassSuccessFragment fragment = new SportsPassSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onAttach and cleared in onDetach; used for the error dialog and for the subscription
     * flag update after cancellation.
     */
    private Context mContext;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mvpCredentials = new MVPCredentials();
        mGson = new Gson();
        // Read here, before onCreateView, because the button visibility check and both
        // cancellation requests depend on these ids.
        orderNumber = BelravelAccountManager.getAutoActivationOrderId();
        offerId = BelravelAccountManager.getAutoActivationOfferId();
        uid = getArguments().getString(UID_ARG);
        netballPink = Color.parseColor("#e0004d");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mvp_2_success, container, false);


        HashMap<String, Object> map = new HashMap<>();
        map.put("pass.basic", "1");
        // Records the basic-pass success state each time the view is created, along with whether
        // the user is currently authenticated.
        TMMobile.tmTrackState("Registration:OB:Telstra:Success:Basic", BelravelAccountManager.isUserAuthenticated(), map);

        addSpannableTextCrowdSupport((TextView) view.findViewById(R.id.crowd_support_text_view));
        addSpannableTextCrowdTerms((TextView) view.findViewById(R.id.terms_and_privacy));

        compatTinting((TextView) view.findViewById(R.id.live_text), (TextView) view.findViewById(R.id.replay_text));

        final View noThanksButton = view.findViewById(R.id.mvp_2_no_thanks);
        // The token request needs the user id and the DELETE URL needs the order number, so the
        // button is hidden if either is null or empty.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(orderNumber)) {
            noThanksButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("pass.autofail", "1");
                    TMMobile.tmTrackState("live pass:ZTA Fail", BelravelAccountManager.isUserAuthenticated(), map);

                    View noThanksContent = LayoutInflater.from(v.getContext()).inflate(R.layout.no_thanks_popup, null);
                    View noBtn = noThanksContent.findViewById(R.id.no_button);
                    View yesBtn = noThanksContent.findViewById(R.id.yes_button);

                    AlertDialog dialog = new AlertDialog.Builder(v.getContext())
                            .setView(noThanksContent)
                            .create();
                    noBtn.setOnClickListener(vNo -> {
                        dialog.dismiss();
                    });

                    yesBtn.setOnClickListener(vYes -> {
                        // Ignores the tap while an earlier chain is still subscribed, so repeated
                        // taps do not send a second DELETE. Once the chain ends it counts as
                        // unsubscribed, and a retry is allowed.
                        if (mSubscription != null && !mSubscription.isUnsubscribed())
                            return;
                        deleteSubscription(orderNumber);
                    });

                    dialog.show();
                }
            });
        }
        else {
            noThanksButton.setVisibility(View.GONE);
        }
        View buttonContinue = view.findViewById(R.id.button_continue);

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, Object> map = new HashMap<>();
                map.put("pass.auto", "1");
                // Continue records the success state and closes the host activity, leaving the
                // subscription in place.
                TMMobile.tmTrackState("live pass:ZTA Success", BelravelAccountManager.isUserAuthenticated(), map);

                getActivity().finish();
            }
        });


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a pending chain from calling back into a fragment that has no activity left, and
        // clears the field so the handle is not reused.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    //region Part of the automatic activation
    private void deleteSubscription(String orderID) {
        // subscribeOn(io) puts the whole chain on a background thread, including the nested
        // updateBackend call, and observeOn delivers the outcome to the main thread. An
        // MVP2Exception thrown at any step ends the chain in onError.
        mSubscription = getOAuthToken().map(new Func1<OAuthToken, Request>() {
            @Override
            public Request call(OAuthToken oAuthToken) {
                // The order id becomes the last path segment of the offer URL, and the token from
                // getOAuthToken is sent as a Bearer authorization header.
                return new Request.Builder()
                        .url(getString(R.string.mvp2_put_offer_url) + "/" + orderID)
                        .delete()
                        .header("Authorization", "Bearer " + oAuthToken.getAccessToken())
                        .build();
            }
        }).map(new Func1<Request, Response>() {
            @Override
            public Response call(Request request) {
                try {
                    return OkConnectionFactory.getOkHttpClient().newCall(request).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Network failures are rethrown as an unchecked MVP2Exception, because Func1
                    // cannot throw checked exceptions, so they reach onError.
                    throw new MVP2Exception();
                }
            }
        })
        .map(new Func1<Response, Boolean>() {
            @Override
            public Boolean call(Response response) {
                try {
                    return response.isSuccessful();
                } finally {
                    // Only the status is needed, so the body is closed in finally to release the
                    // connection.
                    response.body().close();
                }
            }
        })
        .flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean success) {
                // A non-2xx DELETE stops here and surfaces in onError; only a successful delete
                // goes on to notify the sign-on backend.
                if (!success)
                    throw new MVP2Exception();

                return updateBackend();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every failure ends up here, whether it came from the token fetch, the DELETE or
                // the backend call, and the stored order id is kept.
                showErrorPopup();
                Log.d("AUTOSUBSCRIPTION", "onError() called with: throwable = [" + e + "]");
            }

            @Override
            public void onNext(Boolean success) {
                // The value comes from updateBackend's response. True clears the order id, marks
                // the user unsubscribed and closes the screen, while false only shows the error
                // dialog.
                if (success) {

                    //Clear the stored order ID:
                    BelravelAccountManager.clearAutoActivationOrderId(getActivity());

                    NetballUtils.setUserHasValidSubscription(mContext, false);
                    getActivity().finish();
                }
                else
                    showErrorPopup();
            }
        });
    }

    /**
     * Builds a form with the client id, secret, grant type, scope and user identity fields, POSTs
     * it to the token URL and maps the JSON reply with Gson. fromCallable defers all of this until
     * the chain is subscribed, so the getString calls and the request run on the caller's io
     * thread.
     */
    private Observable<OAuthToken> getOAuthToken() {
        return Observable.fromCallable(new Callable<RequestBody>() {
            @Override
            public RequestBody call() throws Exception {
                return new FormBody.Builder()
                        .add("client_id", mvpCredentials.getMVP2ClientId())
                        .add("client_secret", mvpCredentials.getMVP2Secret())
                        .add("grant_type", getString(R.string.mvp2_grant_type))
                        .add("scope", getString(R.string.mvp2_scope))
                        .add("x-user-id", uid)
                        .add("x-user-idp", getString(R.string.mvp2_x_user_idp))
                        .build();
            }
        }).map(new Func1<RequestBody, Request>() {
            @Override
            public Request call(RequestBody requestBody) {
                return new Request.Builder()
                        .url(getString(R.string.mvp2_oath_token_url))
                        .post(requestBody)
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .build();
            }
        }).map(new Func1<Request, Response>() {
            @Override
            public Response call(Request request) {
                try {
                    return OkConnectionFactory.getOkHttpClient().newCall(request).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new MVP2Exception();
                }
            }
        }).map(new Func1<Response, OAuthToken>() {
            @Override
            public OAuthToken call(Response response) {
                try {
                    // A non-successful status is treated as a failure before the body is read, and
                    // the finally block still closes the body.
                    if (!response.isSuccessful())
                        throw new MVP2Exception();

                    String content = response.body().string();
                    // The whole body is read as a string and mapped onto OAuthToken, whose access
                    // token becomes the Bearer value in deleteSubscription.
                    OAuthToken token = mGson.fromJson(content, OAuthToken.class);
                    return token;
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new MVP2Exception();
                } finally {
                    response.body().close();
                }
            }
        });
    }

    /**
     * Emits whether the sign-on server accepted the cancellation. It runs inside
     * deleteSubscription's flatMap, so it starts only after the DELETE succeeded.
     */
    private Observable<Boolean> updateBackend() {

        return Observable.fromCallable(new Callable<Request>() {
            @Override
            public Request call() throws Exception {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Service", "TELSTRA_ONE_PLACE");
                jsonObject.put("Product", offerId);

                // Authenticated with the cached access ticket in a custom header, not with the
                // OAuth token used for the DELETE.
                return new Request.Builder().url(getString(R.string.signon_server_url) + SSO_ENDPOINT_CANCEL)
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                        .header("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket())
                        .build();
            }
        })
        .map(new Func1<Request, Response>() {
            @Override
            public Response call(Request request) {
                try {
                    return OkConnectionFactory.getOkHttpClient().newCall(request).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new MVP2Exception();
                }
            }
        })
        .map(new Func1<Response, Boolean>() {
            @Override
            public Boolean call(Response response) {

                // Cleared as soon as any response arrives, before its status is checked.
                BelravelAccountManager.clearAutoActivationOfferId(getActivity());

                try {
                    return response.isSuccessful();
                } finally {
                    response.body().close();
                }
            }
        });
    }
    //endregion

    private void addSpannableTextCrowdSupport(TextView textView) {
        // Turns one fixed range of the success text into a pink link that opens the crowd support
        // URL through ACTION_VIEW.
        Spannable spannableText = Spannable.Factory.getInstance()
                .newSpannable(getString(R.string.spannable_text_success));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.telstra_crowd_support)));
                startActivity(intent);
            }
        };
        // Offsets 25 to 37 are character positions in the resource text, with the end exclusive.
        // If the wording changes they must move with it, and a range past the end of the text
        // makes setSpan throw.
        spannableText.setSpan(clickableSpan, 25, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(netballPink), 25, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addSpannableTextCrowdTerms(TextView textView) {
        Spannable spannableText = Spannable.Factory.getInstance()
                .newSpannable(getString(R.string.terms_string));

        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.terms_url)));
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacy_url)));
                startActivity(intent);
            }
        };
        // Terms covers characters 50 to 66 and privacy covers 72 to 88, with the end offsets
        // exclusive; both ranges depend on the exact text of terms_string.
        spannableText.setSpan(clickableSpanTerms, 50, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(netballPink), 50, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableText.setSpan(clickableSpanPrivacy, 72, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(netballPink), 72, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Gives both labels a white leading icon. Each drawable is wrapped for tint support and
     * mutated so the tint changes this copy, not other users of the same resource. A drawable that
     * resolves to null leaves that label without an icon.
     */
    private void compatTinting(TextView textView1, TextView textView2) {
        // tint the icons in code, the compatible way
        Drawable youtubeDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_youtube, null);
        if (youtubeDrawable != null) {
            Drawable wrapped = DrawableCompat.wrap(youtubeDrawable);
            DrawableCompat.setTint(wrapped.mutate(),
                    ResourcesCompat.getColor(getResources(), R.color.text_white, null));
            textView1.setCompoundDrawablesWithIntrinsicBounds(wrapped, null, null, null);
        }

        Drawable refreshDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_refresh, null);
        if (refreshDrawable != null) {
            Drawable wrapped2 = DrawableCompat.wrap(refreshDrawable);
            DrawableCompat.setTint(wrapped2.mutate(),
                    ResourcesCompat.getColor(getResources(), R.color.text_white, null));
            textView2.setCompoundDrawablesWithIntrinsicBounds(wrapped2, null, null, null);
        }
    }

    /**
     * Used on the main thread for every cancellation failure; OK only dismisses it.
     */
    private void showErrorPopup() {

        new AlertDialog.Builder(mContext)
                .setTitle("Error")
                .setMessage("Something went wrong, please try again later")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .create()
                .show();
    }
}
