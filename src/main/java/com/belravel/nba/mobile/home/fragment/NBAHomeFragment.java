/*
 * Runs the home screen: it loads home data, tab ("waistband") data and the live-game state, then
 * builds a horizontally paged headline area and a tabbed list pager from them. Responses reach
 * loadWithNode or loadRefreshWithNode and are kept in homeData and waistbandData. populate then
 * creates a GameStatsCardData for each box-score headline, and each card's onGameStatsLoaded
 * callback rebuilds the whole headline through populateHeadlineContent, which finishes in
 * checkAlerts. onAttach must run before any headline build, because it creates mHandler and
 * mContext, and both are used by the builders, the scroll listener and the runnables. A second
 * flow opens a watch/listen dialog from headline buttons, and its radio buttons are gated by a
 * location check that retries with different providers.
 */
package com.belravel.nba.mobile.home.fragment;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.ViewPager;

import au.com.netball.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.bus.events.ForceRefreshDataEvent;
import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.fragment.LoadingSupportFragment;
import com.belravel.common.android.location.CheckLocationThread;
import com.belravel.common.android.location.GeoFencedVenueActivity;
import com.belravel.common.android.location.YinzGeoDispatcher;
import com.belravel.common.android.location.YinzGeoFenceListener;
import com.belravel.common.android.location.YinzLocationManager;
import com.belravel.common.android.model.Media;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.model.MediaSection;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.radio.EdgeGlowRadioButtonListener;
import com.belravel.common.android.radio.RadioButtonListener;
import com.belravel.common.android.radio.RadioService;
import com.belravel.common.android.radio.Stream;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.Tokenizer;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.analytics.events.HomePageTabEvents;
import com.belravel.nba.mobile.analytics.events.HomePageTabPageViewStartedEvent;
import com.belravel.nba.mobile.calendar.events.EventDetailActivity;
import com.belravel.nba.mobile.calendar.events.VenueEvent;
import com.belravel.nba.mobile.draft.results.DraftResultsActivity;
import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.basketball.BasketballStatsCardData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.football.FootballStatsCardData;
import com.belravel.nba.mobile.gamestats.hockey.HockeyStatsCardData;
import com.belravel.nba.mobile.gamestats.netball.NetballStatsCardData;
import com.belravel.nba.mobile.gamestats.soccer.SoccerStatsCardData;
import com.belravel.nba.mobile.home.Blur;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivityListener;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.home.data.FilterBarTab;
import com.belravel.nba.mobile.home.data.HeadlineGame;
import com.belravel.nba.mobile.home.data.HeadlineItem;
import com.belravel.nba.mobile.home.data.HeadlineItemType;
import com.belravel.nba.mobile.home.data.HeadlineLink;
import com.belravel.nba.mobile.home.data.HeadlinePhotoData;
import com.belravel.nba.mobile.home.data.HomeAlert;
import com.belravel.nba.mobile.home.data.HomeData;
import com.belravel.nba.mobile.home.data.KeyDate;
import com.belravel.nba.mobile.home.data.OffseasonData;
import com.belravel.nba.mobile.home.data.WaistbandData;
import com.belravel.nba.mobile.home.data.WatchListenItem;
import com.belravel.nba.mobile.home.view.DraftHeadlineView;
import com.belravel.nba.mobile.http.CurrentGameRequest;
import com.belravel.nba.mobile.http.MediaRequest;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.ui.CountdownClock;
import com.belravel.nba.mobile.ui.RedesignHeadlineScrollView;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as the tab listener for its own TabLayout, the callback for game-stats loads, the click
 * handler for box scores and the alert buttons, and the inline-ad provider for child consumers.
 * The host activity must implement HeadlineGameChangedListener, or onAttach throws.
 */
