/*
 * Runs the home screen. onCreate wires up integrations, the radio loader, deep-link handling and
 * the optional version, root and rating checks. populateViews builds the layout and installs
 * NBAHomeFragment under the tag HOME_FRAGMENT. onSplashGone then runs the post-splash steps:
 * notification and rating prompts, onboarding, location setup and geofence drawer updates. The
 * fragment feeds data back through setHomeData, onHeadlineGameFocusedChanged and the
 * GameStatsListener callback, and these drive the compact scorebar. callDMAScheduler polls a DMA
 * endpoint and publishes a "yes", "no" or "err" result to preferences and to the shared connection
 * parameters; onDestroy removes pending polls, cache listeners and the geofence subscription.
 */
package com.belravel.nba.mobile.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import au.com.netball.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.bus.events.AppVersionUpdateRequired;
import com.belravel.common.android.fragment.DataLoader;
import com.belravel.common.android.integrations.ProximityIntegrationManager;
import com.belravel.common.android.location.GeoFencedVenueActivity;
import com.belravel.common.android.location.LocationCache;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.onboarding.OnboardingPage;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.radio.RadioData;
import com.belravel.common.android.ui.IconButton;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.ThemeManager;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.application.IntegrationInitializer;
import com.belravel.nba.mobile.application.NetLeagueApplication;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.application.smartlinking.SmartLinkingDialogFragment;
import com.belravel.nba.mobile.appmode.appModeSwitcherFragment;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.geofence.model.GeofenceStateChangeEvent;
import com.belravel.nba.mobile.home.data.DMAAuthorization;
import com.belravel.nba.mobile.home.data.DMAResponse;
import com.belravel.nba.mobile.home.data.HeadlineItem;
import com.belravel.nba.mobile.home.data.HeadlineItemType;
import com.belravel.nba.mobile.home.data.HomeData;
import com.belravel.nba.mobile.home.data.VersionData;
import com.belravel.nba.mobile.home.fragment.NBAHomeFragment;
import com.belravel.nba.mobile.overlay.OverlayManager;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.settings.application.ApplicationSettingsActivity;
import com.belravel.nba.mobile.settings.notifications.NotificationSettingsActivity;
import com.belravel.nba.mobile.ui.CountdownClock;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.video.RootActivityCloseEvent;
import com.belravel.nba.mobile.video.ima.ImaPrerollConfigListener;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NBAHomeActivity extends GeoFencedVenueActivity implements
        AppBarLayout.OnOffsetChangedListener, NBAHomeFragment.HeadlineGameChangedListener, GameStatsCache.GameStatsListener,
        Animation.AnimationListener, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /** The refresh button */
    private IconButton refreshButton;
    /** Animation to use on refresh icon when refreshing is needed */
    private Animation autorefreshAnimation;

    /** Headline drawer down arrow */
    private ImageView arrow;
    /**
     * Handler that schedules dmaRunnable, bound to the looper of the thread that calls
     * callDMAScheduler; each call to that method replaces it with a new one.
     */
    private Handler handler;
    /**
     * One DMA poll; it reposts itself through handler after a failure, and onDestroy removes the
     * latest instance from handler.
     */
    private Runnable dmaRunnable;
    /**
     * Game id set outside this class; handleLaunchFromPushNotification reads it and clears it on
     * each resume, so one stored id opens the game stats screen only once.
     */
    public static String LAUNCH_BOX_ID;
    /**
     * Request code matched in onActivityResult; a RESULT_OK with this code triggers the tweet
     * analytics event and loyalty rewards.
     */
    public static final int TWEET_COMPOSER_REQUEST_CODE = 11;
    /** Twitter auth client; receives the activity results passed to this activity. */
    public TwitterAuthClient authClient;

    /** resource id for the message center icon in the titlebar, if present */
    public static int RESOURCE_ID_MESSAGE_CENTER_ICON;
    /**
     * With MULTIPLE_THEMES set, populateTitlebar picks the dark or light variant from
     * ThemeManager; otherwise it uses RESOURCE_ID_MESSAGE_CENTER_ICON.
     */
    public static int RESOURCE_ID_MESSAGE_CENTER_ICON_LIGHT;
    public static int RESOURCE_ID_MESSAGE_CENTER_ICON_DARK;
    /**
     * View id looked up on the message center button that populateTitlebar adds.
     */
    public static int RESOURCE_MESSAGE_CENTER_VIEW_ID;
    /** resource id for the message center URL */
    public static int RESOURCE_MESSAGE_CENTER_YCURL;
    /** if true, the message center icon will be shown */
    public static boolean has_titlebar_message_center;
    /**
     * Request code handled in onRequestPermissionsResult; a grant can lead to a follow-up request
     * under REQUEST_BACKGROUND_LOCATION.
     */
    public static final int REQUEST_FINE_LOCATION = 2;
    public static final int REQUEST_BACKGROUND_LOCATION = 4;
    private final static String TAG = "NBAHomeActivity";
    /**
     * Executable that read() runs with a property name, taking its first output line as the value.
     */
    private static String GETPROP_EXECUTABLE_PATH = "/system/bin/getprop";

    /** true if data is loading */
    private boolean loading = false;
    /**
     * Home fragment created in populateViews; it stays null until then. Refreshes, the scorebar
     * and the mode switcher callbacks use it.
     */
    private NBAHomeFragment fragment;

    /**
     * Bundle key for isShowingSplash; onCreate reads it on recreation to decide whether to show
     * the splash again.
     */
    public static final String IS_SHOWING_SPLASH = "IS_SHOWING_SPLASH";

    /**
     * Preferences file and key that hold the last DMA result: "yes", "no" or "err".
     */
    public static final String PREFERENCES_DMA_FILE_NAME = "NBAHomeActivity DMA File";
    public static final String PREFERENCES_DMA_ENABLED = "NBAHomeActivity DMA Enabled";

    /**
     * Rating prompt state: a counter of opens since the last prompt, and a flag set once the user
     * picks "Don't Ask Again" or "Yes".
     */
    private static final String PREFERENCES_RATE_APP_FILE_NAME = "NBAHomeActivity Rate App File";
    private static final String PREFERENCES_OPENS_SINCE_LAST_RATE_PROMPT_KEY =
            "NBAHomeActivity Opens Since Last Rate Prompt Key";
    private static final String PREFERENCES_ALREADY_RATED_APP_KEY = "NBAHomeActivity Already Rated App Key";

    /** Request code for enabling Bluetooth */
    public static final int REQUEST_CODE_BT_ENABLE = 10;

    /**
     * Read from the "Enabled" child of sonic_config in onCreate; when true, setLoading never
     * starts the refresh animation.
     */
    private boolean hasSonic;

    public void setHeadlineHeight(int headlineHeight) {
        this.headlineHeight = headlineHeight;
    }

    private int headlineHeight;

    private ImageView titlebarImageView;

    /** If not null, this is notified when the splash screen is gone */
    private OnSplashGoneInterface onSplashGoneInterface;

    /** If not null, this is notified when this activity receives a call to onRequestPermissionsResult() */
    private OnRequestPermissionResult mOnRequestPermissionResult;

    /** Listener for the IMA preroll configuration */
    private ImaPrerollConfigListener mPrerollConfigListener;

    private ProvideOnboardingConfig provideOnboardingConfig;

    /**
     * True from showSplash until the end of onSplashGone; onSaveInstanceState stores it so a
     * recreated activity can show the splash again.
     */
    private boolean isShowingSplash;

    /**
     * Radio data parsed in radioWrapper.loadCallback; populateCallback only acts when this is
     * non-null.
     */
    private RadioData radioData;
    private DataLoader radioLoader;
    private DataLoader.LoadFunctionWrapper radioWrapper;
    /**
     * Version loader and wrapper, created only when appVersionCheck runs.
     */
    private DataLoader versionLoader;
    private DataLoader.LoadFunctionWrapper versionWrapper;
    private VersionData versionData;
    /**
     * Gate for onGameStatsLoaded; the scorebar is only redrawn while this is true.
     */
    private boolean showingHeadlineContent;
    /**
     * Inflated in populateViews from redesign_headline_scrolled; every toolbar* view below is
     * looked up inside it.
     */
    private View scorebarView;
    private TextView toolbarHomeInfo, toolbarAwayInfo;
    private TextView toolbarCenterTop, toolbarCenterBottom;
    private ImageView toolbarHomePossession, toolbarAwayPossession;
    private ImageView toolbarHomeLogo, toolbarAwayLogo;
    /**
     * Headline game currently in focus, set by onHeadlineGameFocusedChanged; the scorebar shows
     * only this game.
     */
    private String currentGameId;
    /**
     * Latest data from setHomeData; updateScorebarView returns at once while this is null.
     */
    private HomeData homeData;
    /**
     * Container for the geofence drawer; its visibility follows geoDrawerTitlebarButton.
     */
    private ViewGroup headlineDrawerLayout;
    /**
     * Subscription to GeofenceStateChangeEvent made in onSplashGone and ended in onDestroy.
     */
    private Subscription geoDrawerUpdateSubscription;
    private CompoundButton geoDrawerTitlebarButton;
    private View geoDrawerView;
    /**
     * Gameday lock views, shown or hidden by showGamedayLockScreen.
     */
    private View gamedayLockScreen;
    private TextView gamedayLockText;
    private CountdownClock gamedayCountdownClock;
    /**
     * Static reference to the most recently created instance; the DMA subscriber uses it to reach
     * the DMA preferences file.
     */
    public static Context mContext;

    /**
     * Locks the screen to portrait in every app except the NBA-D league app.
     */
    @Override
    public boolean getLockToPortrait() {
        //lock to portrait unless NBA-D
        return !Config.isNBADLeagueApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This statement and the ones after it up to super.onCreate run before the superclass sets
        // itself up.
        mainHandler = new Handler();
        initiateMarketCheck(this, false, MARKET_CACHE_EXPIRATION_MILLIS);
        mContext = this;
        // The application object may implement OnSplashGoneInterface; if so, onSplashGone hands it
        // the content frame id.
        if(this.getApplicationContext() instanceof OnSplashGoneInterface) {
            this.onSplashGoneInterface = (OnSplashGoneInterface) this.getApplicationContext();
        }

        // Initializes integrations now. If the initializer also implements
        // OnRequestPermissionResult, it receives every permission result after this activity has
        // handled it.
        IntegrationInitializer initializer = new IntegrationInitializer();
        initializer.init(this);
        if (initializer instanceof OnRequestPermissionResult) {
            mOnRequestPermissionResult = (OnRequestPermissionResult) initializer;
        }

        // The same listener is kept in this class's field and in the inherited
        // prerollConfigListener.
        mPrerollConfigListener = new ImaPrerollConfigListener();
        prerollConfigListener = mPrerollConfigListener;

        // Sonic config decides whether setLoading may animate the refresh icon.
        hasSonic = ConfigLoader.retrieveConfig("sonic_config")
                .getBooleanChildWithName("Enabled");

        // Sends an ACTION_MAIN broadcast with CATEGORY_HOME each time the activity is created.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        sendBroadcast(i);

        // Builds the radio loader and its callbacks; loadRadioData in populateViews dispatches the
        // load later.
        initRadioLoader();

        if (this.getApplication() instanceof ProvideOnboardingConfig) {
            provideOnboardingConfig = (ProvideOnboardingConfig)getApplication();
        }

        super.onCreate(savedInstanceState);

        // A launcher MAIN intent that lands on an activity that is not the task root means the
        // task already exists below it, so this extra home instance finishes and the existing task
        // stays as it was.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        // Registers this activity as the root for NavigationManager.
        NavigationManager.setRootActivity(this);

        // Intialize currentId before showing splash
        YinzMenuActivity.currentId = "0";

        // If we have a deep link in the intent that was used to launch this activity, pass it on to the
        // URL resolver
        Intent intent = getIntent();
        YCUrl ycurl;
        Uri data;
        // A launching intent with an action and data is treated as a deep link, and only YC links
        // are resolved. The splash is shown only when no such data exists, and on recreation only
        // if it was still showing: a recreation during the splash restores true and shows it
        // again, one after it restores false and skips it.
        if (intent != null && intent.getAction() != null && intent.getData() != null) {
            data = intent.getData();
            ycurl = new YCUrl(data.toString());
            if (ycurl.isYCLink()) {
                YCUrlResolver.get().resolveUrl(ycurl, this);
            }
        } else {
            if (savedInstanceState == null || savedInstanceState.getBoolean(IS_SHOWING_SPLASH, false)) {
                showSplash();
            }
        }

        // Version check and root detection each run only when their config switch is on; root
        // detection may finish this activity.
        if(Config.isVersionCheckEnabled()) {
            appVersionCheck();
        }

        if(Config.isRootDetectionEnabled()) {
            rootDetection();
        }

        showingHeadlineContent = false;

        // The application gets the onCreate callback if it implements YinzLifecycleCallbacks.
        if(this.getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks) this.getApplicationContext()).onCreate(this, savedInstanceState);
        }

        // The AppRate-based dialog is separate from the counter prompt in
        // incrementOrPromptAppRating, and each has its own switch.
        if(Config.SHOW_APP_RATE_DIALOG) {
            showAppRate();
        }

        // If we have a smart linking deep link, start the process for resolving it
        Uri smartlinking = getIntent().getData();
        // A smart link whose host is "smartlinks.example" opens its "url" query parameter; a smart
        // link without that parameter shows a dialog carrying the full link text. The same data
        // may already have gone through the YC deep-link branch above.
        if(smartlinking != null && smartlinking.getHost().equals("smartlinks.example")) {
            if (smartlinking.getQueryParameter("url") != null) {
                // Just open the URL
                YCUrlResolver.get().resolveUrl(smartlinking.getQueryParameter("url"), this);
            } else {
                // If no URL, then open a dialog notifying the user that the deep link they clicked was not valid
                SmartLinkingDialogFragment.newInstance(smartlinking.toString()).show(getSupportFragmentManager(), null);
            }
        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        // Major analytics resource for the home screen.
        return R.string.analytics_res_major_home;
    }

    /**
     * Current DMA retry delay in milliseconds; callDMAScheduler resets it to 60 and each failure
     * doubles it.
     */
    private int delay;

    /**
     * The first poll runs 60 ms after the call. A success posts nothing more, so the poll then
     * stops. An error or null response doubles the delay and reposts while it stays below 3600000:
     * retries wait 120, 240 and so on up to 1966080 ms, and the next doubling, 3932160, ends them,
     * so there are at most fifteen retries. A second call replaces handler and dmaRunnable, so
     * onDestroy removes only the latest runnable.
     */
    public void callDMAScheduler(HomeData homeData) {
        handler = new Handler();
        delay = 60;
        dmaRunnable = new Runnable() {
            public void run() {
                getDMAObservable(homeData.dmaNode.url, homeData.dmaNode.accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<DMAResponse[]>() {
                            @Override
                            public void onCompleted() {
                                // NO-OP
                            }

                            @Override
                            public void onError(Throwable e) {
                                DLog.v("DMA:RxNetworkCall", "ERROR");
                                // Writes "err", then reads it back; apply updates the in-memory
                                // preferences at once, so the read returns "err", which becomes
                                // the "nfldma" default connection parameter.
                                SharedPreferences prefs = NBAHomeActivity.mContext.getSharedPreferences(NBAHomeActivity.PREFERENCES_DMA_FILE_NAME, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString(PREFERENCES_DMA_ENABLED, "err");
                                editor.apply();
                                String dmaPrefs = prefs.getString(PREFERENCES_DMA_ENABLED, "no");
                                ConnectionFactory.DEFAULT_PARAMETERS.put("nfldma", dmaPrefs);
                                DLog.v("DMA", "Save nfldma = err (network error) in prefs and update default parameters");
                                // Exponential backoff: 60 becomes 120 on the first failure, 240 on
                                // the second, and so on.
                                delay *= 2;
                                if (delay < 3600000) {
                                    handler.postDelayed(dmaRunnable, delay);
                                }
                            }

                            @Override
                            public void onNext(DMAResponse[] dmaResponses) {
                                // mobileWebEnabled becomes true when any response whose current
                                // game id equals the DMA node's has an authorization named NO_AUTH
                                // that lists MOBILE_WEB. The break leaves only the inner loop. An
                                // empty array, or one with no matching game, gives "no" rather
                                // than "err".
                                if(dmaResponses != null) {
                                    SharedPreferences prefs = NBAHomeActivity.mContext.getSharedPreferences(NBAHomeActivity.PREFERENCES_DMA_FILE_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    boolean mobileWebEnabled = false;
                                    for(DMAResponse dmaResponse : dmaResponses) {
                                        if(dmaResponse.getCurrentGameId().equals(homeData.dmaNode.currentGameId)) {
                                            for(DMAAuthorization dmaAuthorization : dmaResponse.getAuthorizations()) {
                                                if(dmaAuthorization.getName().equals("NO_AUTH") && Arrays.asList(dmaAuthorization.getFormFactors()).contains("MOBILE_WEB")) {
                                                    mobileWebEnabled = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Same publish step as the error path, storing "yes" or "no"
                                    // and then copying it to "nfldma"; a successful poll is not
                                    // rescheduled.
                                    editor.putString(NBAHomeActivity.PREFERENCES_DMA_ENABLED, (mobileWebEnabled ? "yes" : "no"));
                                    editor.apply();
                                    String dmaPrefs = prefs.getString(NBAHomeActivity.PREFERENCES_DMA_ENABLED, "no");
                                    ConnectionFactory.DEFAULT_PARAMETERS.put("nfldma", dmaPrefs);
                                    DLog.v("DMA:RxNetworkCall", "SUCCESS");
                                    DLog.v("DMA", "Saving nfldma = " + dmaPrefs + " in prefs and update default parameters");
                                } else {
                                    SharedPreferences prefs = NBAHomeActivity.mContext.getSharedPreferences(NBAHomeActivity.PREFERENCES_DMA_FILE_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString(NBAHomeActivity.PREFERENCES_DMA_ENABLED, "err");
                                    editor.apply();
                                    String dmaPrefs = prefs.getString(NBAHomeActivity.PREFERENCES_DMA_ENABLED, "no");
                                    ConnectionFactory.DEFAULT_PARAMETERS.put("nfldma", dmaPrefs);
                                    DLog.v("DMA", "Save nfldma = err (null response) in prefs and update default parameters");
                                    delay *= 2;
                                    if (delay < 3600000) {
                                        handler.postDelayed(dmaRunnable, delay);
                                    }
                                }
                            }
                        });
            }
        };
        handler.postDelayed(dmaRunnable, delay);
    }

    /**
     * fromCallable defers the request until subscription, so it runs on whatever scheduler the
     * caller subscribes on (io in callDMAScheduler). The URL passes through
     * ConnectionFactory.addQueryParameters with an empty map, and the token is sent as a Bearer
     * header. A success status is parsed by Gson as a DMAResponse array, any other status returns
     * null, and a thrown exception reaches the subscriber's onError. try-with-resources closes the
     * response in every case.
     */
    private static Observable<DMAResponse[]> getDMAObservable(final String dmaUrl, final String accessToken) {
        return Observable.fromCallable(new Callable<DMAResponse[]>() {
            @Override
            public DMAResponse[] call() throws Exception {
                OkHttpClient client = OkConnectionFactory.getOkHttpClient();
                Gson gson = new Gson();
                String url = ConnectionFactory.addQueryParameters(dmaUrl, new HashMap<>());
                Request.Builder builder = new Request.Builder().url(url);
                builder.addHeader("Authorization", "Bearer " + accessToken);
                Request request = builder.build();
                DLog.v("DMA:RxNetworkCall", request.toString());
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        return gson.fromJson(response.body().charStream(), DMAResponse[].class);
                    } else {
                        return null;
                    }
                }
            }
        });
    }

    protected void showSplash() {
        // Tracks the splash through Adobe when enabled, and marks the splash as showing before the
        // superclass displays it.
        if (AdobeManager.ADOBE_ENABLED) {
            AdobeManager.trackSplashShown();
        }
        isShowingSplash = true;
        super.showSplash();
    }

    public void unregisterInlineAdsListener(YinzMenuActivity.InlineAdListener listener) {
        // Clears the listener only if it is the one registered, so an older listener unregistering
        // does not drop a newer one.
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Listener for ad changes
     */
    private YinzMenuActivity.InlineAdListener listener;
    /**
     * Inline ad data kept beside the ad listener.
     */
    private AdsData.InlineAds inlineAds;

    /**
     * The radio loader uses loader id 0, always needs a load, and reads LOADING_PATH_RADIO with no
     * URL; canned data is used only when a canned loading id exists. Location parameters are
     * reported when server geo reporting is enabled.
     */
    private void initRadioLoader() {
        (radioLoader = new DataLoader(0, this) {

            @Override
            protected boolean cannedEnabled() {
                return getCannedLoadingId() != 0;
            }

            @Override
            protected boolean loadRequired() {
                return true;
            }

            @Override
            protected int getLoadingPath() {
                return R.string.LOADING_PATH_RADIO;
            }

            @Override
            protected String getLoadingUrl() {
                return null;
            }}).reportLocationParameters(BaseConfig.SERVER_GEO_REPORTING_ENABLED);

        radioWrapper = new DataLoader.LoadFunctionWrapper() {
            @Override
            public void loadJSONCallback(String jsonResponse) {
            }

            @Override
            public void loadCallback(Node response) {
                // The XML response is parsed into RadioData on each load and replaces the previous
                // data.
                radioData = new RadioData(response);
                DLog.v("Got radio data in Home, size: " + radioData.size());
            }

            @Override
            public void populateCallback() {
                if (radioData != null) {
                    DLog.v("Calling setRadioStream() in Home");
                    // With HIDE_RADIO_BUTTON_FOR_OUT_OF_MARKET, the stream goes through
                    // setRadioStreamCustom instead of setRadioStream.
                    if(Config.HIDE_RADIO_BUTTON_FOR_OUT_OF_MARKET){
                        setRadioStreamCustom(radioData);
                    }else{
                        setRadioStream(radioData);
                    }
                }
            }
        };
    }

    /**
     * Load the radio data
     */
    private void loadRadioData() {
        // Dispatches the radio load through the wrapper built in initRadioLoader, so
        // initRadioLoader must have run first.
        radioLoader.dispatchLoad(radioWrapper, false);
    }

    /**
     * Remembers whether the splash screen is showing.
     */
    @Override
    protected void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        // Saved after super so onCreate can tell whether the splash was still up when state was
        // saved.
        b.putBoolean(IS_SHOWING_SPLASH, isShowingSplash);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the onboarding config on every start.
        ModernOnboardingManager.reloadConfig(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DLog.v("Calling onResume() in NBAHomeActivity");
        // Resets the menu id to "0" on every resume, as onCreate does.
        YinzMenuActivity.currentId = "0";
        // Opens any game waiting in LAUNCH_BOX_ID before the other resume steps.
        handleLaunchFromPushNotification();
        if(Config.isNetballApp()){
            setupBottomNav();
        }
        initiateVenueCheck();
        // "show_overlay" is set only once the overlay has actually been shown. Until the sports
        // pass screen has appeared, the check repeats on each resume without showing anything.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean overlayShown = sp.getBoolean("show_overlay",false);
        if (!overlayShown) {
            Log.d(TAG," overlayShown: "+overlayShown);
            // Only show overlay after the sports pass screen has been shown
            if (NetLeagueApplication.SPORTS_PASS_ACTIVITY_SHOWN) {
                OverlayManager.showOverlayOnFirstLaunch(this, getClass().getCanonicalName(),
                        R.drawable.hidescore_overlay);
                sp.edit().putBoolean("show_overlay", true).apply();
            }
        } else {
            Log.d(TAG,"else overlayShown: "+overlayShown);
        }
    }

    private void initiateVenueCheck() {
        DLog.v("VenueCheck|GeoCheck","INitiating venue check. current status: " + userIsInVenue());
        // The check is skipped only when the venue has 4G, the cached location has not expired and
        // the user is already in the venue. Otherwise a check runs, forced only when the user is
        // outside the geofence. userCanceledLbsDialog always returns true here, so the check is
        // never user initiated.
        boolean isOutsideGeoFence = !userIsInVenue();
        boolean forceCheck = isOutsideGeoFence;
        if (BaseConfig.VENUE_HAS_4G && !LocationCache.isExpired(this, CACHE_EXPIRATION_MILLIS) && !isOutsideGeoFence) {
            //it has valid 4g venue, is in venue, and is cached
            //do not perform a check
        } else {
            performVenueCheck(!userCanceledLbsDialog(), false, forceCheck);
        }
    }

    private void performVenueCheck(boolean userInitiated, boolean cancelable, boolean forceCheck) {
        // The listener may be called off the UI thread, so the update is posted to it;
        // handleVenueCheckUpdate then refreshes the home fragment.
        venueCheck(userInitiated, cancelable, new LocationUpdateListener() {
            @Override
            public void onLocationUpdated(boolean userIsInCommunity, boolean isVenueStateChanged) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DLog.v("VenueCheck|GeoCheck","Retruned from venue check and refreshing. current status: " + userIsInVenue());
                        handleVenueCheckUpdate();
                    }
                });
            }
        }, forceCheck);
    }

    private void handleVenueCheckUpdate() {
        userIsInVenue();

        // Fragment is null before populateViews, so a venue result that arrives first refreshes
        // nothing.
        if (fragment != null) {
            fragment.manuallyRefresh();
        }
    }

    @Override
    protected void populateViews() {
        // Inflates the layout. The scorebar is inflated on its own and not attached here.
        setContentView(R.layout.activity_nbahome);
        scorebarView = View.inflate(this, R.layout.redesign_headline_scrolled, null);

        gamedayLockScreen = findViewById(R.id.gameday_lock_screen);
        gamedayLockText = findViewById(R.id.gameday_lock_text);
        gamedayCountdownClock = findViewById(R.id.gameday_countdown_clock);
        headlineDrawerLayout = (ViewGroup) findViewById(R.id.headline_drawer_layout);

        // In AFL and Netball apps the home fields bind to the away ids and the away fields to the
        // home ids, so the same writes in updateScorebarView put each team on the opposite side.
        if (scorebarView != null) {
            if (Config.isAFLApp() || Config.isNetballApp()) {
                toolbarHomeInfo = scorebarView.findViewById(R.id.headline_away_info);
                toolbarAwayInfo = scorebarView.findViewById(R.id.headline_home_info);
                toolbarAwayLogo = scorebarView.findViewById(R.id.headline_home_logo);
                toolbarHomeLogo = scorebarView.findViewById(R.id.headline_away_logo);
                toolbarAwayPossession = scorebarView.findViewById(R.id.home_possession_frame);
                toolbarHomePossession = scorebarView.findViewById(R.id.away_possession_frame);
            } else {
                toolbarAwayInfo = scorebarView.findViewById(R.id.headline_away_info);
                toolbarHomeInfo = scorebarView.findViewById(R.id.headline_home_info);
                toolbarHomeLogo = scorebarView.findViewById(R.id.headline_home_logo);
                toolbarAwayLogo = scorebarView.findViewById(R.id.headline_away_logo);
                toolbarHomePossession = scorebarView.findViewById(R.id.home_possession_frame);
                toolbarAwayPossession = scorebarView.findViewById(R.id.away_possession_frame);
            }
            toolbarCenterTop = scorebarView.findViewById(R.id.headline_center_top);
            toolbarCenterBottom = scorebarView.findViewById(R.id.headline_center_bottom);
        }

        // Adds the title logo drawable to the title bar, centred horizontally.
        if(Config.USE_TITLE_BAR_LOGO) {
            Drawable backgroundBitmapDrawable = ContextCompat.getDrawable(NBAHomeActivity.this, R.drawable.titlebar_logo);
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            titlebarImageView = new ImageView(this);
            titlebarImageView.setImageDrawable(backgroundBitmapDrawable);
            titlebar.addView(titlebarImageView, lp);
        }

        if (Config.isNetballApp()){
            // Netball apps get a sponsor icon. Tapping it resolves the sponsor URL resource into
            // an intent without launching it, then starts that intent; an empty URL makes the tap
            // do nothing.
            titlebar.setAdditionalRightUntintedIconButton(this, RESOURCE_ID_TITLEBAR_SPONSOR_ICON, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = getResources().getString(RESOURCE_ID_TITLEBAR_SPONSOR_URL);
                    if(!url.isEmpty()) {
                        Intent intent = BaseApplication.urlResolver.intentForUrl(url, NBAHomeActivity.this, URLResolver.LaunchType.DO_NOT_LAUNCH);
                        startActivity(intent);
                    }
                }
            }, 1);
        }

        // Radio data loads only when a titlebar or menu radio control exists.
        if (has_titlebar_radio || has_menu_radio) {
            loadRadioData();
        }

        /****************************************************************************
         * add the fragment
         */
        fragment = NBAHomeFragment.newInstance();
        // Replaces the container's content with the home fragment under the tag HOME_FRAGMENT;
        // onActivityResult finds the fragment by that tag.
        FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
        tr.replace(R.id.fragment_container, fragment, "HOME_FRAGMENT");
        tr.commit();
    }

    @Override
    protected void populateTitlebar() {
        // The message center icon is added only when its resource id is non-zero and the flag is
        // set. The icon choice is nested: with MULTIPLE_THEMES it picks dark or light by the
        // current URL id's theme, otherwise the single default icon.
        if (RESOURCE_ID_MESSAGE_CENTER_ICON != 0 && has_titlebar_message_center) {
            DLog.v("Setting right icon button");
            titlebar.setAdditionalRightIconButton(this,MULTIPLE_THEMES ? ThemeManager.darkThemed(BaseConfig.CURRENT_URL_ID) ? RESOURCE_ID_MESSAGE_CENTER_ICON_DARK : RESOURCE_ID_MESSAGE_CENTER_ICON_LIGHT : RESOURCE_ID_MESSAGE_CENTER_ICON, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty URL resource makes the tap do nothing; otherwise the resolved
                    // intent is started directly.
                    String url = getResources().getString(RESOURCE_MESSAGE_CENTER_YCURL);
                    if(!url.isEmpty()) {
                        Intent intent = BaseApplication.urlResolver.intentForUrl(url, NBAHomeActivity.this, URLResolver.LaunchType.DO_NOT_LAUNCH);
                        startActivity(intent);
                    }
                }
            },BaseConfig.RESOURCE_VERSION).findViewById(RESOURCE_MESSAGE_CENTER_VIEW_ID);
        }

        super.populateTitlebar();
        // The text title is cleared when a logo or the mode switcher fills the title area;
        // otherwise main_screen_title is shown.
        if(Config.USE_TITLE_BAR_LOGO) {
            setTitle(null);
        } else if(NetLeagueApplication.MODE_SWITCHER) {
            setTitle(null);
        } else {
            setTitle(R.string.main_screen_title);
        }
    }

    @Override
    public String getAnalyticsMinorString() {
        return super.getAnalyticsMinorString();
    }

    @Override
    public String getAnalyticsMajorString() {
        return super.getAnalyticsMajorString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed on in a fixed order: the application callbacks, the tweet reward, the
        // home fragment, the auth client, the proximity integration and finally super.
        if(this.getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks) this.getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
        }
        /*
         * If returning from tweet composer, track success and send rewards
         */
        if (requestCode == TWEET_COMPOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            // One analytics event and two loyalty actions, TWEET and SHARE_CONTENT, are recorded
            // for each successful tweet.
            AnalyticsManager.registerEvent(getAnalyticsMajorString(), getAnalyticsMinorString(),
                    getResources().getString(R.string.analytics_event_minor_tweet_submit));
            LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.TWEET));
            LoyaltyManager.reportAction(this,new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.SHARE_CONTENT));
        }
        // Deliver the result to the home fragment
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        // The fragment is looked up by tag rather than through the field, so a fragment the
        // manager restored after recreation still receives the result.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (authClient != null) {
            authClient.onActivityResult(requestCode, resultCode, data);
        }
        ProximityIntegrationManager.onActivityResult(requestCode,resultCode,data,this);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHeadlineGameFocusedChanged(String newGameId) {
        // Only the id is stored; the scorebar redraws later, when game stats for this id load.
        this.currentGameId = newGameId;
    }


    @Override
    protected void onDestroy() {
        // Listeners on the shared config caches are cleared and a root-close event is posted. The
        // geofence subscription and any pending DMA poll are removed so neither reaches a
        // destroyed activity.
        super.onDestroy();
        RxBus.getInstance().post(new RootActivityCloseEvent(true));
        Config.draftDataCache.clearListeners();
        Config.gameStatsCache.clearListeners();
        Config.playoffsDataCache.clearListeners();
        Config.teamDataCache.clearListeners();
        this.onSplashGoneInterface = null;
        if (geoDrawerUpdateSubscription != null && !geoDrawerUpdateSubscription.isUnsubscribed()) {
            geoDrawerUpdateSubscription.unsubscribe();
        }
        if (handler != null && dmaRunnable != null) {
            handler.removeCallbacks(dmaRunnable);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_FINE_LOCATION:
                // Records "Ask Location Permission" as true whenever no rationale should be shown.
                // The background-location dialog's cancel button sets the same flag.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    SharedPreferences sp = getSharedPreferences("Ask Location Permission", Context.MODE_PRIVATE);
                    sp.edit().putBoolean("Ask Location Permission", true).apply();
                }
                // The rest runs only if the first requested permission was granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On SDK levels above Q, a dialog explains background location, and OK
                    // requests it under REQUEST_BACKGROUND_LOCATION.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        List<String> permissionList = new ArrayList<>();
                        permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        final String[] finalPermission = permissionList.toArray(new String[permissionList.size()]);
                        new AlertDialog.Builder(this)
                                .setIcon(R.drawable.icon_location)
                                .setTitle(String.format(getString(R.string.location_permission_popup_title), getString(R.string.app_name)))
                                .setMessage(getString(R.string.location_permission_popup_description_android_11))
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        requestPermissions(finalPermission, REQUEST_BACKGROUND_LOCATION);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        SharedPreferences sp = getSharedPreferences("Ask Location Permission", Context.MODE_PRIVATE);
                                        sp.edit().putBoolean("Ask Location Permission", true).apply();
                                    }
                                })
                                .show();
                    }
                    // Runs on every grant whatever the SDK level: geofencing starts, location
                    // state initializes, and a forced venue check refreshes the home fragment when
                    // it returns.
                    GeofenceManager.init(getApplication(), true);
                    Config.initializeLocationState(this);
                    venueCheck(true, new LocationUpdateListener() {
                        @Override
                        public void onLocationUpdated(boolean userIsInVenue, boolean wasVenueStateChanged) {
                            if (fragment != null) {
                                fragment.manuallyRefresh();
                            }
                        }
                    }, true);
                }
                break;
        }
        // Forwarded for every request code, including codes this switch ignores.
        if (mOnRequestPermissionResult != null) {
            mOnRequestPermissionResult.onRequestPermissionResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onGameStatsLoaded(String gameId, GameStatsCardData data) {
        // Redraws only when headline content is showing and the loaded game is the focused one;
        // stats for other games are ignored.
        if (showingHeadlineContent && currentGameId != null && gameId.equals(currentGameId)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateScorebarView();
                }
            });
        }
    }

    private void updateScorebarView() {
        // Nothing is drawn before setHomeData has supplied data.
        if (homeData == null) {
            return;
        }

        // Get team ids
        for (HeadlineItem v : homeData.headlineItems) {
            // Only BOXSCORE headline items whose id matches the focused game qualify, and the box
            // score comes from the fragment's game data map for that id.
            if (v.id.equals(currentGameId) && v.type == HeadlineItemType.BOXSCORE) {
                if (fragment != null) {
                    BoxScoreData data = fragment.gameDataMap.get(currentGameId).boxScoreData;
                    if (data != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Update scorebar with data

                                int primaryTextColor = getResources().getColor(R.color.primary_text);

                                // Logo variants are chosen from a background type derived from the
                                // primary text colour, so both logos use the same variant.
                                LogoFactory.BackgroundType backgroundType = LogoFactory.backgroundTypeForColor(primaryTextColor);
                                Picasso.get()
                                       .load(LogoFactory.logoUrl(data.homeTeam.triCode, backgroundType))
                                       .into(toolbarHomeLogo);

                                Picasso.get()
                                       .load(LogoFactory.logoUrl(data.awayTeam.triCode, backgroundType))
                                       .into(toolbarAwayLogo);

                                // Both possession markers are hidden first; only the CURRENT state
                                // shows one again.
                                toolbarHomePossession.setVisibility(View.INVISIBLE);
                                toolbarAwayPossession.setVisibility(View.INVISIBLE);

                                String whiteSpace = "--";

                                // PREVIEW shows date and time (the Australian date format for AFL
                                // and Netball) and team records, left blank for NHL and AHL.
                                // CURRENT shows period and clock, or game state and down for NFL,
                                // along with the scores. FINAL hides the top line and shows "FULL
                                // TIME" for Netball, "FINAL" otherwise.
                                switch (data.box_state) {
                                    case PREVIEW: {
                                        toolbarCenterTop.setVisibility(View.VISIBLE);
                                        if (Config.isAFLApp() || Config.isNetballApp()) {
                                            toolbarCenterTop.setText(data.date_formatted_aus);
                                        } else {
                                            toolbarCenterTop.setText(data.date_formatted);
                                        }
                                        toolbarCenterBottom.setText(data.time_formatted);
                                        if (Config.isNHLApp() || Config.isAHLApp()){
                                            // don't show record for NHL/AHL app
                                            toolbarHomeInfo.setText("");
                                            toolbarAwayInfo.setText("");
                                        } else {
                                            toolbarHomeInfo.setText(data.homeTeam.record);
                                            toolbarAwayInfo.setText(data.awayTeam.record);
                                        }
                                        break;
                                    }
                                    case CURRENT: {
                                        toolbarCenterTop.setVisibility(View.VISIBLE);
                                        if (Config.isNFLApp()) {
                                            toolbarCenterTop.setText(data.game_state);
                                            toolbarCenterBottom.setText(data.down);
                                        } else {
                                            toolbarCenterTop.setText(data.quarter);
                                            toolbarCenterBottom.setText(data.clock);
                                        }


                                        // Netball honours the "hide_scores" preference by showing
                                        // "--" in place of each score.
                                        if (Config.isNetballApp()){
                                            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(NBAHomeActivity.this);
                                            boolean hideScores = sp.getBoolean("hide_scores",false);
                                            toolbarHomeInfo.setText(hideScores ? whiteSpace : data.homeTeam.score);
                                            toolbarAwayInfo.setText(hideScores ? whiteSpace : data.awayTeam.score);
                                        } else {
                                            toolbarHomeInfo.setText(data.homeTeam.score);
                                            toolbarAwayInfo.setText(data.awayTeam.score);
                                        }

                                        // Home possession is checked first, so if both teams are
                                        // flagged only the home marker appears.
                                        if (data.homeTeam.hasPossession) {
                                            toolbarHomePossession.setVisibility(View.VISIBLE);
                                        } else if (data.awayTeam.hasPossession) {
                                            toolbarAwayPossession.setVisibility(View.VISIBLE);
                                        }

                                        break;
                                    }
                                    case FINAL: {
                                        toolbarCenterTop.setVisibility(View.GONE);
                                        if (Config.isNetballApp()){
                                            toolbarCenterBottom.setText("FULL TIME");
                                        } else {
                                            toolbarCenterBottom.setText("FINAL");
                                        }
                                        if (Config.isNetballApp()){
                                            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(NBAHomeActivity.this);
                                            boolean hideScores = sp.getBoolean("hide_scores",false);
                                            toolbarHomeInfo.setText(hideScores ? whiteSpace : data.homeTeam.score);
                                            toolbarAwayInfo.setText(hideScores ? whiteSpace : data.awayTeam.score);
                                        } else {
                                            toolbarHomeInfo.setText(data.homeTeam.score);
                                            toolbarAwayInfo.setText(data.awayTeam.score);
                                        }
                                        break;
                                    }

                                }
                            }
                        });
                    }
                }
            }
        }
    }

    public void setHomeData(HomeData homeData) {
        this.homeData = homeData;

        // In GAMEDAY_ONLY apps the lock screen is shown when it is not gameday, with the
        // unavailable text and a countdown to gameDate.
        if (Config.GAMEDAY_ONLY) {
            Log.d(TAG, "Game date: " + homeData.gameDate);
            showGamedayLockScreen(!homeData.isGameday, homeData.gamedayUnavailableText, homeData.gameDate);
        }
    }

    /**
     *  The location dialog is always treated as canceled, so venue checks started
     *  from this activity are never user initiated.
     *
     * @return boolean always TRUE
     */
    @Override
    public boolean userCanceledLbsDialog() {
        return true;
    }

    @Override
    protected void onSplashGone() {
        // Post-splash steps run in order: deep link, application callback, notification prompt,
        // rating prompt, onboarding, location setup and geofence drawer; isShowingSplash clears
        // last.
        super.onSplashGone();

        DLog.v("onSplashGone called");

        // If we have a deep link in the intent that was used to launch this activity, pass it on to the
        // URL resolver
        Intent intent = getIntent();
        // Resolves a YC deep link from the launching intent, as onCreate does.
        if (intent != null && intent.getAction() != null && intent.getData() != null) {
            Uri data = intent.getData();
            YCUrl ycurl = new YCUrl(data.toString());
            if (ycurl.isYCLink()) {
                YCUrlResolver.get().resolveUrl(ycurl, this);
            }
        }

        if (onSplashGoneInterface != null) {
            onSplashGoneInterface.onSplashGone(this, R.id.content_frame);
        }

        if (Config.NOTIFICATIONS_ENABLED) {
            initNotifications();
        }

        if(Config.RATE_APP_PROMPT_ENABLED) {
            incrementOrPromptAppRating();
        }

        // If onboarding is due, it starts with request code 44444 and a fade transition; otherwise
        // the splash screens are hidden here.
        if(ONBOARDING_ENABLED){
            boolean needsOnboarding = getAppCustomizations().onboardingNeedsShown();
            if(needsOnboarding){
                Intent onboardingIntent = getAppCustomizations().getOnboardingIntent(this);
                startActivityForResult(onboardingIntent,44444);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            } else {
                hideSplashScreens(true);
            }
        }
        // With no onboarding instance, only location state initializes. With an instance lacking a
        // LOCATION page, location state initializes and a venue check starts only when there is
        // also no GIMBAL page. An instance that has a LOCATION page leaves location alone here.
        if (provideOnboardingConfig != null && provideOnboardingConfig.provideInstance() == null) {
            Config.initializeLocationState(this);
        } else if (provideOnboardingConfig != null && !provideOnboardingConfig.provideInstance().hasPage(OnboardingPage.PageActionType.LOCATION)) {
            DLog.v("HOME_LOC", "checking onboarding for locaiton page");
            boolean hasLocationPage = provideOnboardingConfig.provideInstance().hasPage(OnboardingPage.PageActionType.LOCATION) ||
                    provideOnboardingConfig.provideInstance().hasPage(OnboardingPage.PageActionType.GIMBAL);

            DLog.v("HOME_LOC", "hasLocationPage is " + hasLocationPage);
            if (!hasLocationPage) {
                Config.initializeLocationState(this);
                initiateVenueCheck();
            }
        }

        // When geofenced push is enabled, the drawer is set from the current geofence state pairs,
        // and each later GeofenceStateChangeEvent reapplies it on the UI thread.
        if(BetterC2DMManager.geofencedPushEnabled(this)) {
            setGeodrawerState(true, GeofenceManager.getCurrentStatePairs(this));
            geoDrawerUpdateSubscription = RxBus.getInstance().register(GeofenceStateChangeEvent.class, new Action1<GeofenceStateChangeEvent>() {
                @Override
                public void call(final GeofenceStateChangeEvent event) {
                    NBAHomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setGeodrawerState(event.enable, event.state.entries);
                        }
                    });
                }
            });
        }

        isShowingSplash = false;
    }

    private void incrementOrPromptAppRating() {
        DLog.v("RATE_APP", "incrementOrPromptAppRating()");

        SharedPreferences prefs = getSharedPreferences(PREFERENCES_RATE_APP_FILE_NAME,
                32768);

        // Below 30 opens, the counter is raised by one. At 30 or more, the prompt shows unless the
        // app is marked rated, and the counter resets to 0. For example, a stored 29 becomes 30
        // without a prompt, and the next call with 30 prompts and stores 0. Once rated, the
        // counter stays at 30 or more and nothing is prompted.
        int opensSincePrompt = prefs.getInt(PREFERENCES_OPENS_SINCE_LAST_RATE_PROMPT_KEY, 0);
        DLog.v("RATE_APP", "opensSincePrompt = " + opensSincePrompt);

        final SharedPreferences.Editor edit = prefs.edit();
        if(opensSincePrompt < 30) {
            DLog.v("RATE_APP", "Not triggered. DEBUG = false");
            edit.putInt(PREFERENCES_OPENS_SINCE_LAST_RATE_PROMPT_KEY, opensSincePrompt+1);
        } else {
            DLog.v("RATE_APP", "Triggered DEBUG = false");
            boolean alreadyRated = prefs.getBoolean(PREFERENCES_ALREADY_RATED_APP_KEY, false);
            if(!alreadyRated) {
                Popup.actionPopup(this, "Enjoy the app?", "Please take a minute to give us a rating in the Play Store.",
                        new Runnable() {

                            @Override
                            public void run() {
                                // "Don't Ask Again" marks the app as rated, so the prompt never
                                // returns.
                                edit.putBoolean(PREFERENCES_ALREADY_RATED_APP_KEY, true);
                                edit.commit();
                            }

                        },
                        "Don't Ask Again",
                        new Runnable() {

                            @Override
                            public void run() {
                                // "Yes" marks the app as rated and opens the store page. If no
                                // activity handles market links, the web store page opens instead.
                                edit.putBoolean(PREFERENCES_ALREADY_RATED_APP_KEY, true);
                                edit.commit();

                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                                try {
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google" +
                                                    ".com/store/apps/details?id=" + getPackageName())));
                                }

                            }

                        },
                        "Yes",
                        new Runnable() {

                            @Override
                            public void run() {

                            }

                        },
                        "Not Now"
                );

                // The reset is committed by the commit below, before the user answers; the button
                // actions later commit the rated flag through the same editor.
                edit.putInt(PREFERENCES_OPENS_SINCE_LAST_RATE_PROMPT_KEY, 0);
            }
        }

        edit.commit();
    }

    public void showGamedayLockScreen(boolean show, String text, Date nextGameWindow) {
        // Posted to the UI thread, so it may be called from any thread. The title bar is hidden
        // only when the lock text is non-empty, and hiding the lock always shows the title bar
        // again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    gamedayLockScreen.setVisibility(View.VISIBLE);
                    gamedayCountdownClock.startCountdown(nextGameWindow);
                    if (!TextUtils.isEmpty(text)) {
                        gamedayLockText.setText(text);
                        titlebar.setVisibility(View.GONE);
                    }
                } else {
                    gamedayLockScreen.setVisibility(View.GONE);
                    titlebar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Asks the user once whether push notifications should be enabled.
     */
    private void initNotifications(){

        final SharedPreferences c2dmPreferencesFile = getSharedPreferences("C2DM Preferences File Name", Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = c2dmPreferencesFile.edit();

        // The popup is skipped when the onboarding flow has a PUSH page or the user already
        // answered once.
        boolean onboardingContainsPush = provideOnboardingConfig != null && provideOnboardingConfig.provideInstance() != null && provideOnboardingConfig.provideInstance().hasPage(OnboardingPage.PageActionType.PUSH);

        if(onboardingContainsPush || BetterC2DMManager.HAS_ACKED){
            //onboarding has push or user already acked the popup. Do not need popup.
            return;
        } else {

            final NBAHomeActivity context = this;
            Popup.actionPopup(this,
                    "Push Notifications",
                    getResources().getString(R.string.push_app_name) + " would like to send you push notifications.  Would you like to enable now?",
                    new Runnable() {

                        @Override
                        public void run() {
                            //allow for pushes to be enabled via the application settings.
                            edit.putBoolean("Pref Has Acked", true);
                            edit.commit();
                            BetterC2DMManager.HAS_ACKED = true;
                            if (Config.isNBADLeagueApp()) {
                                Intent i = new Intent(context, NotificationSettingsActivity.class);
                                i.putExtra("Notifications enabled from popup", true);
                                context.startActivity(i);
                            }
                            else {
                                Intent i = new Intent(context, ApplicationSettingsActivity.class);
                                i.putExtra("Notifications enabled from popup", true);
                                context.startActivity(i);
                            }
                        }

                    },
                    "Enable",
                    new Runnable() {

                        @Override
                        public void run() {
                            // Store that the user has acked the request
                            edit.putBoolean("Pref Has Acked", true);
                            edit.commit();
                            BetterC2DMManager.HAS_ACKED = true;
                        }

                    },
                    "Cancel");

        }
    }

    /**
     *  If a push notification stored a game id in LAUNCH_BOX_ID, this clears it and
     *  launches the game stats activity for that game id.
     */
    private void handleLaunchFromPushNotification() {
        DLog.v("Handling launch from push notification in Home Activity");

        if (LAUNCH_BOX_ID != null) {
            DLog.v("LAUNCH_BOX_ID = " + LAUNCH_BOX_ID);
            String id = LAUNCH_BOX_ID;
            // Reset to null so that we do not deep launch again
            LAUNCH_BOX_ID = null;

            Intent intent = new Intent(this, GameStatsTabActivity.class);
            intent.putExtra("Game stats tab activity extra game id", id);
            // The id is cleared before the launch, so each stored id opens the game stats screen
            // once.
            super.startActivity(intent);
        }
    }

    @Override
    protected void animateRefreshButton() {
        // Without a refresh button there is nothing to animate.
        if (refreshButton == null) {
            return;
        }
        refreshButton.setImageResource(R.drawable.icon_autorefresh);
        // Loads a fresh spin animation each time, with this activity as listener, so
        // onAnimationEnd can chain the next spin.
        autorefreshAnimation = AnimationUtils.loadAnimation(this, R.anim.autorefresh_icon_spin);
        autorefreshAnimation.setAnimationListener(this);
        refreshButton.animateIcon(autorefreshAnimation);
    }

    public void setLoading(boolean isLoading) {
        loading = isLoading;
        // Sets the loading flag in every case, but only starts the spin when Sonic is off and
        // loading began.
        if(!hasSonic) {
            if (loading) {
                animateRefreshButton();
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // While loading stays true, each finished spin starts another. Once loading is false, the
        // plain refresh icon returns.
        if (animation.equals(autorefreshAnimation)) {
            if (loading) {
                animateRefreshButton();
            } else if (refreshButton != null) {
                refreshButton.setImageResource(R.drawable.icon_refresh);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The refresh button triggers a manual fragment refresh after the superclass handles the
        // click.
        if (v.equals(refreshButton)) {
            if (fragment != null) {
                fragment.manuallyRefresh();
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    protected int getModeSwitcherContainerViewId() {
        // The mode switcher is placed in content_frame.
        return R.id.content_frame;
    }

    @Override
    protected boolean isAppLaunching() {
        // Reports this activity as the app's launch screen.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // If we have a deep link in the intent that was used to launch this activity, pass it on to the
        // URL resolver
        YCUrl ycurl;
        Uri data;
        // A new intent gets the same YC deep-link and smart-link handling as onCreate, without the
        // splash logic.
        if (intent != null && intent.getAction() != null && intent.getData() != null) {
            data = intent.getData();
            ycurl = new YCUrl(data.toString());
            if (ycurl.isYCLink()) {
                YCUrlResolver.get().resolveUrl(ycurl, this);
            }
        }

        if(intent != null) {
            // If we have a smart linking deep link, start the process for resolving it
            Uri smartlinking = intent.getData();
            if(smartlinking != null && smartlinking.getHost().equals("smartlinks.example")) {
                if (smartlinking.getQueryParameter("url") != null) {
                    // Just open the URL
                    YCUrlResolver.get().resolveUrl(smartlinking.getQueryParameter("url"), this);
                } else {
                    // If no URL, then open a dialog notifying the user that the deep link they clicked was not valid
                    SmartLinkingDialogFragment.newInstance(smartlinking.toString()).show(getSupportFragmentManager(), null);
                }
            }
        }
    }

    private void appVersionCheck() {
        DLog.v("Calling appVersionCheck() in HomeActivity" + Config.VERSION_CHECK_ENABLED);
        // The version loader uses loader id 0, no loading id and no URL, and reads
        // LOADING_PATH_HOME_VERSION; a load is always required.
        versionLoader = new DataLoader(0, this) {

            @Override
            protected boolean cannedEnabled() {
                return getCannedLoadingId() != 0;
            }

            @Override
            protected boolean loadRequired() {
                return true;
            }

            @Override
            protected String getLoadingId() {
                return null;
            }

            @Override
            protected int getLoadingPath() {
                return R.string.LOADING_PATH_HOME_VERSION;
            }

            @Override
            protected String getLoadingUrl() {
                return null;
            }
        };

        versionWrapper = new DataLoader.LoadFunctionWrapper() {
            @Override
            public void loadJSONCallback(String jsonResponse) {
            }

            @Override
            public void loadCallback(Node response) {
                versionData = new VersionData(response);
            }

            @Override
            public void populateCallback() {
                // Nothing happens unless an update is available. The window's not-touchable flag
                // is cleared first so the popup can take touches.
                if (versionData.updateAvailable) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // A required update posts AppVersionUpdateRequired for Netball and shows a
                    // forced popup. Both "Update App" and "Not Now" finish the activity, and
                    // "Update App" first opens the store page from the application context in a
                    // new task.
                    if (versionData.updateRequired) {
                        // Notify listeners that an update is required.
                        if (Config.isNetballApp()) {
                            RxBus.getInstance().post(new AppVersionUpdateRequired());
                        }
                        Popup.forcedPopup(NBAHomeActivity.this,"Update Required",
                                versionData.message,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent updateIntent= new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));
                                        updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplicationContext().startActivity(updateIntent);
                                        analyticsInterface.trackEvent("intro screen setData");
                                        finish();
                                    }
                                },
                                "Update App", new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                },
                                "Not Now", null, null);
                    } else {
                        // An optional update offers the store page and finishes after opening it;
                        // "Not Now" does nothing.
                        Popup.actionPopup(NBAHomeActivity.this,"Update Available",
                                versionData.message,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent updateIntent= new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));
                                        updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplicationContext().startActivity(updateIntent);
                                        finish();
                                    }
                                },
                                "Update App", new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                },
                                "Not Now", null, null);
                    }
                }
            }
        };

        versionLoader.dispatchLoad(versionWrapper, false);
    }

    private void rootDetection() {
        // Finishes the activity unless the property reads exactly "1"; a failed read returns ""
        // and so also finishes it.
        String roSecure = read("ro.secure");
        DLog.v("ROOT", roSecure);

        if (!"1".equals(roSecure)) {
            finish();
        }
    }

    /**
     * Returns the first output line of getprop for the name, "" when there is no output, and "" on
     * any exception. The reader is closed and the process destroyed on every path.
     */
    public static String read(String propName) {
        Process process = null;
        BufferedReader reader = null;
        try {
            process = new ProcessBuilder()
                    .command(GETPROP_EXECUTABLE_PATH, propName)
                    .redirectErrorStream(true)
                    .start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            if (line == null) {
                line = "";
            }
            DLog.v("ROOT", "read System Property: " + propName + "=" + line);
            return line;
        } catch (Exception e) {
            DLog.v("ROOT", "Failed to read System Property " + propName);
            return "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    @Override
    public void onBackPressed(){
        // The application callbacks get the first chance at back presses; super runs when they
        // return false or the application does not implement them.
        if(getApplicationContext() instanceof YinzLifecycleCallbacks){
            if(getApplicationContext() instanceof YinzLifecycleCallbacks){
                if(!((YinzLifecycleCallbacks)getApplicationContext()).onBackPressed(this)){
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Configuration changes are forwarded to the application callbacks after super.
        if(getApplicationContext() instanceof YinzLifecycleCallbacks){
            ((YinzLifecycleCallbacks) getApplicationContext()).onConfigurationChanged(newConfig);
        }
    }

    private void setGeodrawerState(boolean enable, HashMap<String, String> parameterPairs) {
        // Maps without the clickthrough key are ignored entirely, for enabling and disabling
        // alike.
        if (parameterPairs != null && parameterPairs.containsKey("HOME_GEO_DRAWER_CLICKTHROUGH_URL")) {
            if (enable) {
                DLog.v("GEOFENCEMANAGER", "adding geodrawer.  state pairs: " + parameterPairs);
                String htmlPath = parameterPairs.get("HOME_GEO_DRAWER_PATH");
                final String clickThroughUrl = parameterPairs.get("HOME_GEO_DRAWER_CLICKTHROUGH_URL");
                String backgroundUrl = parameterPairs.get("HOME_GEO_DRAWER_BACKGROUND_IMAGE_URL");

                // Everything below needs the home fragment, so before populateViews an enable
                // event does nothing.
                if (fragment != null) {
                    View drawerLayout = inflate.inflate(R.layout.headline_drawer, null);

                    //if it has a background image, call for it with picasso. optimal size unknown without inflating layout
                    ImageView drawerBackground = (ImageView) drawerLayout.findViewById(R.id.headline_drawer_bg);
                    // Loads the background image only when a URL is given, trimmed first.
                    if (!TextUtils.isEmpty(backgroundUrl)) {
                        Picasso.get().load(backgroundUrl.trim()).into(drawerBackground);
                    }

                    // if it has a clickthru URL, use it
                    if (!TextUtils.isEmpty(clickThroughUrl)) {
                        drawerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                YCUrlResolver.get().resolveUrl(clickThroughUrl, v.getContext());
                            }
                        });
                    }

                    // A previous drawer view is removed before the new one is added, so at most
                    // one drawer view stays in the layout.
                    if (geoDrawerView != null) {
                        headlineDrawerLayout.removeView(geoDrawerView);
                    }
                    geoDrawerView = drawerLayout;
                    headlineDrawerLayout.addView(drawerLayout);

                    // The titlebar toggle is inflated once and reused. Checking it shows the
                    // drawer container, and unchecking hides it.
                    if (geoDrawerTitlebarButton == null) {
                        geoDrawerTitlebarButton = (CompoundButton) inflate.inflate(R.layout.geo_drawer_icon, null);
                    }
                    geoDrawerTitlebarButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                headlineDrawerLayout.setVisibility(View.VISIBLE);
                            } else {
                                headlineDrawerLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                    titlebar.setAdditionalLeftView(geoDrawerTitlebarButton, true);

                    // Pulses the toggle toward a scale of 1.2. Each pass takes 310 ms, and three
                    // reversed repeats give four passes (up, down, up, down), 1240 ms in all,
                    // ending back at the starting scale.
                    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(geoDrawerTitlebarButton, scaleX, scaleY);
                    animator.setDuration(310);

                    animator.setRepeatCount(3);

                    animator.setRepeatMode(ObjectAnimator.REVERSE);

                    animator.start();
                }
            } else {
                DLog.v("GEOFENCEMANAGER", "disabling geodrawer.  pairs: " + parameterPairs);

                // Disabling hides the drawer container and removes the toggle; the drawer view
                // stays in the layout until the next enable replaces it.
                if (geoDrawerTitlebarButton != null) {
                    headlineDrawerLayout.setVisibility(View.GONE);
                    titlebar.removeView(geoDrawerTitlebarButton);
                    geoDrawerTitlebarButton = null;
                }
            }
        }
    }

    public void showAppRate() {
        // Install days, launch count, remind interval and the later button come from resources.
        // Button clicks are only logged, and the dialog shows only when the library's conditions
        // are met.
        AppRate.with(this)
                .setInstallDays(getResources().getInteger(R.integer.no_of_install_days))
                .setLaunchTimes(getResources().getInteger(R.integer.no_of_launch_times))
                .setRemindInterval(getResources().getInteger(R.integer.remind_interval))
                .setShowLaterButton(getResources().getBoolean(R.bool.show_later_button))
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int i) {
                        Log.d(NBAHomeActivity.class.getName(), Integer.toString(i));
                    }
                })
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    protected Fragment getModeSwitcherFragment() {
        // The mode switcher fragment receives the available modes and the home fragment.
        return appModeSwitcherFragment.newInstance(ModeManager.getModes(), fragment);
    }

    @Override
    protected void modeSwitcherShown(){
        // Hides the mode fragment container and tells the home fragment it is invisible;
        // modeSwitcherHidden reverses both. Both methods need fragment set by populateViews.
        View rootFragmentContainer = findViewById(R.id.fragment_container_mode);
        fragment.OnModeSwitcherVisibilityChanged(View.INVISIBLE);
        rootFragmentContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void modeSwitcherHidden(){
        View rootFragmentContainer = findViewById(R.id.fragment_container_mode);
        fragment.OnModeSwitcherVisibilityChanged(View.VISIBLE);
        rootFragmentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean loadRequired() {
        // The home screen needs no load of its own; its fragment and the loaders above fetch data.
        return false;
    }

    @Override
    protected boolean showTitlebarSponsorIcon() {
        // The base titlebar sponsor icon is turned off here; Netball adds its own in
        // populateViews.
        return false;
    }

    @Override
    protected boolean shouldRefreshOnResume() {
        // Resuming does not trigger a refresh; refreshes come from venue checks, permission
        // results and the refresh button.
        return false;
    }
}
