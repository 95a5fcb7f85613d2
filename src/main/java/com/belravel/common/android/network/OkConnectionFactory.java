/*
 * Builds the shared client lazily on the first call, with 30-second connect and read timeouts. The
 * method is synchronized, so threads that call at the same time still get the same single
 * instance.
 */
package com.belravel.common.android.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The one OkHttp client that the program's requests share. */
public class OkConnectionFactory {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(ConnectionFactory.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(ConnectionFactory.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }
}