public class NBAHomeFragment extends LoadingSupportFragment implements TabLayout.OnTabSelectedListener,
        GameStatsCache.GameStatsListener, YinzMenuActivity.InlineAdListener, View.OnClickListener, InlineAdsProvider,
        NBAHomeActivityListener {

    private static final String TAG = NBAHomeFragment.class.getSimpleName();

    public static boolean GAMES_INLINE_ADS_DISABLED = false;

    /**
     * Type ids given to each DataSupportLoader and switched on in loadWithNode, populate and
     * populateRefresh to tell which response arrived. LOADER_TYPE_WATCH responses are consumed
     * only through the callback wrapper passed in loadWatchListen.
     */
    private static final int LOADER_TYPE_HOME = 1;
    private static final int LOADER_TYPE_WATCH = 8;
    private static final int LOADER_TYPE_WAISTBAND = 19;

    private static HashSet<Integer> visiblePositions = new HashSet<>();

    /**
     * When true, populateHeadlineFromItems schedules runnable 30 seconds after each build, and
     * that runnable then advances the headline page every 10 seconds.
     */
    public static boolean autoscrollHeadline = false;

    /**
     * When true, the first headline build starts featureImageFlip, which keeps rotating the
     * feature background photo every delayMillis until the handler's callbacks are cleared.
     */
    public static boolean flipFeatureImages = true;

    public static boolean MERGED_EVENT_LIST = true;

    private int spanCount;

    // constants for shared preferences
    public final String PREFS_FILE_NAME = "Home activity shared preferences";
    /**
     * Key under which the ids of one-time alerts already shown are stored as one comma-joined
     * string, read by loadAlertIds and extended by addAlertId.
     */
    public final String PREF_ALERTS  = "Home activity preference previous alert ids";


    /**
     * Stats card data for each box-score headline. populate keys it by headline item id and
     * onGameStatsLoaded keys it by the box score's game id, while populateHeadlineFromItems looks
     * it up by headline id, so the two ids are expected to be the same string.
     */
    public ConcurrentHashMap<String, GameStatsCardData> gameDataMap;
    /**
     * Last box state rendered for each game id, written by insertBoxScoreView each time a box
     * score page is built.
     */
    private ConcurrentHashMap<String, BoxScoreData.BoxState> headlineBoxScoreState;
    private HomeData homeData;
    /**
     * Index of the headline page in focus, or -1 until the first build picks homeData's default
     * index. The scroll listener, the pager dots and the autoscroll runnable all read and write
     * it, so a page the user chose survives data refreshes.
     */
    private int selectedTab;
    private DataSupportLoader homeLoader;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Handler mHandler;
    /**
     * Geofix request from the last acceptable position fix. It is kept so that
     * onRadioMarketUpdateSuccess or onRadioMarketUpdateFailure can cancel it with the dispatcher
     * and then clear it.
     */
    private YinzLocationManager.GeoFixRequest latest_request;
    private ThirdPartyAnalyticsInterface analyticsInterface;
    private Subscription forceReloadSubscription;
    private Subscription appEventsSubscription;

    /**
     * Optional view factories for the headline pages. When one is non-null, the matching insert
     * method adds the view it returns instead of inflating the default layout. Because they are
     * static, a factory set once applies to every instance of this fragment.
     */
    public static CustomizeHeadlineBoxScoreView customBoxScore = null;
    public static CustomizeHeadlineEventView customEvent = null;
    public static CustomizeHeadlineLinkView customLinkView = null;
    public static CustomizeHeadlineBlankView customBlankView = null;
    public static CustomizeHeadlineMediaView customMediaView = null;
    public static CustomizeHeadlineKeydatesView customKeydatesView = null;
    public static CustomizeDraftView customDraftView = null;

    private RedesignHeadlineScrollView headlineScrollView;
    /**
     * Container of the whole headline area. Its width and height are captured once by the layout
     * listener in onCreateView and then used for page detection while scrolling.
     */
    private View headlineAreaParent;
    private View alertView;
    private View alert_close;
    private View alert_go;
    private String alert_url;
    private String alerts;
    /**
     * Ids parsed from the PREF_ALERTS string by loadAlertIds; alert_has_been_shown reloads them
     * before each check.
     */
    private ArrayList<String> previous_alerts;
    private TextView awayLadderPosition;
    private TextView homeLadderPosition;

    private ViewPager listPager;
    private TabLayout mTabLayout;
    private PageControl mPagerIndicator;
    private HeadlinePhotoData headlinePhotos;
    private ImageView backgroundImage;
    private ImageView unblurredBackgroundImage;
    private AppBarLayout mAppBarLayout;
    /**
     * Headline page count saved at the last build so the autoscroll runnable knows when to wrap
     * back to page 0.
     */
    private int headlineScrollSize;


    private DataSupportLoader waistbandLoader;
    private DataSupportLoader watchListenLoader;
    private CurrentGameRequest currentGameRequest;


    /**
     * Delay between feature photo flips in milliseconds: 10_000 is ten seconds.
     */
    int delayMillis = 10_000;
    private String watchListenPath = "";
    /**
     * Game id from the last WATCH_LISTEN button tapped. It is the loading id of watchListenLoader
     * and the suffix of the location-check URL in checkUpdatedLocationForRadio.
     */
    private String watchListenGameId;
    /**
     * Radio item the user last tapped. The geofence callbacks read its fence texts, and after a
     * location check it is replaced by the same-id item from the fresh server data.
     */
    private WatchListenItem requestedListenItem;
    /**
     * Glow listener for each radio button in the open watch/listen dialog, keyed by item id. It is
     * cleared whenever a new dialog is built, so it only covers the current dialog.
     */
    private HashMap<String, RadioButtonListener> radioUIListeners = new HashMap<>();
    /**
     * Radio items from the latest watch/listen parse, keyed by id, used to find the refreshed copy
     * of requestedListenItem after a location check.
     */
    private HashMap<String, WatchListenItem> watchListenButtonMap = new HashMap<>();
    private ArrayList<WatchListenItem> watchListenData;
    /**
     * Rx subscriptions held so that onDetach can unsubscribe them; trackSubscription removes the
     * finished ones as new ones are added.
     */
    private ArrayList<Subscription> mSubscriptions = new ArrayList<>();
    private ArrayList<FilterBarTab> currentTabs;
    private WaistbandData waistbandData;

    /**
     * Children that want inline ads. All access synchronizes on this list, because ads arrive on
     * an Rx computation thread while registration comes from the UI.
     */
    private ArrayList<InlineAdConsumer> inlineAdConsumers = new ArrayList<>();
    /**
     * Last non-empty ad data received. Consumers that register later get it immediately.
     */
    private AdsData.InlineAds inlineAds;

    private HeadlineGameChangedListener mListener;
    private String tabViewKey;
    private HomeAlert current_alert;
    /**
     * Set once the user closes an alert. From then on checkAlerts never shows an alert again for
     * the life of this fragment instance.
     */
    private boolean alertDismissed;
    /**
     * Text of the last selected tab. A HomePageTabEvents is posted only when it changes, so the
     * re-dispatch from onResume does not repeat the event.
     */
    private String tabSelectedText = "";
    /**
     * True right after the headline scroll view is reset. The next scroll callback then skips page
     * detection, so the reset's own scroll position does not overwrite selectedTab. Every callback
     * clears it again at its end.
     */
    private boolean scrollReset = true;
    private ViewGroup headlineDrawerLayout;
    // Last feature photo data fetched from the server
    private HeadlinePhotoData mPhotoData;
    private ArrayList<Object> lists;

    /**
     * Ensures the OPEN_APP loyalty action is reported only once for each fragment instance.
     */
    private boolean reported_app_visit;

    /**
     * True while an alert is shown. loadHeadlineImage then loads a blurred photo and returns
     * before touching the unblurred layer. Closing the alert, or a check with no alert to show,
     * sets it to false.
     */
    boolean blurAlertBackground = true;
    /**
     * Zero until the first layout pass. While it is zero, the scroll listener skips page
     * detection, which would otherwise divide by zero.
     */
    private int headlineWidth = 0;
    private int headlineHeight = 0;

    /**
     * Shared click handler for radio buttons in the watch/listen dialog. It first starts, stops or
     * geo-checks the stream, then refreshes every button's glow. If a stream is then set, only
     * this button's listener stays registered with RadioService, so only its glow animates.
     */
    private View.OnClickListener radioButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            requestedListenItem = (WatchListenItem) view.getTag();
            toggleRadio(requestedListenItem);
            DLog.v("Radio", "Current radio stream on click after intent: "+RadioService.streamId);
            updateRadioButtonStates();

            if(!"".equals(RadioService.streamId)) {
                EdgeGlowRadioButtonListener existingRadioUIListener = (EdgeGlowRadioButtonListener) radioUIListeners.get(requestedListenItem.getId());
                RadioService.clearRadioListeners();
                RadioService.addRadioListener(existingRadioUIListener);
                if(existingRadioUIListener != null) {
                    existingRadioUIListener.startRadioAnimation();
                }
            }
        }
    };

    /**
     * Location callback passed to the dispatcher for radio fixes. Only an unauthorized location
     * and an acceptable fix do any work; entering and leaving the radius are ignored.
     */
    private YinzGeoFenceListener geoRadioCallback = new YinzGeoFenceListener() {
        @Override
        public void onUnauthorizedLocation(YinzLocationManager.GeoFixRequest req) {
            if(getLifecycleActivity() == null) return;

            // The item's own fence title and message are used when the message is non-empty;
            // otherwise a fixed popup about the stream being limited to the local market is shown.
            if(requestedListenItem != null && requestedListenItem.fenceAlertMessage.length()>0) {
                Popup.popup(getLifecycleActivity(), requestedListenItem.fenceAlertTitle,requestedListenItem.fenceAlertMessage);
            } else {
                Popup.popup(getLifecycleActivity(), "Radio Unavailable", "This radio stream is only available in the local home market.  Please try again when you are closer to this authorized region.");
            }
        }

        @Override
        public void onEnteringRadius() { }

        @Override
        public void onLeavingRadius() { }

        @Override
        public void onAcceptiblePositionFix(Location loc, YinzLocationManager.GeoFixRequest req) {
            DLog.v("Radio", "onAcceptiblePositionFix callback");
            latest_request = req;
            checkUpdatedLocationForRadio(req, loc);
        }
    };

    public NBAHomeFragment() {
        // Required empty public constructor
    }

    public static NBAHomeFragment newInstance() {
        NBAHomeFragment fragment = new NBAHomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gameDataMap = new ConcurrentHashMap<>();
        headlineBoxScoreState = new ConcurrentHashMap<>();
        selectedTab = -1;
        firstTimeShown = true;

        forceReloadSubscription = RxBus.getNamedInstance("MODE_UPDATE_BUS").register(ForceRefreshDataEvent.class, new Action1<ForceRefreshDataEvent>() {
            @Override
            public void call(ForceRefreshDataEvent forceRefreshDataEvent) {
                dispatchLoaders();
                callHeadlineImage();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View v = inflater.inflate(R.layout.fragment_nbahome, container, false);

        mTabLayout = v.findViewById(R.id.home_screen_tabs);
        headlineScrollView = (RedesignHeadlineScrollView) v.findViewById(R.id.redesign_headline_headline_scroll);
        headlineAreaParent = v.findViewById(R.id.headline_area_parent);
        alertView = v.findViewById(R.id.home_screen_alert);
        mPagerIndicator = v.findViewById(R.id.redesign_headline_headline_indicator);
        mPagerIndicator.setHeadlineTheme();
        mAppBarLayout = v.findViewById(R.id.appbar_layout);
        backgroundImage = v.findViewById(R.id.headline_scroll_background_image);
        headlineDrawerLayout = v.findViewById(R.id.redesign_headline_drawer_layout);
        unblurredBackgroundImage = v.findViewById(R.id.headline_scroll_background_image_unblurred);
        listPager = v.findViewById(R.id.nba_homescreen_viewpager);

        mTabLayout.addOnTabSelectedListener(this);
        headlineScrollView.setScrollUpdateListener(new RedesignHeadlineScrollView.ScrollUpdateListener() {
            float percentAlpha;

            @Override
            public void onScrollUpdate(int x, int y, float dx, float dy) {

                DLog.v("Scroll", "HeadlineScroll x:" + x + " y:" + y);

                // Offset inside the current page, measured against the display width. For example,
                // with a width of 1080 and x of 1620 this is 540, halfway between pages 1 and 2.
                // Zero means the view rests exactly on a page.
                int distanceScrolled = x % BaseConfig.DISPLAY_WIDTH;
                int nextTab = selectedTab;
                // If we're in between two headline tabs scrolling, we need to blend the background images
                if (distanceScrolled != 0) { // We're in between two headline tabs
                    DLog.v("ScrollDX", "dx = " + dx);
                    // The sign of dx picks the neighbour the user is moving toward, clamped to the
                    // list. On page 0, scrolling left keeps nextTab at 0; on the last page,
                    // scrolling right keeps it on the last page.
                    if (dx < 0) { // We're scrolling back left
                        nextTab = Math.max(selectedTab - 1, 0);
                    } else if (dx > 0) {
                        nextTab = Math.min(selectedTab + 1, homeData.headlineItems.size() - 1);
                    }
                } else { // We're in the middle of one tab
                    DLog.v("mode", "headline items : " + homeData.headlineItems.size() + " selectedTab" + selectedTab);
                    // A refresh can shrink the headline list below the stored index, so
                    // selectedTab is reset to 0 rather than read past the end.
                    if (selectedTab >= homeData.headlineItems.size()) {
                        DLog.v("mode", "reset selectedTab and destinationTab");
                        nextTab = 0;
                        selectedTab = nextTab;
                    }
                    // At rest, the unblurred layer is fully opaque on pages marked disableBlur and
                    // fully transparent on the others.
                    if (homeData.headlineItems.get(selectedTab).disableBlur)
                        percentAlpha = 1f;
                    else
                        percentAlpha = 0f;
                    unblurredBackgroundImage.setImageAlpha((int) (255 * percentAlpha));
                }
                // Only when the two pages differ in disableBlur does the alpha follow the finger.
                // Example with width 1000 and offset 250: moving right toward an unblurred page
                // gives 0.25, so the image alpha is 63; moving right toward a blurred page gives
                // 0.75, so the alpha is 191.
                if (homeData.headlineItems.get(nextTab).disableBlur != homeData.headlineItems.get(selectedTab).disableBlur) {
                    if (homeData.headlineItems.get(nextTab).disableBlur) { // Scrolling from blurred to unblurred?
                        if (dx > 0) {
                            percentAlpha = (float) distanceScrolled / BaseConfig.DISPLAY_WIDTH;
                        } else if (dx < 0) {
                            percentAlpha = (float) (BaseConfig.DISPLAY_WIDTH - distanceScrolled) / BaseConfig.DISPLAY_WIDTH;
                        }
                    } else {
                        if (dx > 0) {
                            percentAlpha = (float) (BaseConfig.DISPLAY_WIDTH - distanceScrolled) / BaseConfig.DISPLAY_WIDTH;
                        } else if (dx < 0) {
                            percentAlpha = (float) distanceScrolled / BaseConfig.DISPLAY_WIDTH;
                        }
                    }
                    DLog.v("Scroll", "Scrolling from " + selectedTab + " to " + nextTab + " with alpha = " + percentAlpha);
                    unblurredBackgroundImage.setImageAlpha((int) (255 * percentAlpha));
                }
                // A page is settled when x is an exact multiple of headlineWidth. For example,
                // with width 1000 and x of 2000, selectedTab becomes 2. The pager dots and the
                // listener are then updated with that page.
                if (!scrollReset && headlineWidth != 0 && x % headlineWidth == 0) { // We're in the middle
                    selectedTab = x / headlineWidth;
                    DLog.v("Scroll", "selectedTab in scroll callback: " + selectedTab);
                    mPagerIndicator.setSelected(selectedTab);
                    if (mListener != null) {
                        // Update background image if it's a custom event item

                        if (homeData != null) {
                            if (homeData.containsHeadlineItems()) {
                                String headlineItemId = homeData.headlineItems.get(selectedTab).id;
                                mListener.onHeadlineGameFocusedChanged(headlineItemId);

                                // When the app customizations use event images as the background
                                // and the focused item is an event, that event's image replaces
                                // the blurred background.
                                if (mContext != null && ((YinzActivity) getLifecycleActivity()).getAppCustomizations().useEventHeadlineImageAsBackground() && homeData.events.containsKey(headlineItemId)) {
                                    if (backgroundImage != null)
                                        Picasso.get().load(homeData.events.get(headlineItemId).image_url).into(backgroundImage);
                                }
                            } else {
                                mListener.onHeadlineGameFocusedChanged(homeData.headlineItems.get(selectedTab).id);
                            }
                        }
                    }
                }
                // Cleared on every callback, so only the first callback after a reset skips page
                // detection.
                scrollReset = false;
            }
        });
        // On the first layout, the host NBAHomeActivity starts following the app bar offset and
        // learns the headline height, and the headline width and height are recorded. The listener
        // then removes itself, so this runs only once.
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(getLifecycleActivity() != null && getLifecycleActivity() instanceof NBAHomeActivity) {
                    NBAHomeActivity mActivity = (NBAHomeActivity) getLifecycleActivity();
                    mAppBarLayout.addOnOffsetChangedListener(mActivity);
                    mActivity.setHeadlineHeight(headlineAreaParent.getHeight());
                    DLog.v("HeadlineHeight Set", true);
                }
                headlineWidth = headlineAreaParent.getWidth();
                headlineHeight = headlineAreaParent.getHeight();

                removeOnGlobalLayoutListener(v, this);
            }
        });

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    // Filter bar
    private void setUpFilterBarAndLists(WaistbandData waistbandData) {
        setUpFilterBarAndLists(waistbandData.cardTabs);
    }

    /**
     * Rebuilds the list pager and tab bar from the given tabs, keeping the previously selected
     * position when it is still in range. A tab marked isDefault then overrides it. A null list
     * changes nothing.
     */
    private void setUpFilterBarAndLists(ArrayList<FilterBarTab> theTabs) {
        if(theTabs == null) return;

        this.currentTabs = theTabs;

        // Read before the adapter is replaced, because setupWithViewPager below recreates the tabs
        // from the adapter and loses the selection.
        int currentTab = mTabLayout.getSelectedTabPosition();

        // If building the adapter throws IllegalStateException or NullPointerException, setup
        // stops here and the old pager and tabs stay; currentTabs already points to the new list.
        try {
            listPager.setAdapter(new HomeFragmentPagerAdapter(getChildFragmentManager(), theTabs));
        }
        catch(IllegalStateException e) {
            return;
        }
        catch(NullPointerException e) {
            return;
        }

        listPager.setOffscreenPageLimit(getResources().getInteger(R.integer.home_offscreen_page_limit));

        mTabLayout.setupWithViewPager(listPager);

        // Each tab is tagged with its FilterBarTab so that onTabSelected can read the list type
        // and title. This relies on the adapter producing one tab for each entry, in the same
        // order.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            mTabLayout.getTabAt(i).setTag(theTabs.get(i));
        }

        mTabLayout.addOnTabSelectedListener(this);

        // Default to first tab.
        if(currentTab < 0 || currentTab >= mTabLayout.getTabCount()) {
            currentTab = 0;
        }

        TabLayout.Tab tab = mTabLayout.getTabAt(currentTab);

        if(null != tab) {
            tab.select();
            DLog.v("Khongor", tab.getText() + "");

            // Selecting a tab that is already selected does not call onTabSelected (TabLayout
            // reports a reselect), so it is called directly to post the analytics events for the
            // restored tab.
            onTabSelected(tab);
        }

        // Hide the tab bar when there is only one tab

        mTabLayout.setVisibility(theTabs.size() > 1 ? View.VISIBLE : View.GONE);

        // If we have a default tab, set it as the current tab

        for(int i = 0; i < currentTabs.size(); i++) {
            if(currentTabs.get(i).isDefault) {
                listPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onPause() {

        if (getLifecycleActivity() != null)
            ((YinzActivity) getLifecycleActivity()).forceEndTabView();

        if(handler != null)
            handler.removeCallbacksAndMessages(null);

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        if (forceReloadSubscription != null && !forceReloadSubscription.isUnsubscribed())
            forceReloadSubscription.unsubscribe();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        DLog.v("onTabSelected");
        AnalyticsManager.resetVisibleSet();

        // The comparison ignores case, so re-selecting the same tab, as onResume does, posts no
        // second HomePageTabEvents.
        if (!tabSelectedText.equalsIgnoreCase(tab.getText().toString())) {
            tabSelectedText = tab.getText().toString();
            RxBus.getInstance().post(new HomePageTabEvents(tabSelectedText));
        }

        if (tab.getTag() instanceof FilterBarTab) {

            FilterBarTab tag = null;

            if (tab.getTag() instanceof FilterBarTab)
                tag = (FilterBarTab) tab.getTag();
            else if (currentTabs != null && currentTabs.size() > 0) {
                if (tab.getPosition() < currentTabs.size()) {
                    tag = currentTabs.get(tab.getPosition());
                }
            }

            if (tag != null) {

                if (getLifecycleActivity() != null) {
                    ((YinzActivity) getLifecycleActivity()).registerTabChange(HomeData.ListType.getServerString(tag.list_type) + "|" + tag.title);

                }

                RxBus.getInstance().post(new HomePageTabPageViewStartedEvent(tag, this.getAnalyticsKeyFragView()));

                switch (tag.list_type) {
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if(tab.getTag() instanceof FilterBarTab)
        {
            final FilterBarTab tag = (FilterBarTab) tab.getTag();
            RxBus.getInstance().post(new HomePageTabPageViewStartedEvent(tag, this.getAnalyticsKeyFragView()));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    protected void initLoaders() {
        super.initLoaders();
        homeLoader = new DataSupportLoader(LOADER_TYPE_HOME, this) {

            @Override
            protected int getLoadingPath() {
                return R.string.LOADING_PATH_HOME;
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
            protected boolean cannedEnabled() {
                // Canned data is used only when getCannedLoadingId returns a non-zero id.
                return getCannedLoadingId() != 0;
            }

            @Override
            protected boolean usesSimpleRefresh() {
                return false;
            }

        };
        homeLoader.reportLocationParameters(true);

        callHeadlineImage();

        watchListenLoader = new DataSupportLoader(LOADER_TYPE_WATCH, this) {

            @Override
            protected int getLoadingPath() {
                return R.string.LOADING_PATH_LISTEN;
            }

            // Read each time a load is dispatched, so the loader uses the game id stored by the
            // WATCH_LISTEN button that was tapped.
            @Override
            protected String getLoadingId() {
                return watchListenGameId;
            }

        };
        watchListenLoader.reportLocationParameters(true);


        currentGameRequest = new CurrentGameRequest(getContext());

        waistbandLoader = new DataSupportLoader(LOADER_TYPE_WAISTBAND, this) {

            // Built on every load from cards_url plus the waistband path, with "/preview" appended
            // while HiddenSettingsActivity.isInPreviewMode is true, so changing that mode affects
            // the next load.
            @Override
            protected String getLoadingUrl() {
                return getString(R.string.cards_url) + getString(R.string.LOADING_PATH_HOME_WAISTBAND) + (HiddenSettingsActivity.isInPreviewMode ? "/preview" : "");
            }

            @Override
            protected void serverError(int type, boolean cached, boolean retry) {
                ArrayList<FilterBarTab> tabs = new ArrayList<>();
                FilterBarTab tab = new FilterBarTab(HomeData.ListType.MEDIA);
                tabs.add(tab);
            }

            @Override
            protected boolean loadRequired() {
                return true;
            }

            @Override
            protected boolean usesSimpleRefresh() {
                return false;
            }
        };
    }

    /**
     * Fetches the feature photo list off the main thread. onPreExecute cancels the task when the
     * fragment is detached. A failed request or an unparsable body yields HeadlinePhotoData built
     * on an empty Node rather than null. onPostExecute caches the result in mPhotoData and loads
     * it.
     */
    private void callHeadlineImage() {
        new AsyncTask<Void,Void,HeadlinePhotoData>()
        {
            String url;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if(mContext != null) {
                    url = mContext.getResources().getString(R.string.config_base_url);
                    url += getResources().getString(R.string.LOADING_PATH_FEATURE_IMAGES);
                }
                else {
                    cancel(true);
                }
            }

            @Override
            protected HeadlinePhotoData doInBackground(Void... voids) {
                Connection conn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null,
                        null, null, true, true, true);
                if(conn.successfulResponse())
                {
                    Node root = NodeFactory.nodeFromBytes(conn.data);
                    root = (root == null)? new Node() : root;
                    return new HeadlinePhotoData(root);
                }
                else
                {
                    return new HeadlinePhotoData(new Node());
                }
            }

            @Override
            protected void onPostExecute(HeadlinePhotoData photoData) {
                super.onPostExecute(photoData);
                mPhotoData = photoData;
                loadHeadlineImage(photoData);
            }
        }.execute();
    }

    /**
     * Loads a feature photo into the background. Nothing happens without photos or while detached.
     * When Config.isAFLWApp() is true, a positive blurRadius blurs with DarkBlurImage; otherwise
     * GaussianBlurImage is used. With an alert showing, a blurred photo is loaded and the method
     * returns before the unblurred layer is touched.
     */
    private void loadHeadlineImage(HeadlinePhotoData photoData)
    {
        if (photoData!=null && photoData.size() > 0 && mContext!=null)
        {
            headlinePhotos = photoData;
            String headlineUrl = photoData.nextPhoto().url;

            if (Config.isAFLWApp()) {
                // The alert case calls nextPhoto() again instead of reusing headlineUrl, and
                // returns right away, so the single-headline and Config.isAFLApp() steps below are
                // skipped while an alert is up.
                if (headlinePhotos.blurRadius > 0 && blurAlertBackground) {
                    Picasso.get().load(headlinePhotos.nextPhoto().url).transform(new DarkBlurImage(headlinePhotos.blurRadius)).into(backgroundImage);
                    return;
                }
                else if (headlinePhotos.blurRadius > 0)
                    Picasso.get().load(headlineUrl).transform(new DarkBlurImage(headlinePhotos.blurRadius)).into(backgroundImage);
                else
                    Picasso.get().load(headlineUrl).into(backgroundImage);
            } else {
                if (headlinePhotos.blurRadius > 0 && blurAlertBackground) {
                    Picasso.get().load(headlinePhotos.nextPhoto().url).transform(new GaussianBlurImage(headlinePhotos.blurRadius)).into(backgroundImage);
                    return;
                }
                else if (headlinePhotos.blurRadius > 0)
                    Picasso.get().load(headlineUrl).transform(new GaussianBlurImage(headlinePhotos.blurRadius)).into(backgroundImage);
                else
                    Picasso.get().load(headlineUrl).into(backgroundImage);
            }

            //this is hack to get 1 headline to show initially as unblurred
            if (homeData!=null && homeData.headlineItems!=null && homeData.headlineItems.size()==1 && homeData.headlineItems.get(0).disableBlur)
                Picasso.get().load(headlinePhotos.nextPhoto().url).into(backgroundImage);

            // When Config.isAFLApp() is true, the unblurred layer gets its own photo.
            // setImageAlpha takes 0 to 255, so the 1 used for a single headline leaves the layer
            // almost transparent until the scroll listener sets its real alpha.
            if (Config.isAFLApp()) {
                int alpha = 0;

                Picasso.get().load(headlinePhotos.nextPhoto().url).into(unblurredBackgroundImage);
                if (homeData!=null && homeData.headlineItems!=null && homeData.headlineItems.size()==1)
                    alpha = 1;
                unblurredBackgroundImage.setImageAlpha(alpha);
            }
        }

    }

    /**
     * Each loader is null-checked because this can run before initLoaders. The current-game
     * subscription is kept in mSubscriptions so onDetach can unsubscribe it, and finished
     * subscriptions are dropped from that list when the next one is added.
     */
    @Override
    protected void dispatchLoaders() {
        super.dispatchLoaders();
        DLog.v("Refresh", "Calling dispatchLoaders");
        if(homeLoader != null)
            homeLoader.dispatchLoad(false);

        if (waistbandLoader != null)
            waistbandLoader.dispatchLoad(false);

        if (currentGameRequest != null) {
            Subscription subscription = currentGameRequest.call()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BoxScoreData>() {
                        @Override
                        public void onCompleted() {
                            mSubscriptions.remove(this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoyaltyManager.setGameIsActive(false);
                        }

                        @Override
                        public void onNext(BoxScoreData boxScoreData) {
                            // Only BoxState.CURRENT counts as an active game; PREVIEW and FINAL
                            // both set it to false, and so does an error.
                            boolean active = boxScoreData.box_state == BoxScoreData.BoxState.CURRENT;

                            LoyaltyManager.setGameIsActive(active);
                        }
                    });
            trackSubscription(subscription);
        }
    }

    /**
     * Removes subscriptions that are already unsubscribed before adding the new one, so the list
     * does not grow with every refresh yet still holds everything that onDetach must stop.
     */
    private void trackSubscription(Subscription subscription) {
        Iterator<Subscription> it = mSubscriptions.iterator();
        while (it.hasNext()) {
            if (it.next().isUnsubscribed())
                it.remove();
        }
        mSubscriptions.add(subscription);
    }

    /**
     * When Config.isNetballApp() is true and no photo list has been loaded yet, the photos are
     * fetched again; then a refresh runs without the loading state.
     */
    public void manuallyRefresh() {
        if(Config.isNetballApp() && headlinePhotos == null) {
            fetchHeadlinePhoto();
        }
      dispatchLoadersRefresh(false);
    }

    @Override
    protected void dispatchLoadersRefresh(boolean loading) {
        super.dispatchLoadersRefresh(loading);

        DLog.v("Refresh|AutoUpdate|Scroll", "Calling dispatchLoadersRefresh");

        if(getLifecycleActivity() != null)
        {
            ((NBAHomeActivity)getLifecycleActivity()).setLoading(true);
            if(homeLoader != null)
                homeLoader.refresh(true);

            if (waistbandLoader != null)
                waistbandLoader.refresh(true);

            ((NBAHomeActivity)getLifecycleActivity()).setLoading(false);
        }

        if (currentGameRequest != null) {
            Subscription subscription = currentGameRequest.call()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BoxScoreData>() {
                        @Override
                        public void onCompleted() {
                            mSubscriptions.remove(this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoyaltyManager.setGameIsActive(false);
                        }

                        @Override
                        public void onNext(BoxScoreData boxScoreData) {
                            boolean active = boxScoreData.box_state == BoxScoreData.BoxState.CURRENT;
                            LoyaltyManager.setGameIsActive(active);
                        }
                    });
            trackSubscription(subscription);
        }
    }

    @Override
    protected boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    protected void loadWithNode(int type, final Node node)
    {
        if(node.hasChildWithName("YinzNode"))
        {
            Node yzNode = node.getChildWithName("YinzNode");
            boolean inVenue = yzNode.getBooleanAttributeWithName("InVenue");
            GeoFencedVenueActivity.setInVenue(inVenue);
        }

        switch(type)
        {
            case LOADER_TYPE_HOME:
                DLog.v("Refresh", "loadWithNode for Home Data");
                homeData = new HomeData(node);
                if(getLifecycleActivity() != null)
                    ((NBAHomeActivity)getLifecycleActivity()).setHomeData(homeData);
                LoyaltyManager.setGameday(homeData.isGameday);

                boolean active = homeData.state == HomeData.HomeState.CURRENT;
                LoyaltyManager.setGameIsActive(active);

                break;

            case LOADER_TYPE_WAISTBAND:

                // Without an attached activity, the waistband response is dropped and the tabs
                // keep their previous contents.
                if(getLifecycleActivity() != null)
                {
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            waistbandData = new WaistbandData(node);
                            setUpFilterBarAndLists(waistbandData);
                        }
                    });

                }

                break;
        }
    }

    @Override
    protected void loadRefreshWithNode(int type, final Node node)
    {
        {
            DLog.v("Loaders", "Calling loadRefreshWithNode");

            if(node.hasChildWithName("YinzNode"))
            {
                Node yzNode = node.getChildWithName("YinzNode");
                boolean inVenue = yzNode.getBooleanAttributeWithName("InVenue");
                GeoFencedVenueActivity.setInVenue(inVenue);
            }
            switch(type)
            {
                case LOADER_TYPE_HOME:

                    DLog.v("Refresh", "loadRefreshWithNode for Home Data");
                    homeData = new HomeData(node);
                    if(getLifecycleActivity() != null)
                        ((NBAHomeActivity)getLifecycleActivity()).setHomeData(homeData);
                    break;
            }
        }
    }

    @Override
    protected void loadRefreshWithJSON(int type, String result) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedTab != -1) {
            mPagerIndicator.setSelected(selectedTab);
        }
        if (mTabLayout != null) {
            TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
            if (tab != null) {
                onTabSelected(tab);
            }
        }
    }

    @Override
    public boolean isLoading() {
        return homeLoader.isLoading();
    }

    @Override
    public boolean shouldAutoupdate() {
        if (Config.isAFLApp())
            return homeData != null ? homeData.isGameday : false;
        return true;
    }

    @Override
    public String getAnalyticsKeyFragLoad() { return analyticsKeyFragLoad; }

    @Override
    protected void populate(int type)
    {
        super.populate(type);
        DLog.v("Calling populate for type: "+type);
        switch (type)
        {
            case LOADER_TYPE_HOME:
            {
                if (homeData == null) {
                    return;
                }

                if(getLifecycleActivity() != null && homeData.dmaNode.isEnabled)
                    ((NBAHomeActivity)getLifecycleActivity()).callDMAScheduler(homeData);

                // Counts box-score items to choose when the headline is built. For items [EVENT,
                // BOXSCORE] the count is 1, so building waits for onGameStatsLoaded. For [EVENT,
                // HEADLINELINK] it is 0, so the headline is built here.
                int boxScoreCardCount = 0;
                for (HeadlineItem headline : homeData.headlineItems)
                {
                    if (headline.type == HeadlineItemType.BOXSCORE) {
                        boxScoreCardCount++;
                        if (gameDataMap.containsKey(headline.id)) {
                            gameDataMap.get(headline.id).refresh();
                        } else if(mContext != null && getLifecycleActivity() != null) {
                            gameDataMap.put(headline.id, getGameStatsCard(headline));
                        }
                    }
                }
                if (boxScoreCardCount == 0)
                    populateHeadlineContent();
                break;
            }
        }

        if(!reported_app_visit && getLifecycleActivity() != null) {
            reported_app_visit = true;
            LoyaltyManager.reportAction(getLifecycleActivity(), new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.OPEN_APP));
        }

    }

    // this method returns true if alert has already been viewed
    private boolean alert_has_been_shown(String id) {
        loadAlertIds();

        boolean did_exist = previous_alerts.contains(id);

        if (!did_exist)
            addAlertId(id);

        return did_exist;
    }

    /**
     * Reloads the stored string into alerts and splits it into previous_alerts with Tokenizer.
     * addAlertId appends to that same cached string, so this must run first.
     */
    private void loadAlertIds() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        alerts = prefs.getString(PREF_ALERTS, "");

        previous_alerts = Tokenizer.tokenizeString(alerts);
    }

    /**
     * Appends the id with a comma only when the list is non-empty, so an empty list plus "a1"
     * gives "a1", and "a1" plus "b2" gives "a1,b2". commit() writes synchronously.
     */
    private void addAlertId(String id) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // only add the delimiter if the list is populated
        if (alerts.length() > 0)
            alerts += ",";
        alerts += id;
        editor.putString(PREF_ALERTS, alerts);
        editor.commit();
    }

    /**
     * Only the first alert is considered. A one-time alert is shown only if its id was never
     * recorded, and not after the user closed one. Showing an alert hides the headline pages and
     * dots behind the alert view. With no alerts at all, the cached photo is reloaded, now without
     * the alert blur.
     */
    private void checkAlerts() {
        // Show the first alert.

        if(homeData.alerts.size()>0) { // we have some alerts to handle
            current_alert = homeData.alerts.get(0);
            boolean show_alert = true;

            if(current_alert.one_time) {
                //check if the alert has already been shown
                show_alert = !alert_has_been_shown(current_alert.id);
            }

            // if the alert should be shown display it
            if(show_alert) {
                if(!alertDismissed) {

                    blurAlertBackground = true;
                    TextView text = (TextView)alertView.findViewById(R.id.nba_home_alert_text);
                    text.setText(current_alert.text);

                    alert_close = alertView.findViewById(R.id.nba_home_alert_dismiss_button);
                    alert_close .setOnClickListener(this);

                    alert_go = alertView.findViewById(R.id.nba_home_alert_open_button);
                    alert_go .setOnClickListener(this);
                    alert_go .setVisibility(current_alert.hasUrl ? View.VISIBLE : View.GONE);

                    alertView.setVisibility(View.VISIBLE);
                    headlineScrollView.setVisibility(View.GONE);
                    headlineAreaParent.setVisibility(View.VISIBLE);
                    mPagerIndicator.setVisibility(View.GONE);
                } else {
                    blurAlertBackground = false;
                    mPagerIndicator.setVisibility(View.VISIBLE);
                }
            }
            else { // if not, show default view
                blurAlertBackground = false;
                mPagerIndicator.setVisibility(View.VISIBLE);
            }
        }
        else { //default
            blurAlertBackground = false;
            if (mPhotoData!=null)
                loadHeadlineImage(mPhotoData);
        }

        // This step does not depend on show_alert. A one-time alert whose id was just recorded as
        // shown therefore stays on screen on later checks if it is still visible, because the
        // builders make the scroll view visible again before calling this.
        if (alertShowing()) {
            alertView.setVisibility(View.VISIBLE);
            headlineScrollView.setVisibility(View.GONE);
            mPagerIndicator.setVisibility(View.GONE);

        }
    }

    private boolean alertShowing() {
        return alertView != null && alertView.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void populateRefresh(int type)
    {
        super.populateRefresh(type);
        switch (type)
        {
            case LOADER_TYPE_HOME:

                if (homeData == null) {
                    return;
                }
                boolean contentChanged = false;
                for (HeadlineItem headline : homeData.headlineItems)
                {
                    if (headline.type == HeadlineItemType.BOXSCORE)
                    {
                        if (gameDataMap.containsKey(headline.id))
                        {
                            gameDataMap.get(headline.id).refresh();
                        }
                        else if(mContext != null && getLifecycleActivity() != null)
                        {
                            contentChanged = true;
                            gameDataMap.put(headline.id, getGameStatsCard(headline));
                        }
                    }
                }

                if (contentChanged)
                    populateHeadlineContent();
                refreshDraftView();
                break;
        }
    }

    /**
     * Repopulates DraftHeadlineView pages inside the first child of the scroll view, which is the
     * row built by populateHeadlineFromItems, without rebuilding the headline. Views from
     * customDraftView are not DraftHeadlineView instances, so they are left alone.
     */
    private void refreshDraftView()
    {
        if(homeData != null && homeData.draftData != null) {
            if (headlineScrollView.getChildCount() > 0)
            {
                ViewGroup draftItemHeader = (ViewGroup) headlineScrollView.getChildAt(0);
                for(int i = 0; i<draftItemHeader.getChildCount(); i++)
                {
                    View v = draftItemHeader.getChildAt(i);
                    if(v instanceof DraftHeadlineView)
                    {
                        ((DraftHeadlineView) v).populate(homeData.draftData);
                    }
                }
            }
        }
    }

    /**
     * Picks the card class by app configuration first and then by the item's leagueParam, in this
     * order: football, netball, hockey, soccer, and basketball as the fallback. For example, an
     * item with leagueParam "NFL" gets a football card even when Config.isNetballApp() is true.
     * leagueParam must be non-null whenever the configuration checks before it are false.
     */
    private GameStatsCardData getGameStatsCard(HeadlineItem headlineItem) {
        if(Config.isNFLApp() || headlineItem.leagueParam.equals("NFL"))
            return new FootballStatsCardData(headlineItem.id, getLifecycleActivity().getApplication(), this);
        else if(Config.isNetballApp())
            return new NetballStatsCardData(headlineItem.id, getLifecycleActivity().getApplication(), this);
        else if (Config.isNHLApp() || Config.isAHLApp() || headlineItem.leagueParam.equals("NHL") || headlineItem.leagueParam.equals("AHL"))
            return new HockeyStatsCardData(headlineItem.id, getLifecycleActivity().getApplication(), this, headlineItem.leagueParam);
        else if (Config.isMLSApp() || headlineItem.leagueParam.equals("MLS"))
            return new SoccerStatsCardData(headlineItem.id, getLifecycleActivity().getApplication(), this);
        else
            return new BasketballStatsCardData(headlineItem.id, getLifecycleActivity().getApplication(), this);
    }

    /**
     * Rebuilds the headline from homeData. During OFFSEASON without a KEYDATES item, one dates
     * page is shown instead. Otherwise the pages are built, the default page is chosen only if
     * none is selected, the scroll view and dots are reset, the listener is told the focused id,
     * the photo flip starts once, and alerts are checked.
     */
    private void populateHeadlineContent()
    {
        headlineScrollView.removeAllViews();

        if(homeData.state == HomeData.HomeState.OFFSEASON && !homeData.containsKeyDatesHeadlineItem()) {
            // if dates already added as a headline item then don't add headline dates view separately
            populateOffseasonHeadlineContent();
            return;
        } else {
            populateHeadlineFromItems();
            int defaultTab = homeData.getDefaultHeadlineIndex();
            if(selectedTab == -1) {
                selectedTab = defaultTab;
                DLog.v("Scroll", "Found selectedTab == -1 and Setting selected tab to default tab and setting headline position to : " + selectedTab);
            }

            scrollReset = true;
            headlineScrollView.reset(homeData.headlineItems.size(), selectedTab);
            mPagerIndicator.setNumberOfDots(homeData.getHeadlinePageCount());
            mPagerIndicator.setSelected(selectedTab);

            // Notify the listener of the focused headline
            if(mListener != null && homeData != null) {
                if (homeData.containsHeadlineItems()) {
                    // Clamps the index for the listener: with 3 items and selectedTab 5 it uses
                    // item 0; with selectedTab 2 it uses item 2.
                    int lastHeadlineIndex;
                    if(homeData.headlineItems.size()>0)
                    {
                        lastHeadlineIndex = 0;
                        if(homeData.headlineItems.size()-1 >= selectedTab) lastHeadlineIndex = selectedTab;
                    }
                    else
                    {
                        lastHeadlineIndex = 0;
                    }
                    mListener.onHeadlineGameFocusedChanged(homeData.headlineItems.get(lastHeadlineIndex).id);
                }
                else if (homeData.getHeadlineGames() != null && homeData.getHeadlineGames().size() > 0)
                    mListener.onHeadlineGameFocusedChanged(((HeadlineGame) homeData.getHeadlineGames().get(selectedTab)).getGameId());
            }

            if (flipFeatureImages) {
                // The flag makes sure only one photo-flip chain runs, because the runnable reposts
                // itself.
                if(!flipFeatureRunnableAdded) {
                    Log.i("jjhdebug", "added feature image flip runnable");
                    mHandler.postDelayed(featureImageFlip, delayMillis);
                    flipFeatureRunnableAdded = true;
                }
            }
        }

        checkAlerts();
    }

    private void insertBoxScoreView( LinearLayout parent, BoxScoreData boxScoreData)
    {
        if(boxScoreData != null && boxScoreData.box_state != null)
        {
            View view;
            if (customBoxScore != null)
            {
                view = customBoxScore.getView(parent, boxScoreData, homeData);
                view.setOnClickListener(this);
                view.setTag(boxScoreData);
                // put alone would also replace the earlier state; either way the map ends with the
                // state just rendered.
                if(headlineBoxScoreState.containsKey(boxScoreData.gameId)) {
                    headlineBoxScoreState.remove(boxScoreData.gameId);
                }
                headlineBoxScoreState.put(boxScoreData.gameId, boxScoreData.box_state);
            }
            else
            {
                view = mLayoutInflater.inflate(R.layout.home_screen_score, parent, false);

                view.setClickable(true);
                view.setOnClickListener(this);
                view.setTag(boxScoreData);

                if(headlineBoxScoreState.containsKey(boxScoreData.gameId)) {
                    headlineBoxScoreState.remove(boxScoreData.gameId);
                }
                headlineBoxScoreState.put(boxScoreData.gameId, boxScoreData.box_state);


                ImageView home_logo, away_logo;
                // AFL / Netball swap the logo positions
                if (Config.isAFLApp() || Config.isNetballApp()) {
                    home_logo = (ImageView) view.findViewById(R.id.home_screen_away_logo);
                    away_logo = (ImageView) view.findViewById(R.id.home_screen_home_logo);
                } else {
                    home_logo = (ImageView) view.findViewById(R.id.home_screen_home_logo);
                    away_logo = (ImageView) view.findViewById(R.id.home_screen_away_logo);
                }
                home_logo.setContentDescription(boxScoreData.homeTeam.name);
                away_logo.setContentDescription(boxScoreData.awayTeam.name);
                Picasso.get().load(LogoFactory.logoUrl(boxScoreData.awayTeam.triCode, LogoFactory.BackgroundType.DARK)).into(away_logo);
                Picasso.get().load(LogoFactory.logoUrl(boxScoreData.homeTeam.triCode, LogoFactory.BackgroundType.DARK)).into(home_logo);
                if (boxScoreData.secondScreenEnabled)
                    view.findViewById(R.id.chromecast_icon).setVisibility(View.VISIBLE);
                else
                    view.findViewById(R.id.chromecast_icon).setVisibility(View.GONE);
                switch (boxScoreData.box_state) {
                    case PREVIEW:
                        renderPreviewView(view, boxScoreData);
                        break;
                    case CURRENT:
                        renderCurrentView(view, boxScoreData);
                        break;
                    case FINAL:
                        renderFinalView(view, boxScoreData);
                        break;
                    default:
                        break;
                }
            }

            parent.addView(view);
        }
    }

    /**
     * Shows one page of offseason key dates when hasOffseasonDates is true, clears the activity's
     * loading state on the UI thread, and checks alerts. selectedTab and the pager dots are not
     * changed here.
     */
    private void populateOffseasonHeadlineContent()
    {
        headlineScrollView.removeAllViews();
        if(mContext != null) {
            if (homeData.hasOffseasonDates) {
                LinearLayout scrollZone = new LinearLayout(mContext);
                scrollZone.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                scrollZone.setOrientation(LinearLayout.HORIZONTAL);
                View parent = mLayoutInflater.inflate(R.layout.headline_offseason_dates, scrollZone, false);

                LinearLayout dateFrame = (LinearLayout) parent.findViewById(R.id.offseason_date_frame);
                for (KeyDate keyDate : homeData.offseasonData) {
                    View row = mLayoutInflater.inflate(R.layout.offseason_row, dateFrame, false);

                    TextView title = (TextView) row.findViewById(R.id.offseason_title);
                    title.setText(keyDate.title);


                    TextView date = (TextView) row.findViewById(R.id.offseason_date);
                    date.setText(keyDate.date);

                    dateFrame.addView(row);
                }
                LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 16);

                scrollZone.addView(parent, params);
                headlineScrollView.addView(scrollZone, params);
            }

            if (getLifecycleActivity() != null){
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getLifecycleActivity() != null && mContext != null)
                            ((NBAHomeActivity)getLifecycleActivity()).setLoading(false);
                    }
                });
            }

            checkAlerts();
        }
    }

    /**
     * Builds one horizontal row with one view per headline item, chosen by type; items with a null
     * type are skipped. It then shows the scroll view, chooses the starting page if none is
     * chosen, resets the scroll view and dots, and restarts autoscroll. With no items, the
     * activity's customizations may hide the whole headline area.
     */
    private void populateHeadlineFromItems()
    {
        if (mContext != null) {

            if (homeData.headlineItems != null && homeData.headlineItems.size() > 0) {
                headlineAreaParent.setVisibility(View.VISIBLE);

                LinearLayout scrollZone = new LinearLayout(mContext);
                scrollZone.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                scrollZone.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < homeData.headlineItems.size(); i++) {

                    HeadlineItem headlineItem = homeData.headlineItems.get(i);
                    DLog.v("HEADLINE", " item type: " + headlineItem.type);

                    if (headlineItem.type == null)
                        continue;
                    switch (headlineItem.type) {
                        case BOXSCORE:
                            // A box score whose card has not loaded its data yet adds no page in
                            // this build; onGameStatsLoaded rebuilds the headline once the data
                            // arrives.
                            GameStatsCardData cardStatsData = gameDataMap.get(headlineItem.id);
                            if (cardStatsData != null) {
                                if(cardStatsData.boxScoreData != null)
                                    insertBoxScoreView(scrollZone, cardStatsData.boxScoreData);
                            }
                            break;
                        case EVENT:
                            insertEventHeadlineView(scrollZone, homeData.events.get(headlineItem.id));
                            break;
                        case HEADLINELINK:
                            insertHeadlineLinkView(scrollZone, homeData.getHeadlineLink(headlineItem.id));
                            break;
                        case MEDIA:
                            insertHeadlineMediaView(scrollZone, headlineItem);
                            break;
                        case BLANK:
                            // Neighbours feed the peeks on either side of a blank page; the first
                            // item has no previous page and the last has no next page.
                            HeadlineItem previousHeadline = null, nextHeadline = null;
                            if (i > 0)
                                previousHeadline = homeData.headlineItems.get(i - 1);
                            if (i < (homeData.headlineItems.size() - 1))
                                nextHeadline = homeData.headlineItems.get(i + 1);
                            insertHeadlineSpaceView(scrollZone, headlineItem, previousHeadline, nextHeadline);
                            // A blank page marked disableBlur switches to the unblurred
                            // background. When there are no alerts, the blurred view is shown
                            // again, so both layers are visible and the unblurred layer's alpha
                            // decides what is seen.
                            if (headlineItem.disableBlur) {
                                backgroundImage.setVisibility(View.GONE);
                                unblurredBackgroundImage.setVisibility(View.VISIBLE);
                            }
                            if (homeData != null && homeData.alerts != null && homeData.alerts.size() == 0) {
                                backgroundImage.setVisibility(View.VISIBLE);
                            }
                            break;
                        case KEYDATES:
                            insertOffseasonDatesView(scrollZone, homeData.offseasonData);
                            break;
                        case DRAFT:
                            insertHeadlineDraftView(scrollZone, homeData);
                            break;
                        case WEBSITE:
                            insertHeadlineWebView(scrollZone, headlineItem);
                            break;
                    }
                }

                headlineScrollView.addView(scrollZone);
                headlineScrollView.setVisibility(View.VISIBLE);
                // The first build after onCreate schedules one complete rebuild 500 ms later.
                if (firstTimeShown){
                    firstTimeShown = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            populateHeadlineContent();
                        }
                    }, 500);
                }

                // The default index is applied only when no page is selected yet, so a page the
                // user picked is kept across refreshes.
                if (selectedTab == -1) {
                    selectedTab = homeData.getDefaultHeadlineIndex();

                    // The AFL app, but not AFLW, starts on page 1 when there is more than one
                    // headline, and on page 0 otherwise. For example, [BLANK, BOXSCORE]
                    // starts on 1, and [BLANK] alone starts on 0.
                    if(Config.isAFLApp() && !Config.isAFLWApp()) {
                        if (homeData.headlineItems.size() == 1 && homeData.headlineItems.get(0).type == HeadlineItemType.BLANK)
                            selectedTab = 0;
                        else if (homeData.headlineItems.size() > 1)
                            selectedTab = 1;
                        else
                            selectedTab = 0;
                        DLog.v("Scroll", "Found selectedTab == -1 and Setting selected tab to default tab and setting headline position to : " + selectedTab);
                    }
                    DLog.v("Scroll", "Found selectedTab == -1 and Setting selected tab to default tab and setting headline position to : " + selectedTab);
                }

                scrollReset = true;

                // The dots use the item count. Removing the callback before posting keeps a single
                // autoscroll chain, and the first step runs 30 seconds after the build.
                if (homeData.headlineItems.size() >= 1) {
                    headlineScrollView.reset(homeData.headlineItems.size(), selectedTab);
                    mPagerIndicator.setVisibility(View.VISIBLE);
                    mPagerIndicator.setNumberOfDots(homeData.headlineItems.size());

                    mPagerIndicator.setSelected(selectedTab);
                    headlineScrollSize = homeData.headlineItems.size(); // need to save this for autoscroller message callback
                    if(autoscrollHeadline) {
                        mHandler.removeCallbacks(runnable);
                        mHandler.postDelayed(runnable, 30000);
                    }
                } else {
                    mPagerIndicator.setVisibility(View.GONE);
                }
            } else {
                // With no headline items, the activity's customizations decide from the item
                // count, 0 here, whether to hide the headline area.
                if(getLifecycleActivity() != null && ((YinzMenuActivity) getLifecycleActivity()).getAppCustomizations().hideHeadlineArea(homeData.headlineItems.size())) {
                    headlineScrollView.setVisibility(View.GONE);
                    headlineAreaParent.setVisibility(View.GONE);
                }
            }
        }

        checkAlerts();
    }

    /**
     * Adds a draft page only when draft data is non-empty. The default view opens
     * DraftResultsActivity when tapped; a custom draft view gets no click handler here.
     */
    private void insertHeadlineDraftView(LinearLayout scrollZone, HomeData homeData)
    {

        if(homeData.draftData.size()>0) {
            if (customDraftView != null) {
                View v = customDraftView.getView(scrollZone, homeData);
                scrollZone.addView(v);
            } else {
                DraftHeadlineView parent = (DraftHeadlineView) mLayoutInflater.inflate(R.layout.headline_draft_item_view, scrollZone, false);


                parent.populate(homeData.draftData);

                LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 16);
                parent.setClickable(true);
                View.OnClickListener draftItemClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), DraftResultsActivity.class);
                        startActivity(intent);

                    }
                };
                parent.setOnClickListener(draftItemClickListener);
                scrollZone.addView(parent, params);
            }
        }
    }

    /**
     * Adds one title and date row for each KeyDate. The default page has its click listener
     * cleared, so tapping it does nothing.
     */
    private void insertOffseasonDatesView(LinearLayout scrollZone, OffseasonData offseasonData)
    {
        if(customKeydatesView!=null)
        {
            View v = customKeydatesView.geteView(scrollZone,offseasonData);
            scrollZone.addView(v);
        }
        else {
            LinearLayout parent = (LinearLayout) mLayoutInflater.inflate(R.layout.headline_offseason_dates, scrollZone, false);
            parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parent.setOrientation(LinearLayout.VERTICAL);

            LinearLayout dateFrame = (LinearLayout) parent.findViewById(R.id.offseason_date_frame);
            for (KeyDate keyDate : offseasonData) {
                View row = mLayoutInflater.inflate(R.layout.offseason_row, dateFrame, false);

                TextView title = (TextView) row.findViewById(R.id.offseason_title);
                title.setText(keyDate.title);


                TextView date = (TextView) row.findViewById(R.id.offseason_date);
                date.setText(keyDate.date);

                dateFrame.addView(row);
            }
            parent.setOnClickListener(null);
            scrollZone.addView(parent);
            parent.invalidate();
            scrollZone.invalidate();
        }
    }

    // Blank headline page showing peeks of the neighbouring items.
    private void insertHeadlineSpaceView(LinearLayout parent, HeadlineItem space, HeadlineItem prev, HeadlineItem next) {
        // Each side's peek is hidden when that neighbour is missing, and its title or subtitle is
        // hidden on its own when empty, so a neighbour with only a title shows just the title.
        if(customBlankView!=null)
        {
            View v = customBlankView.getView(parent, space, prev, next);
            parent.addView(v);
        }
        else {
            View spaceView = mLayoutInflater.inflate(R.layout.headline_space_view, parent, false);

            if (prev != null) {
                if (!TextUtils.isEmpty(prev.title))
                    ((TextView) spaceView.findViewById(R.id.left_peek_title)).setText(prev.title);
                else
                    spaceView.findViewById(R.id.left_peek_title).setVisibility(View.GONE);

                if (!TextUtils.isEmpty(prev.subTitle))
                    ((TextView) spaceView.findViewById(R.id.left_peek_subtitle)).setText(prev.subTitle);
                else
                    spaceView.findViewById(R.id.left_peek_subtitle).setVisibility(View.GONE);
            } else {
                spaceView.findViewById(R.id.headline_peek_left).setVisibility(View.GONE);
            }


            if (next != null) {
                if (!TextUtils.isEmpty(next.title))
                    ((TextView) spaceView.findViewById(R.id.right_peek_title)).setText(next.title);
                else
                    spaceView.findViewById(R.id.right_peek_title).setVisibility(View.GONE);

                if (!TextUtils.isEmpty(next.subTitle))
                    ((TextView) spaceView.findViewById(R.id.right_peek_subtitle)).setText(next.subTitle);
                else
                    spaceView.findViewById(R.id.right_peek_subtitle).setVisibility(View.GONE);
            } else {
                spaceView.findViewById(R.id.headline_peek_right).setVisibility(View.GONE);
            }


            parent.addView(spaceView);
        }
    }

    /**
     * A null link adds no page. Otherwise the page shows the link image, if there is one, and
     * opens the link's URL through YCUrlResolver when tapped.
     */
    private void insertHeadlineLinkView(LinearLayout scrollZone, final HeadlineLink headlineLink) {
        if(headlineLink == null) return;

        if(customLinkView == null) {
            View parent = mLayoutInflater.inflate(R.layout.headline_link_view, scrollZone, false);
            ImageView image = (ImageView) parent.findViewById(R.id.headline_link_view_image);

            if(!TextUtils.isEmpty(headlineLink.imageUrl))
                Picasso.get().load(headlineLink.imageUrl).into(image);

            View.OnClickListener linkClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    YCUrlResolver.get().resolveUrl(headlineLink.url, getContext());
                }
            };
            parent.setOnClickListener(linkClickListener);
            scrollZone.addView(parent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 16));
        }
    }

    /**
     * Adds a media page. The header image shows at once, while the logo and the list of media
     * items arrive later from requestMediaItems. Tapping opens the item's featureUrl.
     */
    private void insertHeadlineMediaView(final ViewGroup parent, final HeadlineItem headlineItem) {
        if(customMediaView != null)
        {
            View v = customMediaView.getView(parent, headlineItem);
            parent.addView(v);
        }
        else {

            View view = mLayoutInflater.inflate(R.layout.headline_media_view, parent, true);

            // Display the headline image
            ImageView image = view.findViewById(R.id.headline_image);
            if (!TextUtils.isEmpty(headlineItem.imageUrl)) {
                Picasso.get().load(headlineItem.imageUrl).into(image);
            }

            // Populate media content with data from API

            ImageView logo = view.findViewById(R.id.logo_image);
            ViewGroup mediaContent = view.findViewById(R.id.media_content_frame);
            requestMediaItems(headlineItem, logo, mediaContent);


            View.OnClickListener linkClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    YCUrlResolver.get().resolveUrl(headlineItem.featureUrl, getContext());
                }
            };
            view.setOnClickListener(linkClickListener);

        }
    }

    /**
     * Adds a page whose WebView loads the headline item's id as a URL, with JavaScript on, a
     * transparent background and software rendering. Links in the page go through
     * YCUrlWebViewClient.
     */
    private void insertHeadlineWebView(LinearLayout parent, final HeadlineItem headlineItem) {
        if(headlineItem!=null) {
            DLog.v("headlineWeb", "called headline web view");
            ViewGroup v = (ViewGroup) mLayoutInflater.inflate(R.layout.headline_web_view, parent, true);
            WebView webView = v.findViewById(R.id.webViewHeadlineItem);
            if (headlineItem.id != null) {
                webView.getSettings().setJavaScriptEnabled(true);

                webView.setWebViewClient(new YCUrlWebViewClient());
                webView.loadUrl(headlineItem.id);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    /**
     * Requests the media for this item on the IO scheduler and handles the result on the main
     * thread. The logo uses the header image, or the app's team logo when the header image is
     * empty, and the rows are then added. The subscription is tracked so onDetach can stop it.
     */
    private void requestMediaItems(HeadlineItem headlineItem, final ImageView logo, final ViewGroup mediaContent) {
        Subscription subscription = new MediaRequest(headlineItem.id).call()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Media>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(this);
                        Log.d("MediaRequest", "Unsubscribed.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("MediaRequest", "Error getting media request", e);
                        mSubscriptions.remove(this);
                    }

                    @Override
                    public void onNext(Media media) {
                        if (TextUtils.isEmpty(media.headerImage)) {
                            // Fall back to the team logo
                            String logoUrl = LogoFactory.logoUrl(LogoFactory.getTeamTricode(getString(R.string.app_id)), LogoFactory.BackgroundType.DARK);
                            if (!TextUtils.isEmpty(logoUrl))
                                Picasso.get().load(logoUrl).into(logo);
                        } else {
                            Picasso.get().load(media.headerImage).into(logo);
                        }
                        addMediaItemDetail(media, mediaContent);
                    }
                });
        trackSubscription(subscription);
    }

    /**
     * Adds one row per item across all sections. A live item shows the live icon and a bold title;
     * any other item shows "date | title", so a date_string of "Sat" and a title of "Preview" read
     * "Sat | Preview". With no items, a single row shows media.unavailable.
     */
    public void addMediaItemDetail(Media media, ViewGroup mediaContent) {
        boolean hasItems = false;
        for (MediaSection section : media.mediaSections) {
            for (MediaItem item : section.getItems()) {
                View row = LayoutInflater.from(getContext()).inflate(R.layout.headline_media_text, mediaContent, false);
                TextView text = (TextView) row.findViewById(R.id.media_text);
                View liveIcon = row.findViewById(R.id.live_icon);
                if (item.live_now) {
                    liveIcon.setVisibility(View.VISIBLE);
                    text.setText(item.title);
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    text.setText(item.date_string + " | " + item.title);
                    liveIcon.setVisibility(View.GONE);
                }
                mediaContent.addView(row);
                hasItems = true;
            }
        }
        if (!hasItems) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.headline_media_text, mediaContent, false);
            ((TextView) row.findViewById(R.id.media_text)).setText(media.unavailable);
            mediaContent.addView(row);
            row.findViewById(R.id.live_icon).setVisibility(View.GONE);
        }
        mediaContent.invalidate();
    }

    /**
     * Uses the customEvent factory when set; otherwise builds the default event page.
     */
    private void insertEventHeadlineView(LinearLayout scrollZone, VenueEvent event) {
        if (customEvent != null)
            scrollZone.addView(customEvent.getView(scrollZone, event));
        else
            scrollZone.addView(getEventView(event));
    }

    /**
     * Fills the date widget, the time and the title, and hides the venue when there is no
     * sub-venue. The event image is shown only when event images are not used as the background.
     * Tapping opens the native detail screen for NATIVE events and otherwise a WebActivity with
     * the event's URL and title. The activity cast requires the fragment to be attached.
     */
    private View getEventView(final VenueEvent event) {
        DLog.v("HEADLINE", "in getEventView()");
        View eventView = mLayoutInflater.inflate(R.layout.headline_event_view, null);
        View dateWidget = eventView.findViewById(R.id.date_widget);
        format.formatTextView(dateWidget, R.id.month, event.month_short);
        format.formatTextView(dateWidget, R.id.day, event.day);
        format.formatTextView(eventView, R.id.event_item_date, event.dow_time);
        format.formatTextView(eventView, R.id.event_item_title, event.title);

        TextView venue = (TextView) eventView.findViewById(R.id.event_item_venue);
        if (venue != null) {
            if (!TextUtils.isEmpty(event.subVenue))
                venue.setText(event.subVenue);
            else
                venue.setVisibility(View.GONE);
        }

        if (!((YinzActivity) getLifecycleActivity()).getAppCustomizations().useEventHeadlineImageAsBackground()) {
            ImageView image = (ImageView) eventView.findViewById(R.id.headline_event_view_image);
            if (mContext != null && image != null && !TextUtils.isEmpty(event.image_url)) {
                image.setVisibility(View.VISIBLE);
                Picasso.get().load(event.image_url).into(image);
            }
        }

        eventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (event.detail_type == VenueEvent.DetailType.NATIVE) {
                    intent = EventDetailActivity.createIntent(mContext, event.id);
                } else {
                    intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("Web activity extra url", event.url);
                    intent.putExtra("Web activity extra title", event.title);
                }
                startActivity(intent);
            }
        });
        return eventView;
    }

    @Override
    public void onGameStatsLoaded(String gameId, GameStatsCardData data) {
        if (homeData != null) {
            for (HeadlineItem headline : homeData.headlineItems) {
                if (headline.id.equals(gameId)) {
                    gameDataMap.put(data.boxScoreData.gameId, data);
                    if (getLifecycleActivity() != null && mContext != null) {
                        getLifecycleActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                populateHeadlineContent();
                                if (getLifecycleActivity() != null && mContext != null)
                                    ((NBAHomeActivity) getLifecycleActivity()).setLoading(false);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Before API 16 only the older removeGlobalOnLayoutListener name exists, so the call is picked
     * by SDK level.
     */
    private static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Handles links inside headline web pages. On Lollipop and later, a URL that YCUrl recognises
     * is handed to YCUrlResolver and the WebView does not load it; any other URL gets the default
     * handling.
     */
    public class YCUrlWebViewClient extends WebViewClient
    {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                YCUrl url = new YCUrl(request.getUrl().toString());
                if(url.isYCLink())
                {
                    DLog.v("contenders",  "Found Override Yc Url : "+request.getUrl().toString()
                            +"\nPath: "+url.getPath()
                            +"\nFirstPath: "+url.getFirstPathSegment()
                            +"\nLastPath: "+url.getLastPathSegment()
                            +"\nId: "+url.getQueryParameter("id")
                            +"\nTitle: "+url.getQueryParameter("title")
                            +"\nIsFeature:"+url.isBelraVelFeature()
                            +"\nis name feature"+url.isBelraVelFeature(url.getFirstPathSegment()));
                    DLog.v("contenders", YCUrlResolver.get().resolveUrl(url, getContext()).toString());
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    public interface CustomizeHeadlineMediaView{
        public View getView(ViewGroup parent, HeadlineItem headlineItem);
    }

    public interface CustomizeDraftView
    {
        public View getView(ViewGroup parent, HomeData homeData);
    }

    public interface CustomizeHeadlineLinkView {
         public View getView(ViewGroup parent, HeadlineLink headlineLink);
    }

    public interface CustomizeHeadlineKeydatesView
    {
        /**
         * Used by insertOffseasonDatesView when customKeydatesView is set.
         */
        public View geteView(ViewGroup parent, OffseasonData offseasonData);
    }

    public interface CustomizeHeadlineEventView {
        public View getView(ViewGroup parent, VenueEvent event);
    }

    public interface CustomizeHeadlineBlankView {
        public View getView(ViewGroup parent, HeadlineItem headlineItem, HeadlineItem left, HeadlineItem right);
    }

    public interface CustomizeHeadlineBoxScoreView {
        public View getView(ViewGroup parent, BoxScoreData data, HomeData homedata);

    }

    /**
     * Implemented by the host activity. It receives the id of the focused headline item whenever a
     * page settles and after each rebuild.
     */
    public interface HeadlineGameChangedListener {
        public void onHeadlineGameFocusedChanged(String headlineId);
    }

    @Override
    public void registerInlineAdsConsumer(InlineAdConsumer consumer)
    {
        DLog.v("INLINES", "registering "+consumer);
        synchronized (inlineAdConsumers) {
            if(!inlineAdConsumers.contains(consumer)) {
                DLog.v("INLINES", "adding "+consumer);
                inlineAdConsumers.add(consumer);
                if (inlineAds != null) {
                    DLog.v("INLINES", "setting ads on  "+consumer);
                    consumer.setAdData(inlineAds);
                }else{
                    DLog.v("INLINES", "no ads to set on  "+consumer);
                }
            }
        }
    }

    @Override
    public void onInlineAdsReceived(AdsData.InlineAds adsData) {
    }

    @Override
    public void unregisterInlineAdsConsumer(InlineAdConsumer consumer)
    {
        DLog.v("INLINES", "unegistering "+consumer);
        synchronized (inlineAdConsumers) {
            if(inlineAdConsumers.contains(consumer)) {
                inlineAdConsumers.remove(consumer);
            }
        }
    }

    @Override
    public void OnModeSwitcherVisibilityChanged(int visibility){
        if (visibility != View.VISIBLE && visibility != View.INVISIBLE && visibility != View.GONE) {
            Log.d(TAG, "Invalid visibility value");
            return;
        }

        if (mAppBarLayout != null && !Config.isAFLApp() && !Config.isNetballApp())
            mAppBarLayout.setVisibility(visibility);
    }

    /**
     * Renders a game that has not started. The headline item with the same game id, compared
     * ignoring case, supplies a league override for the detail screen. Buttons come from the XML
     * data, or a single preview button opens game stats on its default tab. Team records or ladder
     * positions follow, then the date, time and broadcast lines, and the countdown when both the
     * list state and the data ask for it.
     */
    private void renderPreviewView(View v, final BoxScoreData data)
    {
        View leftButton = v.findViewById(R.id.home_screen_left_button);
        View middleButton = v.findViewById(R.id.home_screen_right_button);
        String leagueParamOverride = "";

        for(HeadlineItem item : homeData.headlineItems)
        {
            if(item.id.equalsIgnoreCase(data.gameId))
            {
                leagueParamOverride = item.leagueParam;
                break;
            }
        }
        if(data.hasXmlButtonSupport)
            populateHeadlineButtons(data, new View[]{v.findViewById(R.id.home_screen_left_button), v.findViewById(R.id.home_screen_right_button), v.findViewById(R.id.home_screen_other_button)});
        else {
            ((TextView)leftButton.findViewById(R.id.left_button_text)).setText(R.string.home_screen_preview);
            final String finalOnClickLeagueParam = leagueParamOverride;
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping does nothing once detached or when disableGarreMex is set on the
                    // data.
                    if(mContext != null && !data.disableGarreMex)
                        showHeadlineViewDetailActivity(data.gameId, -1, finalOnClickLeagueParam);
                }
            });
            leftButton.setVisibility(View.VISIBLE);
            middleButton.setVisibility(View.GONE);
        }

        String headlineDesc = "";

        if (!Config.isAFLApp() && !Config.isNetballApp()) {

            format.formatTextView(v, R.id.home_screen_home_score,  data.homeTeam.record);
            format.formatTextView(v, R.id.home_screen_away_score,  data.awayTeam.record);
        } else {

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
            boolean shouldHideScores = sp.getBoolean("hide_scores", false);
            String home_week, away_week;

            format.formatTextView(v, R.id.home_screen_week, data.week);
            headlineDesc += data.week + " ";
            // The ladder positions are crossed like the logos: the home team's position goes to
            // the away view and the away team's to the home view. Both show "--" when the
            // hide_scores preference is on.
            home_week = data.awayTeam.ladderPosition;
            away_week = data.homeTeam.ladderPosition;
            away_week = shouldHideScores? "--" : away_week;
            home_week = shouldHideScores? "--" : home_week;
            format.formatTextView(v, R.id.home_screen_away_ladder_position, away_week);
            format.formatTextView(v, R.id.home_screen_home_ladder_position, home_week);
        }



        if (Config.isNetballApp()){
            v.findViewById(R.id.home_screen_home_ladder_position).setVisibility(View.VISIBLE);
            v.findViewById(R.id.home_screen_away_ladder_position).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.home_screen_home_ladder_position).setVisibility(View.GONE);
            v.findViewById(R.id.home_screen_away_ladder_position).setVisibility(View.GONE);
        }

        if (!Config.isAFLApp() && !Config.isNetballApp()) {
            View headlineText = setTextViewFrame(v, R.layout.home_screen_text_preview);
            format.formatTextView(headlineText, R.id.home_screen_preview_date, data.date_formatted_dow);
            format.formatTextView(headlineText, R.id.home_screen_preview_time, data.time_formatted);
            format.formatTextView(headlineText, R.id.home_screen_headline_line_3, data.tv);
            format.formatTextView(headlineText, R.id.home_screen_headline_line_4, data.radio);
            if(Config.isNBLApp())
            {
                format.formatTextView(headlineText, R.id.home_screen_headline_line_4, data.arena);
            }
        } else {
            View headlineText = setTextViewFrame(v, R.layout.headline_text);
            format.formatTextView(headlineText, R.id.headline_text_1, data.date_formatted_dow);
            format.formatTextView(headlineText, R.id.headline_text_2, data.time_formatted);
            if (Config.isNetballApp()) {
                format.formatTextView(headlineText, R.id.headline_text_3, data.venue);
            } else {
                format.formatTextView(headlineText, R.id.headline_text_3, data.venueShort);
            }
            headlineText.findViewById(R.id.headline_text_4).setVisibility(View.GONE);
            LinearLayout broadcasterView = headlineText.findViewById(R.id.broadcaster_view);
            // One image view is added per broadcaster image URL, and the broadcaster row is shown
            // only when at least one image exists.
            if (data.broadCasters != null && data.broadCasters.broadcasterImages != null) {
                for (String image : data.broadCasters.broadcasterImages) {
                    broadcasterView.setVisibility(View.VISIBLE);
                    ImageView broadcasterImage = new ImageView(getContext());
                    broadcasterImage.setLayoutParams(new ViewGroup.LayoutParams(100, 90));
                    broadcasterImage.setMaxHeight(50);
                    broadcasterImage.setMaxWidth(50);
                    broadcasterImage.setMinimumHeight(50);
                    broadcasterImage.setMinimumWidth(50);
                    Picasso.get().load(image).into(broadcasterImage);
                    broadcasterView.addView(broadcasterImage);
                }
            }

            // Builds the spoken description from the week, the date, the venue and the team names,
            // joined by plain spaces.
            headlineText.setContentDescription(headlineDesc + data.date_formatted_dow + " " + "at " + data.venue + " " + data.homeTeam.name + " vs " + data.awayTeam.name + " ");
        }

        // Hook up countdown clock
        CountdownClock clock = v.findViewById(R.id.countdown_clock);
        if (clock != null) {
            if (showCountdownBar(this.homeData) && data.showPregameCountdown) {
                clock.setVisibility(View.VISIBLE);
                clock.startCountdown(data.mGameDateTime);
            } else {
                clock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when home data exists and its list state is COUNTDOWN.
     */
    private boolean showCountdownBar(HomeData data) {
        if (data == null) return false;
        return data.listState == HomeData.ListState.COUNTDOWN;
    }

    /**
     * Renders a finished game. It hides the countdown, wires a recap button that opens game stats
     * on tab 0 only for a non-empty game id, and writes the scores. When Config.isNetballApp() is
     * true the scores can be hidden; for Netball and AFL the values are crossed like the logos.
     * The text lines and spoken description then depend on the app.
     */
    private void renderFinalView(View v, final BoxScoreData data) {

        View leftBtn = v.findViewById(R.id.home_screen_left_button);
        View middleBtn = v.findViewById(R.id.home_screen_right_button);
        v.findViewById(R.id.countdown_clock).setVisibility(View.GONE);

        String leagueParamOverride = "";
        for (HeadlineItem item : homeData.headlineItems) {
            if (item.id.equalsIgnoreCase(data.gameId)) {
                leagueParamOverride = item.leagueParam;
                break;
            }
        }

        if(data.hasXmlButtonSupport)
            populateHeadlineButtons(data, new View[]{v.findViewById(R.id.home_screen_left_button), v.findViewById(R.id.home_screen_right_button), v.findViewById(R.id.home_screen_other_button)});
        else {
            ((TextView) leftBtn.findViewById(R.id.left_button_text)).setText(R.string.home_screen_recap);
            final String finalOnClickLeagueParam = leagueParamOverride;
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((data.gameId != null) && !data.gameId.isEmpty() && mContext != null && !data.disableGarreMex)
                        showHeadlineViewDetailActivity(data.gameId, 0, finalOnClickLeagueParam);
                }
            });
            leftBtn.setVisibility(View.VISIBLE);
            middleBtn.setVisibility(View.GONE);
        }
        if(Config.isNetballApp()){
            v.findViewById(R.id.home_screen_home_ladder_position).setVisibility(View.VISIBLE);
            v.findViewById(R.id.home_screen_away_ladder_position).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.home_screen_home_ladder_position).setVisibility(View.GONE);
            v.findViewById(R.id.home_screen_away_ladder_position).setVisibility(View.GONE);
        }
        String headlineDesc = "";

        if (!Config.isAFLApp() && !Config.isNetballApp()) {

            format.formatTextView(v, R.id.home_screen_home_score, data.homeTeam.score);
            format.formatTextView(v, R.id.home_screen_away_score, data.awayTeam.score);
        } else {
            if (Config.isNetballApp()) {

                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                boolean shouldHideScores = sp.getBoolean("hide_scores", false);

                String home_score, away_score , home_week, away_week;
                home_score = data.homeTeam.score;
                away_score = data.awayTeam.score;
                home_score = shouldHideScores? "--" : home_score;
                away_score = shouldHideScores? "--" : away_score;
                // The home team's score goes to the away score view and the away team's to the
                // home view, matching the swapped logos; "--" replaces each value when hide_scores
                // is on.
                format.formatTextView(v, R.id.home_screen_away_score, home_score);
                format.formatTextView(v, R.id.home_screen_home_score, away_score);

                home_score = data.homeTeam.scoreDetail;
                away_score = data.awayTeam.scoreDetail;
                home_score = shouldHideScores? "--" : home_score;
                away_score = shouldHideScores? "--" : away_score;
                format.formatTextView(v, R.id.home_screen_away_score_detail, home_score);
                format.formatTextView(v, R.id.home_screen_home_score_detail, away_score);

                home_week = data.awayTeam.ladderPosition;
                away_week = data.homeTeam.ladderPosition;
                away_week = shouldHideScores? "--" : away_week;
                home_week = shouldHideScores? "--" : home_week;
                format.formatTextView(v, R.id.home_screen_away_ladder_position, away_week);
                format.formatTextView(v, R.id.home_screen_home_ladder_position, home_week);
            } else {
                format.formatTextView(v, R.id.home_screen_away_score, data.homeTeam.score);
                format.formatTextView(v, R.id.home_screen_home_score, data.awayTeam.score);
                format.formatTextView(v, R.id.home_screen_away_score_detail, data.homeTeam.scoreDetail);
                format.formatTextView(v, R.id.home_screen_home_score_detail, data.awayTeam.scoreDetail);
            }
            format.formatTextView(v, R.id.home_screen_week, data.week);
            headlineDesc += data.week + " ";
        }

        View headlineText = setTextViewFrame(v, R.layout.headline_text);
        // AFL shows the date, the short venue and the result, and speaks a full description that
        // ends with each team's score and full score detail. NFL with a week shows the week above
        // the final label. Netball and the rest show the date above it.
        if (Config.isAFLApp()) {
           format.formatTextView(headlineText, R.id.headline_text_1, data.date_formatted_dow);
           headlineDesc += data.date_formatted_dow + " " + "at " + data.venue + " " + data.homeTeam.name + " vs " + data.awayTeam.name;
           format.formatTextView(v, R.id.headline_text_2, data.venueShort);
           headlineText.findViewById(R.id.headline_text_3).setVisibility(View.GONE);
           headlineDesc += "Result " + data.result + " " + data.homeTeam.name + " " + data.homeTeam.score + " " + data.homeTeam.scoreDetailFull + " " + data.awayTeam.name + " " + data.awayTeam.score + " " + data.awayTeam.scoreDetailFull;
           // Setting accessibility for score board entry
           headlineText.setContentDescription(headlineDesc);
           format.formatTextView(v, R.id.headline_text_4, data.result);
           headlineText.findViewById(R.id.headline_text_4).setVisibility(View.VISIBLE);
        } else if (Config.isNFLApp() && !TextUtils.isEmpty(data.week)) {
            format.formatTextView(headlineText, R.id.headline_text_1, data.week);
            format.formatTextView(headlineText, R.id.headline_text_2, R.string.home_screen_final);
        } else if (Config.isNetballApp()){
            format.formatTextView(headlineText, R.id.headline_text_1, data.date_formatted_dow);
            format.formatTextView(headlineText, R.id.headline_text_2, R.string.home_screen_final);
            // Setting accessibility for score board entry
            headlineText.setContentDescription(data.date_formatted_dow + " " + data.homeTeam.name + " vs " + data.awayTeam.name
                    + " " + data.homeTeam.name + " " + data.homeTeam.score + " " + data.homeTeam.scoreDetail + " " + data.awayTeam.name + " " + data.awayTeam.score + " " + data.awayTeam.scoreDetail);
        }
        else {
            format.formatTextView(headlineText, R.id.headline_text_1, data.date_formatted_dow);
            format.formatTextView(headlineText, R.id.headline_text_2, R.string.home_screen_final);
        }
        if(Config.isNBLApp())
        {
            format.formatTextView(headlineText, R.id.home_screen_media_information, data.arena);
        }
    }

    /**
     * inflate with a root attaches the layout to text_frame and returns that frame, so the lookups
     * that follow search the whole frame.
     */
    private View setTextViewFrame(View score_view, int id) {
        ViewGroup frame = (ViewGroup)score_view.findViewById(R.id.text_frame);
        return mLayoutInflater.inflate(id, frame);
    }

    /**
     * Renders a game in progress. NFL shows the game state, down, timeouts and possession. AFL
     * shows quarter, clock, venue and result. The others show quarter, clock, venue or TV, and
     * radio. The scores are then written, crossed and hideable for Netball as in renderFinalView.
     */
    private void renderCurrentView(View v, final BoxScoreData data) {

        View leftBtn = v.findViewById(R.id.home_screen_left_button);
        View middleBtn = v.findViewById(R.id.home_screen_right_button);

        v.findViewById(R.id.countdown_clock).setVisibility(View.GONE);

        if(data.hasXmlButtonSupport)
            populateHeadlineButtons(data, new View[]{v.findViewById(R.id.home_screen_left_button), v.findViewById(R.id.home_screen_right_button), v.findViewById(R.id.home_screen_other_button)});

        if (Config.isNFLApp()) {
            View headlineText = setTextViewFrame(v, R.layout.home_screen_text_current);
            format.formatTextView(headlineText, R.id.home_screen_headline_line_1, data.game_state);
            format.formatTextView(headlineText, R.id.home_screen_headline_line_2, data.down);
            View awayTimeoutsView = v.findViewById(R.id.home_screen_away_timeouts);
            awayTimeoutsView.setVisibility(View.VISIBLE);
            ((ImageView)awayTimeoutsView.findViewById(R.id.away_timeout_1)).setImageResource(data.awayTeam.timeouts >= 1? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            ((ImageView)awayTimeoutsView.findViewById(R.id.away_timeout_2)).setImageResource(data.awayTeam.timeouts >= 2? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            ((ImageView)awayTimeoutsView.findViewById(R.id.away_timeout_3)).setImageResource(data.awayTeam.timeouts >= 3? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            View homeTimeoutsView = v.findViewById(R.id.home_screen_home_timeouts);
            homeTimeoutsView.setVisibility(View.VISIBLE);
            ((ImageView)homeTimeoutsView.findViewById(R.id.home_timeout_1)).setImageResource(data.homeTeam.timeouts >= 1? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            ((ImageView)homeTimeoutsView.findViewById(R.id.home_timeout_2)).setImageResource(data.homeTeam.timeouts >= 2? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            ((ImageView)homeTimeoutsView.findViewById(R.id.home_timeout_3)).setImageResource(data.homeTeam.timeouts >= 3? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);

            // INVISIBLE rather than GONE keeps the space of both possession frames, so the layout
            // does not shift when possession changes.
            if (data.homeTeam.hasPossession) {
                v.findViewById(R.id.home_possession_frame).setVisibility(View.VISIBLE);
                v.findViewById(R.id.away_possession_frame).setVisibility(View.INVISIBLE);
            } else  if (data.awayTeam.hasPossession) {
                v.findViewById(R.id.home_possession_frame).setVisibility(View.INVISIBLE);
                v.findViewById(R.id.away_possession_frame).setVisibility(View.VISIBLE);
            } else {
                v.findViewById(R.id.home_possession_frame).setVisibility(View.INVISIBLE);
                v.findViewById(R.id.away_possession_frame).setVisibility(View.INVISIBLE);
            }
        } else if (Config.isAFLApp()) {
            View headlineText = setTextViewFrame(v, R.layout.headline_text);
            format.formatTextView(headlineText, R.id.headline_text_1, data.quarter);
            format.formatTextView(headlineText, R.id.headline_text_2, data.clock);
            format.formatTextView(headlineText, R.id.headline_text_3, data.venueShort);
            format.formatTextView(headlineText, R.id.headline_text_4, data.result);
        } else {
            View headlineText = setTextViewFrame(v, R.layout.headline_text);
            headlineText.findViewById(R.id.headline_text_4).setVisibility(View.GONE);
            format.formatTextView(headlineText, R.id.headline_text_1, data.quarter);
            format.formatTextView(headlineText, R.id.headline_text_2, data.clock);
            if (Config.isMLSApp())
               format.formatTextView(headlineText, R.id.headline_text_3, data.tv);
            else
                format.formatTextView(headlineText, R.id.headline_text_3, data.venue);
            format.formatTextView(headlineText, R.id.headline_text_4, data.radio);

            if(Config.isNBLApp())
            {
                format.formatTextView(headlineText, R.id.home_screen_headline_line_4, data.arena);
            }
        }

        if (Config.isNetballApp()){
            v.findViewById(R.id.home_screen_home_ladder_position).setVisibility(View.VISIBLE);
            v.findViewById(R.id.home_screen_away_ladder_position).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.home_screen_home_ladder_position).setVisibility(View.GONE);
            v.findViewById(R.id.home_screen_away_ladder_position).setVisibility(View.GONE);
        }

        if (!Config.isAFLApp() && !Config.isNetballApp()) {
            format.formatTextView(v, R.id.home_screen_home_score, data.homeTeam.score);
            format.formatTextView(v, R.id.home_screen_away_score, data.awayTeam.score);
        } else {
            if(Config.isNetballApp()) {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                boolean shouldHideScores = sp.getBoolean("hide_scores", false);

                String home_score, away_score , home_week, away_week;
                home_score = data.homeTeam.score;
                away_score = data.awayTeam.score;
                home_score = shouldHideScores? "--" : home_score;
                away_score = shouldHideScores? "--" : away_score;
                format.formatTextView(v, R.id.home_screen_away_score, home_score);
                format.formatTextView(v, R.id.home_screen_home_score, away_score);

                home_score = data.homeTeam.scoreDetail;
                away_score = data.awayTeam.scoreDetail;
                home_score = shouldHideScores? "--" : home_score;
                away_score = shouldHideScores? "--" : away_score;
                format.formatTextView(v, R.id.home_screen_away_score_detail, home_score);
                format.formatTextView(v, R.id.home_screen_home_score_detail, away_score);
                format.formatTextView(v, R.id.home_screen_home_score_detail, away_score);

                home_week = data.awayTeam.ladderPosition;
                away_week = data.homeTeam.ladderPosition;
                away_week = shouldHideScores? "--" : away_week;
                home_week = shouldHideScores? "--" : home_week;
                format.formatTextView(v, R.id.home_screen_away_ladder_position, away_week);
                format.formatTextView(v, R.id.home_screen_home_ladder_position, home_week);

            } else {
                format.formatTextView(v, R.id.home_screen_away_score, data.homeTeam.score);
                format.formatTextView(v, R.id.home_screen_home_score, data.awayTeam.score);
                format.formatTextView(v, R.id.home_screen_away_score_detail, data.homeTeam.scoreDetail);
                format.formatTextView(v, R.id.home_screen_home_score_detail, data.awayTeam.scoreDetail);
            }
            format.formatTextView(v, R.id.home_screen_week, data.week);
        }
    }

    /**
     * Shows up to three buttons from the data. All are hidden first, and a list of more than three
     * leaves them all hidden. The switch falls through on purpose: 3 buttons fill other, right and
     * left; 2 fill right and left; 1 fills left. A button shows either its image or its title.
     */
    private void populateHeadlineButtons(final BoxScoreData data, View[] btnFrame) {
        View leftBtn = btnFrame[0];
        View rightBtn = btnFrame[1];
        View otherBtn = btnFrame[2];

        // clear visibilities

        leftBtn.setVisibility(View.GONE);
        rightBtn.setVisibility(View.GONE);
        otherBtn.setVisibility(View.GONE);
        int buttonCount = data.headlineButtons.size();
        if(buttonCount > 3)
        {
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            otherBtn.setVisibility(View.GONE);
        }
        else {
            switch (buttonCount) {
                case 3:

                    final BoxScoreData.HeadlineButton otherButtonData = data.headlineButtons.get(2);
                    View otherButtonImage = otherBtn.findViewById(R.id.other_button_image);
                    View otherButtonText = otherBtn.findViewById(R.id.other_button_text);

                    if (otherButtonData.type == BoxScoreData.HeadlineButton.Type.IMAGE) {
                        Picasso.get().load(otherButtonData.ImageURL).into((ImageView) otherButtonImage);
                        otherButtonImage.setVisibility(View.VISIBLE);
                        otherButtonText.setVisibility(View.GONE);
                    } else {
                        ((TextView) otherButtonText).setText(otherButtonData.title);
                        otherButtonImage.setVisibility(View.GONE);
                        otherButtonText.setVisibility(View.VISIBLE);
                    }
                    otherBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A button without a URL ignores taps. A URL marked as the
                            // WATCH_LISTEN feature stores the game id and path and opens the
                            // watch/listen dialog for that game; any other URL is opened through
                            // YCUrlResolver while a context is attached.
                            if(otherButtonData.ycUrl == null) return;

                            if(otherButtonData.ycUrl.isBelraVelFeature("WATCH_LISTEN"))
                            {
                                watchListenGameId = data.gameId;
                                watchListenPath = otherButtonData.ycUrl.getQueryParameter("path");
                                DLog.v("Radio", "FOUND watch/listen with path: "+watchListenPath);
                                watchListenLoader.reportLocationParameters(true);

                                loadWatchListen(data.gameId);
                            }
                            else if(mContext != null) YCUrlResolver.get().resolveUrl(otherButtonData.ycUrl, mContext, URLResolver.LaunchType.PUSH_TOP);
                        }
                    });
                    otherBtn.setVisibility(View.VISIBLE);
                case 2:

                    final BoxScoreData.HeadlineButton rightButtonData = data.headlineButtons.get(1);
                    View rightButtonImage = rightBtn.findViewById(R.id.right_button_image);
                    View rightButtonText = rightBtn.findViewById(R.id.right_button_text);

                    if (rightButtonData.type == BoxScoreData.HeadlineButton.Type.IMAGE) {
                        Picasso.get().load(rightButtonData.ImageURL).into((ImageView) rightButtonImage);
                        rightButtonImage.setVisibility(View.VISIBLE);
                        rightButtonText.setVisibility(View.GONE);
                    } else {
                        ((TextView) rightButtonText).setText(rightButtonData.title);
                        rightButtonImage.setVisibility(View.GONE);
                        rightButtonText.setVisibility(View.VISIBLE);
                    }
                    rightBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(rightButtonData.ycUrl == null) return;

                            if(rightButtonData.ycUrl.isBelraVelFeature("WATCH_LISTEN"))
                            {
                                watchListenGameId = data.gameId;
                                watchListenPath = rightButtonData.ycUrl.getQueryParameter("path");
                                DLog.v("Radio", "FOUND watch/listen with path: "+watchListenPath);
                                watchListenLoader.reportLocationParameters(true);

                                loadWatchListen(data.gameId);
                            }
                            else if(mContext != null) YCUrlResolver.get().resolveUrl(rightButtonData.ycUrl, mContext, URLResolver.LaunchType.PUSH_TOP);
                        }
                    });
                    rightBtn.setVisibility(View.VISIBLE);
                case 1:
                    final BoxScoreData.HeadlineButton leftButtonData = data.headlineButtons.get(0);
                    View leftButtonImage = leftBtn.findViewById(R.id.left_button_image);
                    View leftButtonText = leftBtn.findViewById(R.id.left_button_text);

                    if (leftButtonData.type == BoxScoreData.HeadlineButton.Type.IMAGE) {
                        Picasso.get().load(leftButtonData.ImageURL).into((ImageView) leftButtonImage);
                        leftButtonImage.setVisibility(View.VISIBLE);
                        leftButtonText.setVisibility(View.GONE);
                    } else {
                        ((TextView) leftButtonText).setText(leftButtonData.title);
                        leftButtonImage.setVisibility(View.GONE);
                        leftButtonText.setVisibility(View.VISIBLE);
                    }
                    leftBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(leftButtonData.ycUrl == null) return;

                            if (leftButtonData.ycUrl.isBelraVelFeature("WATCH_LISTEN")) {
                                watchListenGameId = data.gameId;
                                watchListenPath = leftButtonData.ycUrl.getQueryParameter("path");
                                DLog.v("Radio", "FOUND watch/listen with path: " + watchListenPath);
                                watchListenLoader.reportLocationParameters(true);

                                loadWatchListen(data.gameId);
                            } else if (mContext != null)
                                YCUrlResolver.get().resolveUrl(leftButtonData.ycUrl, mContext, URLResolver.LaunchType.PUSH_TOP);
                        }
                    });
                    leftBtn.setVisibility(View.VISIBLE);
                case 0:
                default:
            }
        }
    }

    /**
     * Shows a spinner and loads watch/listen data for the game. loadCallback parses the response
     * into watchListenData, and populateCallback builds the dialog from it and hides the spinner.
     * The activity must be a YinzMenuActivity for the spinner cast.
     */
    private void loadWatchListen(String gameId) {
        ((YinzMenuActivity)getLifecycleActivity()).postShowSpinner();
        watchListenLoader.dispatchLoad(gameId, new DataSupportLoader.LoadFunctionWrapper() {
            @Override
            public void loadCallback(Node node) {
                watchListenData = parseWatchListenData(node);
            }

            @Override
            public void loadJSONCallback(String json) {

            }

            @Override
            public void populateCallback() {
                showWatchListenPopup(watchListenData);
                if(getLifecycleActivity() != null && getLifecycleActivity() instanceof YinzMenuActivity)
                    ((YinzMenuActivity) getLifecycleActivity()).postHideSpinner();
            }
        }, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        if (context instanceof HeadlineGameChangedListener) {
            mListener = (HeadlineGameChangedListener) context;
        } else {
            throw new IllegalStateException("Parent Activity must implement HeadlineGameChangedListener");
        }
        if(context.getApplicationContext() instanceof ThirdPartyAnalyticsInterface)
            analyticsInterface = (ThirdPartyAnalyticsInterface)mContext.getApplicationContext();

        mSubscriptions.add(AdService.getInlineAdsObservable("HOME", "").subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(new Action1<AdsData.InlineAds>() {
            @Override
            public void call(AdsData.InlineAds inlineAds) {
                DLog.v("INLINES", "In fragment "+"onInlineAdsReceived");
                if(inlineAds==null) return;
                if (inlineAds.isEmpty()) return;
                synchronized (inlineAdConsumers) {
                    NBAHomeFragment.this.inlineAds = inlineAds;

                    for(InlineAdConsumer consumer : inlineAdConsumers)
                    {
                        DLog.v("INLINES", "settings ads on  "+consumer);

                        consumer.setAdData(NBAHomeFragment.this.inlineAds);
                    }
                }
            }
        }));

        mHandler = new Handler(context.getMainLooper());

        if (mPhotoData != null)
        {
            loadHeadlineImage(mPhotoData);
        }

        appEventsSubscription = RxBus.getNamedInstance("APP EVENTS STREAM BUS").register(ForceRefreshDataEvent.class, new Action1<ForceRefreshDataEvent>() {
            @Override
            public void call(ForceRefreshDataEvent forceRefreshDataEvent) {
                dispatchLoaders();
            }
        });
    }

    @Override
    public void onDetach() {
        if (mListener != null)
            mListener = null;

        if(mContext != null) {
            mContext = null;
        }

        analyticsInterface = null;
        if(getLifecycleActivity() instanceof YinzMenuActivity.InlineAdListener && getLifecycleActivity() instanceof NBAHomeActivity)
        {
            ((NBAHomeActivity) getLifecycleActivity()).unregisterInlineAdsListener(this);
        }

        for (int i = 0; i < mSubscriptions.size(); i++) {
            mSubscriptions.get(i).unsubscribe();
        }

        if (forceReloadSubscription != null && !forceReloadSubscription.isUnsubscribed())
            forceReloadSubscription.unsubscribe();

        if (appEventsSubscription != null && !appEventsSubscription.isUnsubscribed())
            appEventsSubscription.unsubscribe();

        super.onDetach();
    }

    /***********
     *
     * Radio Button Code (Watch/Listen)
     *
     ************/

    private void showWatchListenPopup(ArrayList<WatchListenItem> data) {
        if(mContext != null) {
            // Create the dialog
            LinearLayout.LayoutParams params;

            ContextThemeWrapper ctw = new ContextThemeWrapper(mContext, R.style.DialogTheme);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctw);

            if(getLifecycleActivity() == null) return;

            View dialog = View.inflate(getLifecycleActivity(), R.layout.watch_listen_dialog, null);

            LinearLayout buttonFrame = (LinearLayout) dialog.findViewById(R.id.button_frame);

            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            params.gravity = Gravity.CENTER_HORIZONTAL;
            // The listeners from any earlier dialog are dropped, so the map covers only this
            // dialog's radio buttons.
            radioUIListeners.clear();

            int count=0;
            for (final WatchListenItem item : data) {
                count++;

                item.getYcUrl().getFirstPathSegment().equals("PLAY_RADIO");

                switch (item.getType()) {
                    case HEADER:
                        TextView header = new TextView(mContext);
                        header.setTextSize(18);
                        header.setTextColor(getResources().getColor(android.R.color.black));
                        header.setText(item.getText());
                        header.setLayoutParams(params);
                        header.setGravity(Gravity.CENTER_HORIZONTAL);
                        buttonFrame.addView(header);
                        header.setPadding(0, 0, 0, getDpFromPixels(15));
                        break;
                    case BODY:
                        TextView body = new TextView(mContext);
                        body.setTextColor(getResources().getColor(android.R.color.black));

                        body.setText(item.getText());
                        body.setLayoutParams(params);
                        body.setPadding(0, getDpFromPixels(15), 0, 0);
                        body.setGravity(Gravity.CENTER_HORIZONTAL);
                        buttonFrame.addView(body);
                        break;
                    case BUTTON:
                        View button = View.inflate(getLifecycleActivity(), R.layout.watch_listen_dialog_button, null);
                        ((TextView) button.findViewById(R.id.button_label)).setText(item.getText());
                        button.setLayoutParams(params);
                        button.setPadding(0, 0, 0, getDpFromPixels(10));
                        button.setTag(item);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DLog.v("Watch", "Found watch url: " + item.getYcUrl());
                                YCUrlResolver.get().resolveUrl(item.getYcUrl(), mContext);
                            }
                        });
                        buttonFrame.addView(button);
                        break;
                    case RADIO_BUTTON:
                        // create the button and attach a radio listener for its stream
                        View radioButton = View.inflate(getLifecycleActivity(), R.layout.watch_listen_dialog_radio_button, null);
                        ((TextView) radioButton.findViewById(R.id.button_label)).setText(item.getText());
                        String url = item.getYcUrl().getQueryParameter("url");
                        DLog.v("Radio", "Found Radio Button stream url in watch/listen data: " + url+" id: "+item.getId());

                        EdgeGlowRadioButtonListener radioUI = new EdgeGlowRadioButtonListener(getLifecycleActivity(), radioButton,
                                (ImageView) radioButton.findViewById(R.id.radio_button_glow), new Stream(url, item.getId()));
                        radioUIListeners.put(item.getId(), radioUI);

                        radioButton.setTag(item);
                        radioButton.setOnClickListener(radioButtonClickListener);
                        buttonFrame.addView(radioButton);

                        break;
                }
            }

            DLog.v("Radio", "Loop Count: "+count);

            builder.setView(dialog);
            AlertDialog alert = builder.create();
            alert.show();

            updateRadioButtonStates();
        }
    }

    private void toggleRadio(WatchListenItem item) {
        // If the tapped stream is the one running, its URL is resolved without launching a screen.
        // An unavailable item shows its own popup. An item that is in market, or not fenced, is
        // resolved directly. Otherwise the network location settings are checked and a location
        // fix is started.
        if (RadioService.RUNNING && item.getId().equals(RadioService.streamId)) { // radio is running
            YCUrlResolver.get().resolveUrl(item.getYcUrl(), mContext, URLResolver.LaunchType.DO_NOT_LAUNCH);
        } else if(item.unavailable) {
            Popup.popup(getLifecycleActivity(), item.unavailableAlertTitle, item.unavailableAlertMessage);
        } else if (item.inMarketForStream() || !item.isStreamFenced()) {
            YCUrlResolver.get().resolveUrl(item.getYcUrl(), mContext, URLResolver.LaunchType.DO_NOT_LAUNCH);
        } else {
            if(((YinzMenuActivity)getLifecycleActivity()).checkLbsSettings(YinzLocationManager.Provider.NETWORK, true)) {
                initiateRadioCheck(true, false);
            }
        }
    }

    /**
     * Optionally shows the geofix spinner, then asks for a fix no older than the activity's market
     * max age and at least its minimum accuracy.
     */
    private void initiateRadioCheck(boolean showSpinner, boolean forceRefresh) {
        if(showSpinner) {
            ((YinzMenuActivity)getLifecycleActivity()).postShowGeoFixingSpinner();
        }

        YinzLocationManager.Params params = new YinzLocationManager.Params(YinzMenuActivity.MARKET_MAX_AGE_OF_FIX_MILLIS, YinzMenuActivity.MARKET_MIN_ACCURACY);

        requestSingleRadioFix(params, forceRefresh);
    }

    /**
     * Asks for a network fix for radio use and schedules a time-out 300000 ms (five minutes)
     * later. If cancelSingleFixRequest reports that the request was still pending, the attempt
     * counts as failed.
     */
    private void requestSingleRadioFix(YinzLocationManager.Params params, boolean force_update) {
        final String id = YinzGeoDispatcher.getInstance().requestSingleFix(YinzGeoDispatcher.UseType.RADIO, params, geoRadioCallback, YinzLocationManager.Provider.NETWORK, force_update);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean timed_out = YinzGeoDispatcher.getInstance().cancelSingleFixRequest(id);
                if(timed_out) {
                    onRadioMarketUpdateFailure(true);
                }
            }
        }, 300000);
    }

    /**
     * Reissues an existing request, after the caller has changed its provider, with the same
     * five-minute time-out.
     */
    private void requestSingleRadioFix(YinzLocationManager.GeoFixRequest request, boolean force_update) {
        final String id = YinzGeoDispatcher.getInstance().requestSingleFix(request, force_update);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean timed_out = YinzGeoDispatcher.getInstance().cancelSingleFixRequest(id);
                if(timed_out) {
                    onRadioMarketUpdateFailure(true);
                }
            }
        }, 300000);
    }

    /**
     * Sends the fix to the watch/listen URL for the game on a CheckLocationThread. A 200 response
     * with a known market status ends in onRadioMarketUpdateSuccess. Otherwise the request steps
     * up: an unforced NETWORK fix goes to GPS when fine location is granted, or to a forced
     * NETWORK fix; an unforced GPS fix goes to a forced NETWORK fix; a forced NETWORK fix goes to
     * a forced GPS fix or fails; a forced GPS fix fails.
     */
    private void checkUpdatedLocationForRadio(final YinzLocationManager.GeoFixRequest request, final Location location) {
        DLog.v("GeoCheck", "GEOFENCED: Checking existing location for radio in YinzMenuActivity");
        String watchListenUrl = ConnectionFactory.urlToHttps(Config.getBaseUrl() + mContext.getString(R.string.LOADING_PATH_WATCH)+ watchListenGameId);

        CheckLocationThread checkLocation = new CheckLocationThread(watchListenUrl, location,  new GeoFencedVenueActivity.CheckLocationCallback() {
            @Override
            public void onCheckLocationComplete(int status, Node response, double latitude, double longitude, double altitude, Calendar time) {
                if(response == null) {
                    DLog.v("GeoCheck", "RESPONSE FROM RADIO LOC CHECK WAS NULL");
                    return;
                }

                if (status == 200) {

                    watchListenData = parseWatchListenData(response);
                    // The tapped item is swapped for its copy in the fresh data, looked up by id,
                    // so the market status checked below is the one from this response; without
                    // such a copy the check stops here.
                    WatchListenItem findRequestedItem = watchListenButtonMap.get(requestedListenItem.getId());
                    if(findRequestedItem != null)
                        requestedListenItem = findRequestedItem;
                    else {
                        DLog.v("Radio", "Did not find requested item in the latest watch/listen data refresh");
                        return;
                    }

                    if (requestedListenItem.marketStatusKnownForStream()) {
                        BaseConfig.updateBestLocation(latitude, longitude, (float) altitude, time);
                        DLog.v("GeoCheck|Radio", "Received known market status: " + requestedListenItem.marketStatusForStream().name());
                        onRadioMarketUpdateSuccess();
                        return;
                    }
                } else if (status == CheckLocationThread.RESPONSE_CODE_NULL_LOCATION) {
                    DLog.v("GeoCheck", "RADIO LOCATION WAS NULL");
                }

                DLog.v("GeoCheck", "GEOFENCED: BelraVel server returned code " + status + " status = " + requestedListenItem.marketStatusForStream().name());
                DLog.v("GeoCheck", "GEOFENCED: BelraVel server says location accuracy insufficient");

                if(request != null) {
                    if((request.provider == YinzLocationManager.Provider.NETWORK && !request.force_update)) {
                        DLog.v("GeoCheck", "GEOFENCED: Found a stale network provider location time, trying network again");

                        boolean provisioned_for_fine_location = ((YinzMenuActivity)getLifecycleActivity()).hasFineLocationPermission();
                        if (provisioned_for_fine_location) {
                            request.provider = YinzLocationManager.Provider.GPS;
                             requestSingleRadioFix(request, false);
                        } else {
                            requestSingleRadioFix(request, true);
                        }
                    } else if (request.provider == YinzLocationManager.Provider.GPS && !request.force_update) {
                        DLog.v("GeoCheck", "GEOFENCED: Found a stale network provider location time, trying network again");
                        // Issue fix request again, this time forcing network location request, we know its stale.
                        request.provider = YinzLocationManager.Provider.NETWORK;
                        requestSingleRadioFix(request, true);
                    } else if(request.provider == YinzLocationManager.Provider.NETWORK) {
                        // Could be either a stale fix, or could be insufficient accuracy.
                        DLog.v("GeoCheck", "GEOFENCED: Have exhausted network provider attempts, requesting GPS fix");
                        boolean provisioned_for_fine_location = ((YinzMenuActivity)getLifecycleActivity()).hasFineLocationPermission();

                        if(provisioned_for_fine_location) {
                            request.provider = YinzLocationManager.Provider.GPS;
                            requestSingleRadioFix(request, true);
                        } else {
                            onRadioMarketUpdateFailure(true);
                        }
                    } else {
                        // Order of checks above dictates that at this point we must have done a GPS fix, so fail and the user was too far from the venue.
                        onRadioMarketUpdateFailure(true);
                    }
                }
            }
        });
        checkLocation.start();
    }

    /**
     * Opens the stream when the refreshed item is in market and otherwise shows the unauthorized
     * popup; in both cases it cancels the pending fix and hides the geofix spinner.
     */
    protected void onRadioMarketUpdateSuccess() {
        DLog.v("GeoCheck", "onRadioMarketUpdateSuccess()");
        if(requestedListenItem.inMarketForStream()) {
            YCUrlResolver.get().resolveUrl(requestedListenItem.getYcUrl(), mContext);
        } else {
            geoRadioCallback.onUnauthorizedLocation(latest_request);
        }

        if(latest_request != null) {
            YinzGeoDispatcher.getInstance().cancelSingleFixRequest(latest_request.id);
            latest_request = null;
        }

        if(getLifecycleActivity() != null)
            ((YinzMenuActivity)getLifecycleActivity()).postHideGeoFixingSpinner();
    }

    /**
     * Shows the unauthorized popup, cancels and clears the pending fix, hides the spinner and asks
     * the activity to check the Wi-Fi settings.
     */
    private void onRadioMarketUpdateFailure(boolean showPopup) {
        DLog.v("GeoCheck|Radio", "Radio Market setData failed");
        geoRadioCallback.onUnauthorizedLocation(latest_request);

        if(latest_request != null) {
            YinzGeoDispatcher.getInstance().cancelSingleFixRequest(latest_request.id);
            latest_request = null;
        }

        if(getLifecycleActivity() != null) {
            ((YinzMenuActivity)getLifecycleActivity()).postHideGeoFixingSpinner();
            ((YinzMenuActivity)getLifecycleActivity()).checkWifiSettings();
        }
    }

    /**
     * This expects an Items child holding Item children. Radio buttons are also indexed by id in
     * watchListenButtonMap. That map is cleared on each parse, so it only holds the radio buttons
     * of the latest response.
     */
    private ArrayList<WatchListenItem> parseWatchListenData(Node response) {
        ArrayList<WatchListenItem> data = new ArrayList<>();
        watchListenButtonMap.clear();

        Node items = response.getChildWithName("Items");
        for (Node item : items.getChildrenWithName("Item")) {
            WatchListenItem e = new WatchListenItem(item);
            data.add(e);

            if(e.getType() == WatchListenItem.Type.RADIO_BUTTON)
                watchListenButtonMap.put(e.getId(), e);
        }

        return data;
    }

    /**
     * Opens the game stats screen for the game. The league override is added only when non-empty.
     */
    private void showHeadlineViewDetailActivity(String gameId, int type, String overrideLeagueParam) {
        Intent i = new Intent(mContext, GameStatsTabActivity.class);
        i.putExtra("Game stats tab activity extra game id", gameId);

        if(!TextUtils.isEmpty(overrideLeagueParam)) {
            i.putExtra("YinzMenuActiivty override league param", overrideLeagueParam);
        }

        if (type != -1) // -1 keeps the default tab
            i.putExtra("Game stats tab activity extra selected type", type);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Object tag = v.getTag();
        if (tag instanceof BoxScoreData) {
            BoxScoreData data = (BoxScoreData)tag;
            String leagueOverride = "";
            for(HeadlineItem item : homeData.headlineItems)
            {
                if(item.id.equalsIgnoreCase(data.gameId))
                {
                    leagueOverride = item.leagueParam;
                    break;
                }
            }
            if(mContext != null && !data.disableGarreMex)
                showHeadlineViewDetailActivity(data.gameId, -1, leagueOverride);
        } else if(v.equals(alert_close)) {
            blurAlertBackground = false;
            alertView.setVisibility(View.GONE);
            mPagerIndicator.setVisibility(View.VISIBLE);
            headlineScrollView.setVisibility(View.VISIBLE);
            if (mPhotoData!=null)
                loadHeadlineImage(mPhotoData);
            alertDismissed = true;
            if(getLifecycleActivity() != null && ((YinzMenuActivity) getLifecycleActivity()).getAppCustomizations().hideHeadlineArea(homeData.headlineItems.size())) {
                headlineScrollView.setVisibility(View.GONE);
                headlineAreaParent.setVisibility(View.GONE);
            }
        } else if(v.equals(alert_go)) {
            String url = current_alert.url;

            YCUrl url_obj = new YCUrl(url);
            YCUrlResolver.get().resolveUrl(url_obj, mContext);
        }
    }

    /**
     * Has each glow listener of the open dialog compare its stream with RadioService.streamId, so
     * only the playing stream's button shows as active.
     */
    private void updateRadioButtonStates() {
        DLog.v("Radio", "Calling setData radio button states for listen dialog");

        Iterator buttonStreams = radioUIListeners.entrySet().iterator();

        int count=0;
        while(buttonStreams.hasNext()) {
            count++;
            Map.Entry pair = (Map.Entry) buttonStreams.next();
            RadioButtonListener listener = (RadioButtonListener) pair.getValue();
            if(listener != null) {
                ((EdgeGlowRadioButtonListener)listener).updateRadioButtonState(RadioService.streamId);
            }
        }

        DLog.v("Radio", "Updated ["+count+"] radio buttons");
    }

    /**
     * Replaces all radio listeners on RadioService with the glow listeners of the current dialog.
     */
    private void setRadioListeners() {
        RadioService.clearRadioListeners();

        Iterator listeners = radioUIListeners.entrySet().iterator();

        while(listeners.hasNext()) {
            Map.Entry pair = (Map.Entry) listeners.next();
            RadioButtonListener listener = (RadioButtonListener) pair.getValue();
            RadioService.addRadioListener(listener);
        }
    }


    /**
     * Treats the argument as dp and returns pixels: on a screen with density 2.0, 15 becomes 30.
     */
    private int getDpFromPixels(int pixels) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, getResources().getDisplayMetrics());
    }

    @Override
    public void autoupdate() {
        GameStatsCache gameStatsCache = Config.gameStatsCache;
        gameStatsCache.refreshAll();
        homeLoader.refresh(false);
        waistbandLoader.refresh(false);
    }

    /**
     * Each drawer method does nothing before onCreateView has found the drawer layout.
     */
    public void addViewToHeadlineDrawer(View view) {
        if(headlineDrawerLayout != null) {
            headlineDrawerLayout.addView(view);
        }
    }

    public void showHeadlineDrawer() {
        if(headlineDrawerLayout != null) {
            headlineDrawerLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideHeadlineDrawer() {
        if(headlineDrawerLayout != null) {
            headlineDrawerLayout.setVisibility(View.GONE);
        }
    }

    boolean firstTimeShown = false;
    /**
     * Advances the headline one page and reposts itself every 10 seconds. With 3 pages it goes 0,
     * 1, 2 and back to 0. On the wrap, selectedTab is not set directly; the scroll listener sets
     * it once the page settles.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            DLog.v("Scroll", "executing autoscroll runnable");
            if(selectedTab == headlineScrollSize-1) {
                headlineScrollView.snapToChild(0);
            } else {
                headlineScrollView.snapToChild(++selectedTab);
            }

            mHandler.postDelayed(this, 10000);
        }
    };

    /**
     * Rotates the background to the next photo when more than one exists; noPlaceholder and noFade
     * keep the current image on screen until the new one is ready. A positive blurRadius always
     * uses GaussianBlurImage here. The runnable reposts itself even with a single photo, so the
     * chain runs until onDestroy clears the handler.
     */
    private Runnable featureImageFlip = new Runnable() {
        @Override
        public void run() {
            if(headlinePhotos != null && headlinePhotos.size() > 1) // If there's no more than one feature photo, we don't care to keep changing
            {
                if (headlinePhotos.blurRadius > 0)
                    Picasso.get().load(headlinePhotos.nextPhoto().url).noPlaceholder().noFade()
                            .transform(new GaussianBlurImage(headlinePhotos.blurRadius)).into(backgroundImage);
                else
                    Picasso.get().load(headlinePhotos.nextPhoto().url).noPlaceholder().noFade().into(backgroundImage);
            }
            mHandler.postDelayed(featureImageFlip, delayMillis);
        }
    };

    public boolean flipFeatureRunnableAdded = false;

    /**
     * Fetches the feature photo list exactly as callHeadlineImage does, caching the result in
     * mPhotoData and loading it; manuallyRefresh uses it.
     */
    private void fetchHeadlinePhoto() {

        new AsyncTask<Void,Void,HeadlinePhotoData>()
        {
            String url;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if(mContext != null) {
                    url = mContext.getResources().getString(R.string.config_base_url);
                    url += getResources().getString(R.string.LOADING_PATH_FEATURE_IMAGES);
                }
                else {
                    cancel(true);
                }
            }

            @Override
            protected HeadlinePhotoData doInBackground(Void... voids) {
                Connection conn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null,
                        null, null, true, true, true);
                if(conn.successfulResponse())
                {
                    Node root = NodeFactory.nodeFromBytes(conn.data);
                    root = (root == null)? new Node() : root;
                    return new HeadlinePhotoData(root);
                }
                else
                {
                    return new HeadlinePhotoData(new Node());
                }
            }

            @Override
            protected void onPostExecute(HeadlinePhotoData photoData) {
                super.onPostExecute(photoData);
                mPhotoData = photoData;
                loadHeadlineImage(photoData);
            }
        }.execute();
    }


    /**
     * Picasso transformation that blurs with Blur.fastblur. The radius is capped at 25, so 40
     * becomes 25, and key() includes the capped radius so that cached results for different radii
     * are kept apart.
     */
    private class GaussianBlurImage implements Transformation {

        private int radius;

        public GaussianBlurImage(int radius) {
            this.radius = Math.min(radius, 25);
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap blurred = source;
            try
            {
                // If blurring throws, the unblurred source is returned. When a new bitmap was
                // produced, the source is recycled, because Picasso expects a transformation to
                // recycle its input when it returns a different bitmap.
                blurred = Blur.fastblur(mContext, source, radius);
            } catch (Exception e) {
                Log.e("GBLUR", "exception blurring with radius " + radius, e);
            } finally // this is important. Transform should always return non null.
            // otherwise this might cause silent crash
            {
                if (blurred != source)
                {
                    source.recycle();
                }
                source = blurred;
            }
            return source;
        }

        @Override
        public String key() {
            return "gaussianBlur(" + radius + ")";
        }
    }

    /**
     * Same contract as GaussianBlurImage, but uses Blur.darkblur, without the exception fallback,
     * and with its own cache key prefix.
     */
    private class DarkBlurImage implements Transformation {

        private int radius;

        public DarkBlurImage(int radius) {
            this.radius = Math.min(radius, 25);
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap blurred = Blur.darkblur(mContext, source, radius);
            if (blurred != source)
                source.recycle();
            return blurred;
        }

        @Override
        public String key() {
            return "darkBlur(" + radius + ")";
        }
    }
}
