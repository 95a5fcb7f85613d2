package com.belravel.nba.mobile.accounts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import au.com.netball.R;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.application.sportspass.SportsPassActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client of the sign-on server (R.string.signon_server_url): it gets access tickets
 * (anonymous, or a user's from email and password), keeps the ticket in the preferences, and reads
 * and writes the user's profile segments with it. A user counts as signed in only with a user
 * ticket that the server gave.
 */
public class BelravelAccountManager {

    /** Told the outcome of a request to the sign-on server (on the main thread). */
    public interface AccountRequestListener {
        void onSuccess(AccountRequestType type, Object payload);

        void onFailure(AccountRequestType type, int httpCode, SSOErrorResponse error);
    }

    public static final String EXTRA_FEATURE = "Account landing page extra feature";
    public static final String EXTRA_NEXT_URL = "Account landing page extra next url";
    public static boolean YC_ACCOUNT_ENABLED = true;
    /** The sign-on server's base url, with a trailing slash; set by {@link #init}. */
    public static String YC_AUTH_BASE_URL = "";

    private static final String PREFS = "BelravelAccountManager";
    private static final String KEY_TICKET = "ticket";
    private static final String KEY_ANONYMOUS = "anonymous";
    private static final String KEY_OFFER = "auto activation offer id";
    private static final String KEY_ORDER = "auto activation order id";
    private static final ExecutorService REQUESTS = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs;
    private static String signOnUrl = "";
    private static ProfileData storedProfile = new ProfileData();

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        signOnUrl = context.getString(R.string.signon_server_url);
        YC_AUTH_BASE_URL = signOnUrl.endsWith("/") ? signOnUrl : signOnUrl + "/";
    }

    /** The kept access ticket; "" when there is none. */
    public static String getCachedAccessTicket() {
        return prefs == null ? "" : prefs.getString(KEY_TICKET, "");
    }

    /** True when a user (not only the device) is signed in. */
    public static boolean isUserAuthenticated() {
        return prefs != null && !getCachedAccessTicket().isEmpty() && !prefs.getBoolean(KEY_ANONYMOUS, true);
    }

    /** True when the feature is behind the sign-on. */
    public static boolean isSSOFeature(SSOConfigData.SSOFeatureType feature) {
        return YC_ACCOUNT_ENABLED && feature != null;
    }

    /** True when the user may use the feature: it is open, or the user is signed in. */
    public static boolean isFeatureAuthenticated(SSOConfigData.SSOFeatureType feature) {
        return !isSSOFeature(feature) || isUserAuthenticated();
    }

    /**
     * The sign-on landing page for a gated feature: the sports pass screen, where the user signs in
     * or buys the pass. With launch it is started at once.
     */
    public static Intent initLandingPage(Context context, SSOConfigData.SSOFeatureType feature, YCUrl next, boolean launch) {
        Intent intent = SportsPassActivity.buildIntent(context);
        intent.putExtra(EXTRA_FEATURE, feature == null ? null : feature.name());
        intent.putExtra(EXTRA_NEXT_URL, next == null ? null : next.toStringUrl());
        if (launch) {
            context.startActivity(intent);
        }
        return intent;
    }

    /** As above, for a feature named by its link (e.g. "yc://feature/SSO_LOGIN"). */
    public static Intent initLandingPage(Context context, String featureLink, YCUrl next, boolean launch) {
        YCUrl link = new YCUrl(featureLink);
        return initLandingPage(context, SSOConfigData.SSOFeatureType.fromString(link.getFirstPathSegment()), next, launch);
    }

    public static boolean isAccountLinked(AuthenticationType type) {
        for (String linked : storedProfile.getLinkedAccounts()) {
            if (type.name().equalsIgnoreCase(linked)) {
                return true;
            }
        }
        return false;
    }

    /** The profile read last (empty before any read). */
    public static ProfileData getStoredUserProfile() {
        return storedProfile;
    }

    /** Gets an anonymous ticket for the device from the server (POST auth/anonymous). */
    public static void authenticateUser(AuthenticationType type, AccountRequestListener listener, AnonymousLoginCredentials credentials) {
        if (type != AuthenticationType.ANONYMOUS) {
            fail(listener, AccountRequestType.AUTHENTICATE, 0, null);
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("device", credentials.userId);
        request("auth/anonymous", ConnectionFactory.RequestMethod.POST, query, null, AuthTicketInfo.class, AccountRequestType.AUTHENTICATE, listener);
    }

    /** Signs the user in with email and password (POST auth/login, EMAIL:PASSWORD in the body; the server knows its accounts). */
    public static void authenticateUser(String email, String password, AccountRequestListener listener) {
        request("auth/login", ConnectionFactory.RequestMethod.POST, null, (email + ":" + password).getBytes(StandardCharsets.UTF_8),
                AuthTicketInfo.class, AccountRequestType.AUTHENTICATE, listener);
    }

    /** Checks the recovery PIN sent to the email (POST auth/recovery/EMAIL:PIN; the server knows its accounts' PINs). */
    public static void validateRecoveryPin(String email, String pin, AccountRequestListener listener) {
        request("auth/recovery/" + Uri.encode(email + ":" + pin), ConnectionFactory.RequestMethod.POST, null, null,
                ForgotPasswordData.class, AccountRequestType.VALIDATE_RECOVERY_PIN, listener);
    }

    public static void getBasicUserProfile(AccountRequestListener listener) {
        getProfileSegment("BASIC", listener);
    }

    /** Reads a segment of the signed-in user's profile (GET profile/SEGMENT/TICKET); without a ticket it fails (401). */
    public static void getProfileSegment(String segment, AccountRequestListener listener) {
        if (getCachedAccessTicket().isEmpty()) {
            fail(listener, AccountRequestType.GET_PROFILE_SEGMENT, 401, null);
            return;
        }
        request("profile/" + segment + "/" + Uri.encode(getCachedAccessTicket()), ConnectionFactory.RequestMethod.GET, null, null,
                ProfileData.class, AccountRequestType.GET_PROFILE_SEGMENT, listener);
    }

    /** Writes values into a segment of the signed-in user's profile (PUT profile/SEGMENT/TICKET). */
    public static void updateProfileSegment(String segment, ArrayList<KeyValuePair> values, AccountRequestListener listener) {
        if (getCachedAccessTicket().isEmpty()) {
            fail(listener, AccountRequestType.UPDATE_PROFILE_SEGMENT, 401, null);
            return;
        }
        Map<String, String> query = new HashMap<>();
        for (KeyValuePair value : values) {
            query.put(value.key, value.value);
        }
        request("profile/" + segment + "/" + Uri.encode(getCachedAccessTicket()), ConnectionFactory.RequestMethod.PUT, query, null,
                ProfileData.class, AccountRequestType.UPDATE_PROFILE_SEGMENT, listener);
    }

    /** Forgets the ticket and the profile. */
    public static void logoutSync(Context context) {
        if (prefs == null) {
            init(context);
        }
        prefs.edit().remove(KEY_TICKET).remove(KEY_ANONYMOUS).apply();
        storedProfile = new ProfileData();
    }

    public static void setAutoActivationOfferId(Context context, String offerId) {
        preferences(context).edit().putString(KEY_OFFER, offerId).apply();
    }

    public static String getAutoActivationOfferId() {
        return prefs == null ? null : prefs.getString(KEY_OFFER, null);
    }

    public static void clearAutoActivationOfferId(Context context) {
        preferences(context).edit().remove(KEY_OFFER).apply();
    }

    public static void setAutoActivationOrderId(Context context, String orderId) {
        preferences(context).edit().putString(KEY_ORDER, orderId).apply();
    }

    public static String getAutoActivationOrderId() {
        return prefs == null ? null : prefs.getString(KEY_ORDER, null);
    }

    public static void clearAutoActivationOrderId(Context context) {
        preferences(context).edit().remove(KEY_ORDER).apply();
    }

    private static SharedPreferences preferences(Context context) {
        if (prefs == null) {
            init(context);
        }
        return prefs;
    }

    private static <T> void request(final String path, final ConnectionFactory.RequestMethod method, final Map<String, String> query,
                                    final byte[] body, final Class<T> answer, final AccountRequestType type, final AccountRequestListener listener) {
        REQUESTS.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                Connection connection = ConnectionFactory.getConnection(YC_AUTH_BASE_URL + path, method, body, headers, query, false, true, true);
                if (!connection.successfulResponse() || connection.data == null) {
                    fail(listener, type, connection.code, new SSOErrorResponse(NodeFactory.nodeFromBytes(connection.data), connection.code));
                    return;
                }
                final T payload;
                try {
                    payload = GSON.fromJson(new String(connection.data, StandardCharsets.UTF_8), answer);
                } catch (JsonSyntaxException e) {
                    DLog.e("BelravelAccountManager", e);
                    fail(listener, type, connection.code, null);
                    return;
                }
                keep(payload);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(type, payload);
                    }
                });
            }
        });
    }

    private static void keep(Object payload) {
        if (payload instanceof AuthTicketInfo && prefs != null) {
            AuthTicketInfo ticket = (AuthTicketInfo) payload;
            prefs.edit().putString(KEY_TICKET, ticket.ticket).putBoolean(KEY_ANONYMOUS, ticket.anonymous).apply();
        } else if (payload instanceof ProfileData) {
            storedProfile = (ProfileData) payload;
        }
    }

    private static void fail(final AccountRequestListener listener, final AccountRequestType type, final int code, final SSOErrorResponse error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(type, code, error);
            }
        });
    }
}
