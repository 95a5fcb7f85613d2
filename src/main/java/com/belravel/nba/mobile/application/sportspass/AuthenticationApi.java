/*
 * Reports the signed-in user's subscription status as an RxJava Observable. On subscription it
 * builds the status URL from the auth base URL with the app id as a query parameter, sends a
 * blocking GET with the cached access ticket as a header, and parses a successful JSON body into
 * SubscriptionData. A non-success response becomes an error, and the body is closed either way.
 * Nothing runs until subscription, and the blocking call runs on whatever scheduler the subscriber
 * picks.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.net.Uri;

import com.google.gson.Gson;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.application.sportspass.model.SubscriptionData;
import com.belravel.nba.mobile.util.config.Config;

import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func1;

public class AuthenticationApi {

    private static final String STATUS_ENDPOINT = "subscription/status";
    /**
     * Created eagerly, so every caller shares one instance and its Gson.
     */
    private static final AuthenticationApi INSTANCE = new AuthenticationApi();

    private Gson gson = new Gson();

    public static AuthenticationApi getInstance() {
        return INSTANCE;
    }

    public Observable<SubscriptionData> subscriptionStatus() {
        return Observable.fromCallable(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                Uri.Builder builder = Uri.parse(BelravelAccountManager.YC_AUTH_BASE_URL)
                        .buildUpon()
                        .appendEncodedPath(STATUS_ENDPOINT)
                        .appendQueryParameter("application", Config.APP_ID);
                Uri uri = builder.build();
                DLog.v("checkUnsub", uri.toString());


                OkHttpClient client = OkConnectionFactory.getOkHttpClient();
                // Headers are read each time the callable runs, so a re-subscription sends
                // whatever ticket is cached at that moment.
                Request request = new Request.Builder().url(uri.toString())
                        .header("Accept", "application/json")
                        .header("X-BelraVel-AppID", Config.APP_ID)
                        .header("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket())
                        .build();

                Call call = client.newCall(request);
                // execute blocks the calling thread, and any IOException it throws reaches the
                // subscriber's onError through fromCallable.
                return call.execute();
            }
        }).map(new Func1<Response, SubscriptionData>() {
            @Override
            public SubscriptionData call(Response response) {
                try {
                    if (response.isSuccessful()) {
                        return gson.fromJson(response.body().charStream(), SubscriptionData.class);
                    } else {
                        throw new RuntimeException("Network call failed");
                    }
                } finally {
                    // Runs after parsing or after the throw, so the response body is always
                    // released.
                    response.body().close();
                }
            }
        });
    }


}
