package com.belravel.nba.mobile.settings.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.nba.mobile.util.config.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The content-server environments that the program knows (the first added is the default) and the
 * one chosen in the environment settings: its base url becomes the program's, and a chosen
 * environment header goes with every request. The choice is kept in the preferences.
 */
public class UrlSettingsManager {
    private static final String PREFS = "UrlSettingsManager";
    private static final String KEY_ENVIRONMENT = "environment";
    private static final String KEY_HEADER = "environment header";
    private static UrlSettingsManager instance;

    private final Map<String, Environment> environments = new LinkedHashMap<>();

    public static synchronized UrlSettingsManager getInstance() {
        if (instance == null) {
            instance = new UrlSettingsManager();
        }
        return instance;
    }

    public void addEnvironment(Environment environment) {
        environments.put(environment.id, environment);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Applies the kept choice: PROD (or the first environment) when nothing was chosen. */
    public void setCurrentEnvironment(Context context) {
        String id = prefs(context).getString(KEY_ENVIRONMENT, environments.containsKey("PROD") ? "PROD" : null);
        Environment environment = id == null ? null : environments.get(id);
        if (environment == null && !environments.isEmpty()) {
            environment = environments.values().iterator().next();
        }
        if (environment != null) {
            Config.setBaseUrl(environment.baseUrl);
        }
        String header = prefs(context).getString(KEY_HEADER, "");
        if (header.isEmpty()) {
            ConnectionFactory.DEFAULT_HEADERS.remove("X-BelraVel-Environment");
        } else {
            ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-Environment", header);
        }
    }

    /** Chooses the environment with the id and applies it at once. */
    public void setEnvironment(Context context, String id) {
        prefs(context).edit().putString(KEY_ENVIRONMENT, id).commit();
        Environment environment = environments.get(id);
        if (environment != null) {
            Config.setBaseUrl(environment.baseUrl);
        }
    }

    /** Keeps the environment header ("" for none). */
    public void setEnvironmentHeader(Context context, String header) {
        prefs(context).edit().putString(KEY_HEADER, header).commit();
    }
}
