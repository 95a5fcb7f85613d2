/*
 * Fetches a url's body as one string through RxJava: nothing is sent until a subscriber arrives,
 * the request then blocks that subscriber's thread, and a non-success status is emitted as an
 * error.
 */
package com.belravel.nba.mobile.video;

import com.belravel.common.android.network.OkConnectionFactory;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Fetches a video's chapter markers: a JSON object of marker name to time in seconds.
 */
public class BrightCoveUtils {
    public Observable<String> getChapterMarkersFromurl(final String url) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Request request = new Request.Builder().url(url).build();
                // Try-with-resources closes the response, and with it the body, on every path.
                try (Response response = OkConnectionFactory.getOkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) throw new IOException("Chapter markers: HTTP " + response.code());
                    return response.body().string();
                }
            }
        });
    }
}
