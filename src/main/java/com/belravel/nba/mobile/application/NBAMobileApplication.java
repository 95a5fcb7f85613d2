package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import au.com.netball.R;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.HomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.OnboardingActivity;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.media.MediaIconFactory;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

public class NBAMobileApplication extends BaseApplication implements ThirdPartyAnalyticsInterface {
    private static final String TAG = NBAMobileApplication.class.getSimpleName();
    static {
        // Runs once when the class loads, before any onCreate, so static config is ready early.
        // loadConfig() loads it again and adds the context-dependent part.
        Config.loadStaticConfig();
        DLog.v("Calling laodStaticConfig() staticaly in NBAApplication");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        YinzActivity.STATUS_BAR_COLOR = R.color.medium_gray;
        HiddenSettingsActivity.initPreviewMode(this);


        // Robolectric reports "robolectric" as Build.FINGERPRINT. Under unit tests the Picasso
        // singleton is not installed.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            setupPicasso();
        }

        //// Set up Twitter SDK

        // pass in your Twitter authentication keys
        TwitterAuthConfig authConfig = new TwitterAuthConfig
                (getResources().getString(R.string.twitter_key), getResources().getString(R.string.twitter_secret));

        // Debug logging and the debug flag are set on every build, not only in debug builds.
        Twitter.initialize (new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(true).build());

        // Set up Firebase and turn crashlitics on and off based on our own Config app config.
        try {

            // A Firebase failure is only logged, so URL resolver and geofence setup below still
            // run.
            FirebaseApp.initializeApp(this);

            // Collection is set explicitly in both branches, so apps outside the four listed types
            // always get it turned off.
            if (shouldEnableCrashlyitcs()) {
                Log.d(TAG, "onCreate() called crashlytics logging enabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            } else {
                Log.d(TAG, "onCreate() called crashlytics logging disabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            }
        } catch (Exception e) {
            DLog.v("Caught Firebase exception " + e);
        }
        //// Init  the URL resolver

        YCUrlResolver.init(getHomeActivityClass(), getBoxScoreActivityClass()); // Must be done before setting the static 'UrlResolver' variable
        // urlResolver is only valid after YCUrlResolver.init has run with both activity classes.
        urlResolver = YCUrlResolver.get();

        //// Various init

        if (!isUnitTesting()) {
            // Hook for subclasses. It is skipped under Robolectric so SDKs that need a real device
            // are never started in tests.
            unitTestGatedInit();
        }

        // The sign-on server's address and the kept access ticket
        BelravelAccountManager.init(this);
        // Start up geofencing
        GeofenceManager.init(this, true);
        // The media lists' generic thumbnails
        MediaIconFactory.init(this);
    }

    /**
     * Subclasses may override this to change which apps report crashes.
     */
    protected boolean shouldEnableCrashlyitcs() {
        return Config.isNBAApp()
                || Config.isNBADLeagueApp()
                || Config.isNetballApp()
                || Config.isWNBAApp();
    }

    /**Creates and sets the default instance of Picasso with enhanced logging and transparent redirect support.
     * Subclasses can override this method to customize the Picasso instance or change logging behavior.
     * */
    public void setupPicasso() {
        // Create a Picasso client that does the better logging and also
        // support transparent redirects between http and https.
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .build();
        // followSslRedirects lets a redirect move between http and https. Without it, such image
        // URLs would fail to load.
        Picasso picasso = new Picasso.Builder(this)
            .downloader(new OkHttp3Downloader(client))
            .listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                    // uri can be null here, so it is printed as "null URI" instead of calling
                    // toString on it.
                    Log.e("PICASSO", uri != null ? uri.toString() : "null URI", exception);
                }
            })
            .build();

