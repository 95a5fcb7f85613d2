/*
 * Runs a sign-on and ordering chain inside a dialog that starts as soon as its view is created. An
 * anonymous sign-on yields a ticket; the ticket fetches a URL carrying an offer id and a user id.
 * An OAuth token is then fetched, the offer list is read, the matching offer is ordered, and the
 * sign-on server is told about the purchase. Each step is an RxJava Observable run on an I/O
 * thread, and steps pass data through fields (mOfferId, mTPUID, mOAuthToken) that earlier steps
 * must set before later ones read them. Any failure dismisses the dialog, and onDismiss shows the
 * main sports pass screen unless mSuccess was set.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import au.com.netball.R;

import com.google.gson.Gson;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.application.sportspass.model.OAuthToken;
import com.belravel.nba.mobile.application.sportspass.model.Offer;
import com.belravel.nba.mobile.application.sportspass.model.Order;
import com.belravel.nba.mobile.application.util.NetballUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Gets an offer id and TPUID from the sign-on server, retrieves the list of offers,
 * puts an order for the matching offer and then updates the backend with the offer id.
 */

public class MVP2Fragment extends DialogFragment {

    /**
     * Argument key for the user id given to newInstance; the token request reads it, and it is
     * handed on to the success screen.
     */
    private static final String UID_KEY = "uid_key";
    private static final String TAG = MVP2Fragment.class.getSimpleName();
    /**
     * Path and query appended to the signon_server_url string resource to fetch the JSON whose Url
     * field carries the offer id and user id.
     */
    private static final String ENDPOINT = "/telstra/oneplace/url?application=NET_LEAGUE";
    /**
     * Path appended to the same server URL to record the purchase once the order is placed.
     */
    private static final String SSO_ENDPOINT = "/subscription/update?application=NET_LEAGUE";

    /**
     * Holds the running chain so onDestroy can cancel it.
     */
    private Subscription mSubscription;
    /**
     * Set from the URL query in the first step; findOffer matches against it, and putOrder and
     * updateBackend send it, so it must be set before those run.
     */
    private String mOfferId;
    /**
     * The tpUID query value, sent as the "pai" field of the order body.
     */
    private String mTPUID;
    /**
     * Set only after the backend confirms the update; onDismiss reads it to decide whether to fall
     * back to the main screen, so it must be set before dismiss() is called.
     */
    private boolean mSuccess = false;
    /**
     * Set by the chain after the token request and read by getOffers and putOrder for the bearer
     * header, so those must run after it is assigned.
     */
    private OAuthToken mOAuthToken;
    /**
     * Created in onCreate, before onCreateView starts the flow; the token request reads the client
     * id and secret from it.
     */
    private MVPCredentials mvpCredentials;
    /**
     * One client shared by every request in the chain; each call uses execute() and so blocks the
     * I/O thread it runs on.
     */
    private final OkHttpClient mHttpClient = new OkHttpClient();
    private final Gson mGson = new Gson();


