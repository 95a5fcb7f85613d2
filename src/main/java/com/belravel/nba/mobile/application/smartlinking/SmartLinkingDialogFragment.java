/*
 * Shows a dialog while it fetches a web url in the background, then hands the YC url found in the
 * response's X-BelraVel-YCURL header to the app's url resolver. newInstance stores the url in the
 * arguments; onResume starts a request on the IO scheduler and onPause unsubscribes from it, so a
 * new request starts each time the dialog returns to the foreground. The header value is delivered
 * on the main thread, where the subscriber resolves it against the hosting activity and closes the
 * dialog.
 */
package com.belravel.nba.mobile.application.smartlinking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import au.com.netball.R;

import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Requests the given url and resolves the BelraVel url returned in the response header.
 */
public class SmartLinkingDialogFragment extends DialogFragment {

    private static final String KEY_URL = "key_url";
    /**
     * Kept only so onPause can unsubscribe; replaced with a fresh subscription on every onResume.
     */
    private Subscription mSubscription;

    public static SmartLinkingDialogFragment newInstance(String url) {
        SmartLinkingDialogFragment smartLinkFragment = new SmartLinkingDialogFragment();

        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        smartLinkFragment.setArguments(args);

        return smartLinkFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_smart_linking, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting here pairs each request with the onPause that unsubscribes it, so no result is
        // delivered while the dialog is paused.
        mSubscription = makeNetworkRequest();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private Subscription makeNetworkRequest() {
        return Observable.fromCallable(new Callable<OkHttpClient>() {
            @Override
            public OkHttpClient call() throws Exception {
                // A new client is built per request, and this runs off the main thread because the
                // chain is subscribed on Schedulers.io().
                return new OkHttpClient();
            }
        }).map(new Func1<OkHttpClient, Response>() {
            @Override
            public Response call(OkHttpClient okHttpClient) {
                // The User-Agent is fixed to mobile android and the url is read from the
                // arguments, so the fragment must be created through newInstance for KEY_URL to be
                // present.
                final Request request = new Request.Builder().get().header("User-Agent", "mobile android").
                        url(getArguments().getString(KEY_URL)).build();

                Response response = null;
                try {
                    // execute() blocks until the response arrives, which the IO scheduler allows
                    // without stalling the UI.
                    response = okHttpClient.newCall(request).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return response;
            }
        }).map(new Func1<Response, String>() {
            @Override
            public String call(Response response) {
                // OkHttp returns null here when the header is absent, and the subscriber ignores
                // null values.
                return response.header("X-BelraVel-YCURL");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buildYCUrlSubscriber());
    }

    private Subscriber<String> buildYCUrlSubscriber() {
        return new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String ycUrlStr) {
                if (ycUrlStr != null) {
                    YCUrlResolver.get().resolveUrl(ycUrlStr, getActivity());
                    // Dismissal happens only after a non-null YC url has been handed to the
                    // resolver; without one the dialog stays open.
                    dismiss();
                }
            }
        };
    }


}