        try {
            // Picasso throws IllegalStateException if a singleton is already set. Outside
            // Robolectric that is rethrown; under Robolectric it is ignored.
            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException ignored) {
            if (!"robolectric".equals(Build.FINGERPRINT)) throw ignored;// When unit testing will always throw an exception here
        }
    }

    @Override
    public void loadConfig() {
        DLog.v("Calling laodConfig()in NBAApplication");
        Config.loadStaticConfig();
        Config.loadContextConfig(this);
    }

    public boolean isUnitTesting() {
        return "robolectric".equals(Build.FINGERPRINT);
    }
    protected void unitTestGatedInit() {}

    /**
     * Under unit tests the package manager lookup is skipped, and the class is chosen by Config
     * alone.
     */
    protected Class getHomeActivityClass() {

        if(isUnitTesting()) {
             return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
        }


        String packageName = getBaseContext().getPackageName();
        // Returns null when the package has no launcher activity. That shows up below as a
        // NullPointerException, and the default class is returned.
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            Log.d("HomeClass","getHomeActivityClass: Not found "+" ClassCastException");
        } catch (NullPointerException e) {
            Log.d("HomeClass","getHomeActivityClass: Not found NPE");
        }catch(Exception e){
            Log.e("HomeClass","getHomeActivityClass: Not found OTHER EXCEPTION", e );
        }

        // Fallback to the default
        return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;

    }

    protected Class getBoxScoreActivityClass() {
        // These leagues use the tabbed game stats screen; all others use the plain box score.
        if (Config.isNetballApp() || Config.isNBAFeature() || Config.isWNBAApp() || Config.isNHLApp()) {
            return GameStatsTabActivity.class;
        }

        return BoxScoreActivity.class;
    }

    /**This method is used on clients that do not have primary<->secondary calendar
     * link. In this case, the user selects the downloadable schedules form the
     * calendar
     * @return True if you need to do the schedule download from the calendar
     */
    @Override
    public boolean includeScheduleDownloadOnCalendarActivity() {return !(Config.isNBADLeagueApp() || Config.isWNBAApp() || Config.isNBLApp());}

    /**This method is used to disable the schedule download options
     * on the schedule activity. This is used to disable the schedule downloads
     * for clients who use the primary<->secondary calendar link because
     * the user will be using the main calendar from the calendar activity to select the download calendar
     * @return True if you need to do the schedule download from the calendar
     */
    @Override
    public boolean includeScheduelDownloadOnScheduleActivity() {
        return !(Config.isWNBAApp() || Config.isNCAAApp());
    }

    /**
     *  Returns true if player stats page should not be displayed with tabs.
     */
    @Override
    public boolean noTabsOnPlayerStatsPage() {
         return Config.isNHLApp() || Config.isAHLApp();
    }

    /**
     * Returns true if divider in standings should be used
     */
    @Override
    public boolean useStandingsDivider() {
        return !(Config.isNFLApp() || Config.isWNBAApp());
    }

    /**
     * The yincam sdk needs to call this method in order to invoke the onboarding flow, if it's scheduled to
     * be shown.
     * 
     * @param context entry point using this client's app
     * @return the onboarding intent or derived class
     */
    @Override
    public Intent getOnboardingIntent(Context context) {
        return OnboardingActivity.createIntent(context);
    }

    /**
     * The belravel sdk needs to call this method in order to determine if the onboarding flows should be
     * shown or not
     *
     * @return true if onboarding will be displayed, false otherwise
     */
    @Override
    public boolean onboardingNeedsShown() {
        // Returns false unless the application class also implements ProvideOnboardingConfig.
        return this instanceof ProvideOnboardingConfig && ((ProvideOnboardingConfig) this).provideInstance().hasOnBoardingPagesToShow();
    }


    /**
     * The analytics hooks below are no-op defaults. Subclasses override the ones their analytics
     * back end supports.
     */
    @Override
    public void trackEvent(String event) {
    }

    @Override
    public void startTrackingMediaItem(String mediaId, double duration, String name, String id) {}

    @Override
    public String getSSOPasswordNextButtonText() {
            return "NEXT";
    }
    @Override
    public void overrideTextColor(TextView view) {}
    @Override
    public void setLocation(Location loc) {}
    @Override
    public boolean hideHeadlineArea(int mediaCount) {
        return false;
    }
    @Override
    public boolean hideTurnerVideos() {
        return false;
    }
    @Override
    public boolean showAllGamesInHomeFragment() {
        return false;
    }
    @Override
    public void trackEventWithExtras(String event, ArrayList<String> extras) {};
    @Override
    public void trackMediaEvent(String event, String mediaId, double time) {};

}