    /**
     * Keeps the user id in the arguments bundle, which the framework restores when it recreates
     * the fragment, rather than in a field.
     */
    public static MVP2Fragment newInstance(String uid) {
        MVP2Fragment mvpFragment = new MVP2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(UID_KEY, uid);
        mvpFragment.setArguments(bundle);
        return mvpFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpCredentials = new MVPCredentials();
        // Clears the stored subscription flag at the start; only a fully successful chain sets it
        // back to true.
        NetballUtils.setUserHasValidSubscription(getActivity(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mvp_2, container, false);

        // Each view creation starts a fresh sign-on; the layout only shows while the chain runs.
        launchAnonymousSSOFlow();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the chain from delivering callbacks that would dismiss or replace
        // fragments after the fragment is gone.
        if (( mSubscription != null ) && ( ! mSubscription.isUnsubscribed() )) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        //If the fragment was dismissed before the workflow succeeded, it is replaced by SportsPassMainFragment.
        if (getActivity() != null && ! mSuccess) {
            ((SportsPassActivity) getActivity()).replaceFragment(SportsPassMainFragment.newInstance());
        }
    }

    /**
     * Builds and subscribes the chain for one sign-on ticket. Each flatMap starts its request only
     * after the previous step emits, which gives the order the shared fields need. A map step that
     * throws turns the exception into an error that skips every later step and reaches onError.
     * subscribeOn(Schedulers.io()) keeps the blocking network calls off the main thread, while
     * observeOn moves the Observer callbacks onto the main thread, where dismiss() and fragment
     * transactions run.
     */
    private void runMVP2WorkFlow(AuthTicketInfo authTicketInfo) {
        mSubscription = getOfferIdAndTPUID(authTicketInfo)
                .doOnNext(new Action1<Pair<String, String>>() {
                    // Saves both values before the token request starts, and hands the offer id to
                    // the account manager at this point, before any later step can fail.
                    @Override
                    public void call(Pair<String, String> stringStringPair) {
                        mOfferId = stringStringPair.first;
                        mTPUID = stringStringPair.second;
                        BelravelAccountManager.setAutoActivationOfferId(getActivity(), mOfferId);
                    }
                })
                .flatMap(new Func1<Pair<String, String>, Observable<OAuthToken>>() {
                    // The pair is not used further; the token call reads nothing from it, and only
                    // the ordering of steps matters here.
                    @Override
                    public Observable<OAuthToken> call(Pair<String, String> stringStringPair) {
                        return getOAuthToken();
                    }
                })
                .doOnNext(new Action1<OAuthToken>() {
                    // Must run before getOffers subscribes, since getOffers builds its request
                    // from this field.
                    @Override
                    public void call(OAuthToken oAuthToken) {
                        mOAuthToken = oAuthToken;
                    }
                })
                .flatMap(new Func1<OAuthToken, Observable<List<Offer>>>() {
                    @Override
                    public Observable<List<Offer>> call(OAuthToken oAuthToken) {
                        return getOffers();
                    }
                })
                .map(new Func1<List<Offer>, Offer>() {
                    // findOffer throws when no offer id matches, which ends the chain with an
                    // error instead of ordering a different offer.
                    @Override
                    public Offer call(List<Offer> offers) {
                        return findOffer(offers);
                    }
                })
                .flatMap(new Func1<Offer, Observable<Order>>() {
                    @Override
                    public Observable<Order> call(Offer offer) {
                        return putOrder(offer);
                    }
                })
                .flatMap(new Func1<Order, Observable<Boolean>>() {
                    // Stores the order id before the backend update runs, so it is recorded even
                    // when the update then fails.
                    @Override
                    public Observable<Boolean> call(Order order) {
                        BelravelAccountManager.setAutoActivationOrderId(getActivity(), order.getId());
                        return updateBackend(order);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Any step's failure lands here; dismissing triggers onDismiss, which shows
                    // the main screen because mSuccess is still false.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            dismiss();
                        } catch (IllegalStateException e1) {
                            // the fragment may no longer be in a state that allows dismissing
                        }
                    }

                    @Override
                    public void onNext(Boolean result) {
                        // A false result from updateBackend is turned into an exception; RxJava's
                        // subscriber wrapper routes it to onError, which dismisses the dialog.
                        if (!result) {
                            throw new MVP2Exception();
                        }
                        NetballUtils.setUserHasValidSubscription(getActivity(), true);
                        // Set before dismiss() so that onDismiss sees success and does not put the
                        // main fragment in; the success fragment then takes the container,
                        // carrying the same user id.
                        mSuccess = true;
                        dismiss();
                        ((SportsPassActivity) getActivity()).replaceFragment(SportsPassSuccessFragment.newInstance(getArguments().getString(UID_KEY)));
                    }
                });
    }

