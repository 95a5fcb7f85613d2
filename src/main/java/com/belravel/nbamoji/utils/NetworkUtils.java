package com.belravel.nbamoji.utils;

import android.app.Application;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The emoji keyboard's HTTP client, with its response cache in the application's cache folder. */
public class NetworkUtils {
    private static final long CACHE_SIZE = 2 * 1024 * 1024;
    private static OkHttpClient client;

    public static synchronized void init(Application application) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cache(new Cache(new File(application.getCacheDir(), "emoji"), CACHE_SIZE))
                    .build();
        }
    }

    /** The body of the URL; an answer other than 2xx is an IOException. Call it off the main thread. */
    public static String get(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
