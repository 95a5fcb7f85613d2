/*
 * Sends one blocking HTTP request per call and wraps its status and body in a Connection. Each
 * overload fills in defaults and calls the next one down, ending at the ten-argument version,
 * which merges the query parameters, sets the headers, picks a body and runs the call on a client
 * derived from the shared OkConnectionFactory client. A bad URL or an I/O error is not thrown but
 * returned as a Connection with code 0 and no data. The static default maps are read on every
 * request, so values put into them apply to later calls.
 */
package com.belravel.common.android.network;

import com.belravel.common.android.util.DLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Makes blocking HTTP requests. Every request may carry the default headers (app id, environment,
 * proxy) and default query parameters (app version, region) that the program sets at start.
 */
public class ConnectionFactory {
    public static final int DEFAULT_TIMEOUT = 30000;
    public static final HashMap<String, String> DEFAULT_HEADERS = new HashMap<>();
    public static final HashMap<String, String> DEFAULT_PARAMETERS = new HashMap<>();
    public static boolean ENHANCED_DIAGNOSTICS = false;

    public enum RequestMethod { GET, POST, PUT, DELETE }

    /**
     * Sends a GET with the default headers but without the default query parameters, and follows
     * redirects.
     */
    public static Connection getConnectionNoParameters(String url) {
        return getConnection(url, RequestMethod.GET, null, null, null, false, true, true);
    }

    public static Connection getConnection(String url, RequestMethod method, byte[] body, Map<String, String> headers,
                                           Map<String, String> parameters, boolean addDefaults) {
        return getConnection(url, method, body, headers, parameters, addDefaults, addDefaults, true);
    }

    public static Connection getConnection(String url, RequestMethod method, byte[] body, Map<String, String> headers,
                                           Map<String, String> parameters, boolean addDefaultParameters,
                                           boolean addDefaultHeaders, boolean followRedirects) {
        return getConnection(url, method, body, headers, parameters, addDefaultParameters, addDefaultHeaders,
                followRedirects, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT);
    }

    public static Connection getConnection(String url, RequestMethod method, byte[] body, Map<String, String> headers,
                                           Map<String, String> parameters, boolean addDefaultParameters,
                                           boolean addDefaultHeaders, boolean followRedirects,
                                           int connectTimeout, int readTimeout) {
        // The defaults go in first so that a caller's parameter with the same key replaces the
        // default one.
        HashMap<String, String> query = new HashMap<>();
        if (addDefaultParameters) {
            query.putAll(DEFAULT_PARAMETERS);
        }
        if (parameters != null) {
            query.putAll(parameters);
        }
        Request.Builder request;
        try {
            // addQueryParameters passes an unparsable URL through unchanged; the builder then
            // rejects it here, and the call ends as code 0.
            request = new Request.Builder().url(addQueryParameters(url, query));
        } catch (IllegalArgumentException e) {
            DLog.e("ConnectionFactory", e);
            return new Connection(0, null);
        }
        if (addDefaultHeaders) {
            for (Map.Entry<String, String> header : DEFAULT_HEADERS.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        // header() replaces any value already set under that name, so caller headers win over
        // defaults of the same name.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        RequestBody requestBody = body == null ? null : RequestBody.create(body, MediaType.parse("application/octet-stream"));
        // OkHttp requires a body for POST and PUT, so a missing one becomes an empty body with no
        // content type.
        if (requestBody == null && (method == RequestMethod.POST || method == RequestMethod.PUT)) {
            requestBody = RequestBody.create(new byte[0], null);
        }
        request.method(method.name(), requestBody);
        // newBuilder keeps the shared client's connection pool and dispatcher while applying this
        // request's redirect setting and millisecond timeouts.
        OkHttpClient client = OkConnectionFactory.getOkHttpClient().newBuilder()
                .followRedirects(followRedirects)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        // try-with-resources closes the response, and the whole body is read into memory before
        // that happens.
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody responseBody = response.body();
            return new Connection(response.code(), responseBody == null ? null : responseBody.bytes());
        } catch (IOException | IllegalArgumentException e) {
            DLog.e("ConnectionFactory", e);
            return new Connection(0, null);
        }
    }

    /** The url with its http scheme turned into https; other urls stay as they are. */
    public static String urlToHttps(String url) {
        return url != null && url.startsWith("http://") ? "https://" + url.substring("http://".length()) : url;
    }

    /** Adds each parameter to the url's query (keys and values encoded); other parameters of the url stay. */
    public static String addQueryParameters(String url, Map<?, ?> parameters) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null || parameters == null || parameters.isEmpty()) {
            return url;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<?, ?> parameter : parameters.entrySet()) {
            if (parameter.getKey() != null && parameter.getValue() != null) {
                builder.setQueryParameter(String.valueOf(parameter.getKey()), String.valueOf(parameter.getValue()));
            }
        }
        return builder.build().toString();
    }
}