    private void launchAnonymousSSOFlow() {
        // Signs in anonymously with the analytics user id and advertising id as credentials; the
        // listener either starts the chain or falls back to the main screen.
        BelravelAccountManager.authenticateUser(AuthenticationType.ANONYMOUS, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType accountRequestType, Object result) {
                // Only an AuthTicketInfo result starts the chain; any other result type leaves the
                // dialog showing with no request running.
                if (result instanceof AuthTicketInfo) {
                    runMVP2WorkFlow((AuthTicketInfo) result);
                }
            }

            @Override
            public void onFailure(AccountRequestType accountRequestType, int httpCode, SSOErrorResponse errorResponse) {
                // The callback can arrive after the fragment is detached, when there is no
                // activity to add fragments to.
                if (getActivity() == null) {
                    return;
                }
                // Adds the main screen to the container and then closes the dialog.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_main, SportsPassMainFragment.newInstance()).commit();
                dismiss();
            }
        }, new AnonymousLoginCredentials(AnalyticsManager.getUserId(getActivity()), AnalyticsManager.advertisingId));
    }

    /**
     * Fetches JSON from the sign-on server with the ticket in a header, reads its Url field and
     * splits out the offerId and tpUID query parameters. Building the request inside fromCallable
     * defers getString and the header until subscription, so the work happens on the I/O thread.
     */
    private Observable<Pair<String, String>> getOfferIdAndTPUID(final AuthTicketInfo authTicketInfo) {
        return Observable.fromCallable(new Callable<Request>() {
            @Override
            public Request call() throws Exception {
                return new Request.Builder()
                        .url(getString(R.string.signon_server_url) + ENDPOINT)
                        .header("X-BelraVel-Ticket", authTicketInfo.ticket)
                        .header("Accept", "application/json")
                        .build();
            }
        })
                .map(new Func1<Request, Response>() {
                    @Override
                    public Response call(Request request) {
                        // IOException is checked and cannot leave a Func1, so it is rethrown as
                        // MVP2Exception, which Rx forwards down the chain as an error.
                        try {
                            return mHttpClient.newCall(request).execute();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                })
                .map(new Func1<Response, JSONObject>() {
                    @Override
                    public JSONObject call(Response response) {
                        try {
                            if (!response.isSuccessful()) {
                                // Closing the response before throwing releases its connection,
                                // since the body is never read on this path.
                                response.close();
                                throw new MVP2Exception();
                            }
                            return new JSONObject(response.body().string());
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                })
                .map(new Func1<JSONObject, String>() {
                    @Override
                    public String call(JSONObject jsonObject) {
                        try {
                            // getString throws JSONException when Url is absent, which ends the
                            // chain.
                            return jsonObject.getString("Url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                })
                .map(new Func1<String, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> call(String s) {
                        // For a Url whose query is offerId=A1&tpUID=T9 this emits the pair (A1,
                        // T9); a missing parameter gives null in that slot, and that null flows
                        // into the later steps.
                        Uri uri = Uri.parse(s);
                        return new Pair<String, String>(uri.getQueryParameter("offerId"), uri.getQueryParameter("tpUID"));
                    }
                });
    }

    /**
     * Posts a form with the client credentials, grant type, scope and user identity to the token
     * URL and parses the JSON reply into an OAuthToken with Gson.
     */
    private Observable<OAuthToken> getOAuthToken() {
        return Observable.fromCallable(new Callable<RequestBody>() {
            @Override
            public RequestBody call() throws Exception {
                // A missing arguments bundle and a missing uid both end up as an empty string, so
                // the form still carries an x-user-id field.
                String uid = "";
                if (getArguments() != null) {
                    uid = getArguments().getString(UID_KEY);
                    if (uid == null || uid.isEmpty()) {
                        uid = "";
                    }
                }
                return new FormBody.Builder()
                        .add("client_id", mvpCredentials.getMVP2ClientId())
                        .add("client_secret", mvpCredentials.getMVP2Secret())
                        .add("grant_type", getString(R.string.mvp2_grant_type))
                        .add("scope", getString(R.string.mvp2_scope))
                        .add("x-user-id", uid)
                        .add("x-user-idp", getString(R.string.mvp2_x_user_idp))
                        .build();
            }
        })
                .map(new Func1<RequestBody, Request>() {
                    @Override
                    public Request call(RequestBody requestBody) {
                        return new Request.Builder()
                                .url(getString(R.string.mvp2_oath_token_url))
                                .post(requestBody)
                                .header("Content-Type", "application/x-www-form-urlencoded")
                                .build();
                    }
                })
                .map(new Func1<Request, Response>() {
                    @Override
                    public Response call(Request request) {
                        try {
                            return mHttpClient.newCall(request).execute();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                })
                .map(new Func1<Response, OAuthToken>() {
                    @Override
                    public OAuthToken call(Response response) {
                        try {
                            // As in the other steps, a non-2xx status closes the response and
                            // fails the chain without reading the body.
                            if (!response.isSuccessful()) {
                                response.close();
                                throw new MVP2Exception();
                            }
                            return mGson.fromJson(response.body().string(), OAuthToken.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                });
    }

    /**
     * Calls the offers URL with the bearer token from mOAuthToken, so it must subscribe after that
     * field is set; the reply's data.offers array becomes Offer objects.
     */
    private Observable<List<Offer>> getOffers() {
        return Observable.fromCallable(new Callable<Request>() {
            @Override
            public Request call() throws Exception {
                return new Request.Builder()
                        .url(getString(R.string.mvp2_get_offers_url))
                        .header("Authorization", "Bearer " + mOAuthToken.getAccessToken())
                        .build();
            }
        })
                .map(new Func1<Request, Response>() {
                    @Override
                    public Response call(Request request) {
                        try {
                            return mHttpClient.newCall(request).execute();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                })
                .map(new Func1<Response, Offer[]>() {
                    @Override
                    public Offer[] call(Response response) {
                        try {
                            if (!response.isSuccessful()) {
                                response.close();
                                throw new MVP2Exception();
                            }
                            // Reads the data object and its offers array with org.json, then
                            // reserialises only the array for Gson, since Offer[] maps the array
                            // and not the wrapper. A missing data or offers key throws
                            // JSONException and fails the chain.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            return mGson.fromJson(
                                    ((jsonObject.getJSONObject("data")).getJSONArray("offers")).toString(),
                                    Offer[].class
                            );
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                })
                .map(new Func1<Offer[], List<Offer>>() {
                    @Override
                    public List<Offer> call(Offer[] offers) {
                        // Arrays.asList gives a fixed-size list backed by the array; findOffer
                        // only iterates it.
                        return Arrays.asList(offers);
                    }
                });
    }

    /**
     * Returns the first offer whose id equals mOfferId: for ids X, A1, A1 and mOfferId A1 it
     * returns the second element. An empty list or no match throws MVP2Exception, which the
     * calling map step turns into an error.
     */
    private Offer findOffer(List<Offer> offers) {
        Offer foundOffer;
        for (Offer offer : offers) {
            if (offer.getId().equals(mOfferId)) {
                foundOffer = offer;
                return foundOffer;
            }
        }
        throw new MVP2Exception();
    }

    /**
     * Builds the order JSON from the offer's attributes and the shared fields, posts it with the
     * bearer token and parses the reply's data object into an Order.
     */
    private Observable<Order> putOrder(final Offer offer) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String serviceId = "";
                String serviceType = "";
                // A later attribute with the same name overwrites an earlier one, and a missing
                // attribute leaves its value as an empty string.
                for (Offer.ProductOfferingAttribute pao : offer.getProductOfferingAttributes()) {
                    if ("ServiceId".equals(pao.getName())) {
                        serviceId = pao.getValue();
                    } else if ("ServiceType".equals(pao.getName())) {
                        serviceType = pao.getValue();
                    }
                }
                // For attributes ServiceId=S1 and ServiceType=T1 the body becomes
                // {"serviceId":"S1","serviceType":"T1","offer":{"id":mOfferId},"pai":mTPUID}. With
                // Android's JSONObject, putting a null value removes the key, so a null offer id
                // or tpUID leaves that field out.
                JSONObject orderBody = new JSONObject();
                orderBody.put("serviceId", serviceId);
                orderBody.put("serviceType", serviceType);

                JSONObject offerParameter = new JSONObject();
                offerParameter.put("id", mOfferId);

                orderBody.put("offer", offerParameter);

                orderBody.put("pai", mTPUID);
                return orderBody.toString();
            }


        })
                .map(new Func1<String, RequestBody>() {
                    @Override
                    public RequestBody call(String orderBody) {
                        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderBody);
                    }
                })
                .map(new Func1<RequestBody, Request>() {
                    @Override
                    public Request call(RequestBody requestBody) {
                        return new Request.Builder()
                                .url(getString(R.string.mvp2_put_offer_url))
                                .post(requestBody)
                                .header("Authorization", "Bearer " + mOAuthToken.getAccessToken())
                                .header("Content-Type", "application/json")
                                .build();
                    }
                })
                .map(new Func1<Request, Response>() {
                    @Override
                    public Response call(Request request) {
                        try {
                            return mHttpClient.newCall(request).execute();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                })
                .map(new Func1<Response, Order>() {
                    @Override
                    public Order call(Response response) {
                        try {
                            if (!response.isSuccessful()) {
                                response.close();
                                throw new MVP2Exception();
                            }
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // get("data") throws JSONException when the key is absent; otherwise
                            // the data value is reserialised and handed to Gson.
                            return mGson.fromJson(jsonObject.get("data").toString(), Order.class);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                });
    }

    /**
     * Tells the sign-on server which offer was bought by posting
     * {"ReceiptInfo":{"Service":...,"Product":mOfferId}}, and emits whether the server answered
     * with a 2xx status. The ticket header comes from
     * BelravelAccountManager.getCachedAccessTicket() rather than from the AuthTicketInfo the chain
     * started with.
     */
    private Observable<Boolean> updateBackend(final Order order) {
        return Observable.fromCallable(new Callable<Request>() {
            @Override
            public Request call() throws Exception {
                JSONObject orderBody = new JSONObject();
                JSONObject receiptInfoBody = new JSONObject();
                receiptInfoBody.put("Service", "TELSTRA_ONE_PLACE");
                receiptInfoBody.put("Product", mOfferId);
                orderBody.put("ReceiptInfo", receiptInfoBody);
                return new Request.Builder()
                        .url(getString(R.string.signon_server_url) + SSO_ENDPOINT)
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderBody.toString()))
                        .header("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket())
                        .build();
            }
        })
                .map(new Func1<Request, Response>() {
                    @Override
                    public Response call(Request request) {
                        try {
                            return mHttpClient.newCall(request).execute();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new MVP2Exception();
                        }
                    }
                })
                .map(new Func1<Response, Boolean>() {
                    @Override
                    public Boolean call(Response response) {
                        // Unlike the other steps, a failure status is emitted as false rather than
                        // thrown, and onNext turns false into an error; the body is not needed, so
                        // the response is closed either way.
                        boolean successful = response.isSuccessful();
                        response.close();
                        return successful;
                    }
                });
    }
}
