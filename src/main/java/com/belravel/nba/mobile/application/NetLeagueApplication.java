/*
 * Sets up the netball app on top of the shared NBA application class and sends its analytics to
 * TMMobile and Adobe. onCreate sets mode, onboarding, auto-update and navigation statics before
 * calling the parent's onCreate. After that it registers RxBus analytics listeners and the
 * unsave-video handler, then installs factories, video launchers, URL environments and title-bar
 * and tab resources by assigning static hooks on shared classes. Screen names from trackEvent,
 * trackEventWithExtras and bus events become TMMobile state calls, and playback events go to Adobe
 * Media. The class also registers itself for activity callbacks and as a process lifecycle
 * observer, which is how activity resumes and pauses and app backgrounding reach it.
 */
package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import au.com.netball.R;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Media;
import com.facebook.FacebookSdk;
import com.telstra.tm.android.TMMobile;
import com.telstra.tm.android.TMMobileSupportedApps;
import com.belravel.common.android.bus.events.UnsaveVideoEvent;
import com.belravel.common.android.loading.autoupdate.AutoupdateManager;
import com.belravel.common.android.location.LocationCache;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.common.android.ui.tabs.YinzBottomTabBar;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.analytics.events.HomePageTabEvents;
import com.belravel.nba.mobile.analytics.events.MediaCardEvents;
import com.belravel.nba.mobile.analytics.events.PlayerStatsEvent;
import com.belravel.nba.mobile.application.fixture.NetLeagueScoreAdapter;
import com.belravel.nba.mobile.application.gamestats.fragment.NetLeagueMatchFragment;
import com.belravel.nba.mobile.application.nps.NPSManager;
import com.belravel.nba.mobile.application.teams.NetLeagueTeamActivity;
import com.belravel.nba.mobile.application.util.HideScoresEvent;
import com.belravel.nba.mobile.application.util.NetballUtils;
import com.belravel.nba.mobile.gamestats.fragment.OverviewFragmentFactory;
import com.belravel.nba.mobile.home.OnSplashGoneInterface;
import com.belravel.nba.mobile.media.BrightcoveLauncher;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.media.OoyalaVideoLauncher;
import com.belravel.nba.mobile.media.SavedMediaActivity;
import com.belravel.nba.mobile.media.cache.SavedMediaCache;
import com.belravel.nba.mobile.onboarding.modern.ModernOnboardingActivity;
import com.belravel.nba.mobile.preview.PreviewManager;
import com.belravel.nba.mobile.scores.list.ScoreAdapter;
import com.belravel.nba.mobile.scores.list.ScoreRow;
import com.belravel.nba.mobile.settings.application.CustomSettingsManager;
import com.belravel.nba.mobile.settings.application.Environment;
import com.belravel.nba.mobile.settings.application.UrlSettingsManager;
import com.belravel.nba.mobile.standings.AflStandingsActivity;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class NetLeagueApplication extends NBAMobileApplication implements OnSplashGoneInterface, Application.ActivityLifecycleCallbacks, ProvideOnboardingConfig, LifecycleObserver {

    public static final String APP_ID = "129ACC33";
    private static final String NAMESPACE = "urn:x-cast:belravel-netball";
    private static final boolean TEST_ENVIRONMENT = false;
    /**
     * When true, onCreate also initialises ModeManager from the same mode config path given to
     * AppModeManager. The "Ladder" case in trackEvent reads ModeManager's current mode name, so
     * that case relies on this initialisation having run.
     */
    public static boolean MODE_SWITCHER = true; 
    /**
     * Holds the application context, captured first in onCreate, so that the RxBus handler
     * registered later by unsaveVideo can reach SavedMediaCache. It has to be assigned before
     * unsaveVideo runs.
     */
    private Context mContext;
    public static boolean SPORTS_PASS_ACTIVITY_SHOWN;

    @Override
    public void onCreate() {

        mContext = getApplicationContext();
        AppModeManager.init(this, getString(R.string.app_mode_config_path), false);

        if (MODE_SWITCHER) {
            ModeManager.init(getApplicationContext().getString(R.string.app_mode_config_path), getApplicationContext());
        }
        ModernOnboardingManager.init(this, getString(R.string.config_base_url));

        ExpandableNavigationMenu.enableBottomNavBar = true;

        AutoupdateManager.DEFAULT_PERIOD = 30000L;

        // The statics above are assigned before the parent's onCreate runs its own setup (Picasso,
        // Twitter, Firebase, URL resolver, accounts, geofencing, media icons), so any of that
        // setup that reads them sees the netball values.
        super.onCreate();

        // Analytics bus listeners and the unsave handler are registered only after the parent
        // setup has finished.
        initThirdPartyAnalytics();
        unsaveVideo();

        PreviewManager.init(this);
        NPSManager.init(this);

        // Brightcove and Ooyala videos of the media lists play through their launchers.
        MediaActivity.brightcoveLauncherInterface = new BrightcoveLauncher();
        MediaActivity.ooyalaLauncherInterface = new OoyalaVideoLauncher();

        Config.USE_TITLE_BAR_LOGO = false;

        // If the package lookup fails, versionName stays null and TMMobile is initialised with a
        // null version, so startup carries on instead of stopping.
        String versionName = null;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // TMMobile is configured before this object registers for activity callbacks. The tracking
        // calls in onActivityResumed and trackEvent therefore reach an initialised tracker.
        TMMobile.tmInitConfig(this, TMMobileSupportedApps.TM_NETBALL, versionName, true, false);

        registerActivityLifecycleCallbacks(this);

        addHideScoreToSettings();

        // At startup the last cached location is pushed to analytics through setLocation. When
        // nothing is cached, the call is skipped.
        Location location = LocationCache.retrieve(this);
        if (location!=null) {
            setLocation(location);
        }

        // Use the netball match fragment for game overviews.
        OverviewFragmentFactory.setCreateFragmentBehavior(new OverviewFragmentFactory.CreateFragmentBehavior() {
            @Override
            public Fragment createFragment(String gameId, boolean isHomeGame, boolean hiliteTicket) {
                // The home-game flag is not passed on; only gameId and hiliteTicket reach
                // NetLeagueMatchFragment.
                return NetLeagueMatchFragment.createFragment(gameId, hiliteTicket);
            }
        });

        // Replaces the static factory, so score lists that build their adapter through
        // ScoreAdapter.factory get NetLeagueScoreAdapter rows.
        ScoreAdapter.factory = new ScoreAdapter.Factory() {
                @Override
                public ArrayListAdapter<ScoreRow> createAdapter(Context context) { return new NetLeagueScoreAdapter(context); }
        };

        UrlSettingsManager urlSettings = UrlSettingsManager.getInstance();
        urlSettings.addEnvironment(new Environment("TEST","Test",  getString(R.string.test_base_url)));
        urlSettings.addEnvironment(new Environment("PROD", "Production", getString(R.string.base_url)));

        // Runs after both environments are added, so the environment it selects is looked up among
        // TEST and PROD.
        urlSettings.setCurrentEnvironment(this);

        //  Change the icon on top right of title bar
        YinzMenuActivity.RESOURCE_ID_TITLEBAR_SPONSOR_ICON = R.drawable.telstra_icon;
        YinzMenuActivity.RESOURCE_ID_TITLEBAR_SPONSOR_URL = R.string.titlebar_sponsor_url;

        // The bottom navigation's tabs
        YinzBottomTabBar.RESOURCE_ID_TAB_LAYOUT = R.layout.bottom_tab;
        YinzBottomTabBar.RESOURCE_ID_ICON = R.id.bottom_tab_icon;
        YinzBottomTabBar.RESOURCE_ID_LABEL = R.id.bottom_tab_label;
        YinzBottomTabBar.RESOURCE_ID_ICON_COLOR = R.color.headline_accent;
        YinzBottomTabBar.RESOURCE_ID_LABEL_COLOR = R.color.headline_accent;

        // Use the right team activity for clicks on the team list.
        AflStandingsActivity.teamActivityClass = NetLeagueTeamActivity.class;
        // The intent extra name under which the standings screen passes the team id to
        // NetLeagueTeamActivity.
        AflStandingsActivity.teamActivityExtraName = "net_league_team_id_extra";

        // Observing the process lifecycle makes onMoveToBackground fire when the whole app goes to
        // the background, not each time a single activity stops.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Registers a handler on the named bus "UNSAVE_VIDEO_EVENT". For each event it sorts the saved
     * media newest first and finds the index of the first item whose id matches the event id,
     * ignoring case. It stores that index in SavedMediaActivity.mScrollToPosition and then removes
     * the item from the cache. For example, with saved timestamps 300, 200 and 100, unsaving the
     * item at 200 gives index 1. If no id matches, the index ends equal to the list size.
     */
    public void unsaveVideo(){

        RxBus.getNamedInstance("UNSAVE_VIDEO_EVENT").register(UnsaveVideoEvent.class, new Action1<UnsaveVideoEvent>() {
            @Override
            public void call(UnsaveVideoEvent unsaveVideoEvent) {
                List<MediaItem> mediaArr = new ArrayList<>();
                mediaArr = SavedMediaCache.getInstance(mContext).getSavedMediaList();
                // Sort the saved Media Videos
                Collections.sort(mediaArr, new sortMediaListByDate());


                // remove videos and find its position
                int removePos = 0;
                // Counts the items that come before the first match. The index therefore refers to
                // the newest-first order produced by the sort.
                for(MediaItem mediaItem : mediaArr){
                    if(mediaItem.id.equalsIgnoreCase(unsaveVideoEvent.id)){
                        break;
                    }
                    removePos ++;
                }
                SavedMediaActivity.mScrollToPosition = removePos;
                // Removal happens after the index is computed, so the index is where the item
                // stood before it was removed.
                SavedMediaCache.getInstance(mContext).removeMediaItem(unsaveVideoEvent.id, mContext);

            }
        });
    }



    /**
     * Sorts in descending time order by comparing o2 to o1. When o1 is later than o2,
     * o2.timestamp.compareTo(o1.timestamp) is negative, so o1 is placed first.
     */
    class sortMediaListByDate implements Comparator<MediaItem> {

        @Override
        public int compare(MediaItem o1, MediaItem o2) {
            return o2.timestamp.compareTo(o1.timestamp);
        }
    }



    @Override
    public void onSplashGone(Activity activity, int splashType) {

        // Reports the splash screen closing as the "splash" state, together with the current
        // sign-in flag.
        TMMobile.tmTrackState("splash", BelravelAccountManager.isUserAuthenticated(), null);

    }

    /**
     * Runs on the process-wide ON_STOP. If the "hide_scores" key in the default shared preferences
     * is true, it sets Config.HIDE_HOME_MEDIA to true. This method never sets the flag back to
     * false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("hide_scores", false)) {
            Config.HIDE_HOME_MEDIA = true;
        }

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This call and the pause call in onActivityPaused form a pair: lifecycle data collection
        // resumes when an activity comes to the front and pauses when it leaves.
        TMMobile.tmCollectLifecycleData(activity);

    }

    @Override
    public void onActivityPaused(Activity activity) {
        com.adobe.mobile.Config.pauseCollectingLifecycleData();

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Logs the event name, then maps known names to TMMobile states, each sent with the current
     * sign-in flag and no extras. Most names pass through unchanged. TEAM_LIST, SCHED_CAL,
     * scores:home and FIGHT_SONG are renamed. Unknown names are only logged. A null event makes
     * the string switch throw NullPointerException.
     */
    @Override
    public void trackEvent(String event) {


        Log.d("TrackEvent", event);
        switch (event) {


            case "news:home":
                TMMobile.tmTrackState("news:home", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "news:all":
                TMMobile.tmTrackState("news:all", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "news:news":
                TMMobile.tmTrackState("news:news", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "news:video":
                TMMobile.tmTrackState("news:video", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "TEAM_LIST":
                TMMobile.tmTrackState("teams", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "player:list":
                TMMobile.tmTrackState("player:list", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "Ladder":
                // The state name is prefixed with the current mode's name; for a mode named "X" it
                // is sent as "X:Ladder".
                TMMobile.tmTrackState(ModeManager.getCurrentMode().getName()+":Ladder", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:pre match:news":
                TMMobile.tmTrackState("match centre:pre match:news", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:pre match:team:list":
                TMMobile.tmTrackState("match centre:pre match:team:list", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:pre match:team:field":
                TMMobile.tmTrackState("match centre:pre match:team:field", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:live match:commentary":
                TMMobile.tmTrackState("match centre:live match:commentary", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:live match:team:list":
                TMMobile.tmTrackState("match centre:live match:team:list", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:live match:team:field":
                TMMobile.tmTrackState("match centre:live match:team:field", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:post match:news":
                TMMobile.tmTrackState("match centre:post match:news", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:post match:commentary":
                TMMobile.tmTrackState("match centre:post match:commentary", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:post match:team:list":
                TMMobile.tmTrackState("match centre:post match:team:list", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:post match:team:field":
                TMMobile.tmTrackState("match centre:post match:team:field", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "match centre:live match:news":
                TMMobile.tmTrackState("match centre:live match:news", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "video:playback full screen":
                TMMobile.tmTrackState("video:playback full screen", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "featured:home":
                TMMobile.tmTrackState("featured:home", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case"SCHED_CAL":
                TMMobile.tmTrackState("team calendar:home", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "social:home":
                TMMobile.tmTrackState("social:home", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "scores:home":
                TMMobile.tmTrackState("fixture & results:home", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "FIGHT_SONG":
                TMMobile.tmTrackState("Club Song", BelravelAccountManager.isUserAuthenticated(), null);
                break;
            case "intro screen update":
                TMMobile.tmTrackState("intro screen update", BelravelAccountManager.isUserAuthenticated(), null);
                break;
        }

    }

    /**
     * Registers three listeners on the default bus. Player stats events become "Stats:<name>" and
     * home tab events become "Home:<tabName>", both sent with the sign-in flag. Media card events
     * become "news:<title>" through the two-argument tmTrackState, which sends no sign-in flag.
     */
    public void initThirdPartyAnalytics() {
        RxBus.getInstance().register(PlayerStatsEvent.class, new Action1<PlayerStatsEvent>() {
            @Override
            public void call(PlayerStatsEvent statsEvent) {
                TMMobile.tmTrackState("Stats:"+ statsEvent.name, BelravelAccountManager.isUserAuthenticated(),null);
            }
        });
        RxBus.getInstance().register(HomePageTabEvents.class, new Action1<HomePageTabEvents>() {
                    @Override
                    public void call(HomePageTabEvents tabEvents) {
                        TMMobile.tmTrackState("Home:" + tabEvents.tabName, BelravelAccountManager.isUserAuthenticated(), null);
                    }
                }
        );

        RxBus.getInstance().register(MediaCardEvents.class, new Action1<MediaCardEvents>() {
            @Override
            public void call(MediaCardEvents tabEvents) {
                TMMobile.tmTrackState("news:" + tabEvents.title, null);
            }
        });
    }

    /**
     * The parent calls this only when not running under Robolectric. The isInitialized check keeps
     * the Facebook SDK from being initialised a second time.
     */
    @Override
    protected void unitTestGatedInit() {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(this);
        }
    }


    /**
     * TMMobile sets up video-on-demand tracking and returns an id. That returned id, not the raw
     * mediaId, becomes the media name in the settings passed to Adobe Media.open.
     */
    @Override
    public void startTrackingMediaItem(String mediaId, double duration, String name, String id) {
        String videoID = TMMobile.tmConfigureVODTracking(mediaId, duration, name, id);
        //THIS IS THE VIDEO Name EQUIVALENT
        Media.open(Media.settingsWith(videoID, duration, name, id), null);

    }

    @Override
    public void trackMediaEvent(String event, String mediaId, double time) {
        // Only PLAY, CLOSE and STOP are forwarded; any other event is ignored. The time is passed
        // to play and stop, and close takes only the id.
        switch (event) {
            case "PLAY":
                Media.play(mediaId, time);
                break;
            case "CLOSE":
                Media.close(mediaId);
                break;
            case "STOP":
                Media.stop(mediaId, time);

                break;
        }
    }

    @Override
    public void trackEventWithExtras(String event, ArrayList<String> extras) {

        // Menu events are dropped before any extras are built.
        if ("menu".equals(event)) {
            return;
        }

        Map<String, Object> newExtras = new HashMap<String, Object>();
        // keys and values are adjacent in the list
        for (int i = 0; i < extras.size() - 1; i += 2) {
            newExtras.put(extras.get(i), extras.get(i + 1));
        }
        TMMobile.tmTrackState(event, BelravelAccountManager.isUserAuthenticated(), newExtras);
    }


    /**
     * Push the current location to the analytics server
     *
     * @param loc
     */
    @Override
    public void setLocation(Location loc) {
        // Forwards the location to Adobe Analytics with null as the second argument. onCreate
        // calls this with the cached location at startup.
        Analytics.trackLocation(loc, null);
    }

    /**
     * Adds a boolean "Hide Scores" entry to the custom settings under the key "hide_scores".
     * Loading reads its state from NetballUtils. Saving writes the new state back, then posts a
     * HideScoresEvent carrying a title, a message and the new state for bus listeners.
     */
    private void addHideScoreToSettings() {
        CustomSettingsManager.addCustomSetting("hide_scores", new CustomSettingsManager.CustomBooleanSetting("Hide Scores") {
            @Override
            public void loadSetting() {
                if (NetballUtils.shouldHideScores(NetLeagueApplication.this)) enable();
                else disable();
            }

            @Override
            public void saveSetting() {
                NetballUtils.setShouldHideScores(NetLeagueApplication.this, isEnabled());
                RxBus.getInstance().post(new HideScoresEvent("Hide Scores", "Scores will be hidden on the home page. If you have enabled push notifications, please make sure you disable them too.", isEnabled()));
            }
        });
    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        return ModernOnboardingActivity.createIntent(context);
    }

    @Override
    public boolean onboardingNeedsShown() {
        // Onboarding is decided by ModernOnboardingManager directly, replacing the parent's check
        // for a ProvideOnboardingConfig instance.
        return ModernOnboardingManager.getInstance().hasOnBoardingPagesToShow();
    }

    @Override
    public OnboardingConfig provideInstance() {
        // Returns the same manager that onboardingNeedsShown queries, so both answers come from
        // one source.
        return ModernOnboardingManager.getInstance();
    }

    /**
     * Always hides the default page title.
     */
    @Override
    public boolean hideDefaultPageTitle() { return true; }

    /**
     * Both schedule download options are turned off here, replacing the parent's answers that
     * depend on which app the Config reports.
     */
    @Override
    public boolean includeScheduleDownloadOnCalendarActivity() { return false; }
    @Override
    public boolean includeScheduelDownloadOnScheduleActivity() { return false; }

    private void getSortedMediaList() {

    }

}
