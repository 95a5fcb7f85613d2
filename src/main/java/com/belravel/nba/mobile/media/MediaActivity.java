/*
 * Shows media items (news, video, audio, photos and blogs) from an XML feed, filters them with a
 * row of tab buttons, and opens the matching player or reader when an item is tapped. setup()
 * turns the intent extras into a MediaConfig, getLoadingUrl() builds the feed address from it,
 * loadWithNode() parses the reply into MediaData, and populate() sorts the items into one row list
 * per SelectedType in the rows map, which selectType() pushes to either a card grid or a plain
 * list. Inline ads arrive on a separate stream and are spliced into every row list once rows
 * exist, tracked by readyForAds and populatedAds. With endless scroll on, a scroll listener
 * fetches further pages by currentRequestPage and appends them to the same lists. The static
 * playMediaItem and getIntentToPlayMediaItem pick the screen or external app for an item and
 * record it as viewed in a local database.
 */
package com.belravel.nba.mobile.media;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import au.com.netball.R;

import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.util.CarrierData;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.analytics.AdobeAnalyticsUtil;
import com.belravel.nba.mobile.analytics.events.MediaCardEvents;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.media.audio.AudioActivity;
import com.belravel.nba.mobile.media.data.ButtonData;
import com.belravel.nba.mobile.media.data.ButtonItem;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.media.data.SerializableMediaItem;
import com.belravel.nba.mobile.media.db.ViewedMediaDbHelper;
import com.belravel.nba.mobile.media.list.MediaListAdapter;
import com.belravel.nba.mobile.media.list.MediaRow;
import com.belravel.nba.mobile.media.news.NewsActivity;
import com.belravel.nba.mobile.media.photos.PhotoThumbsActivity;
import com.belravel.nba.mobile.media.photos.RedesignPhotoThumbsActivity;
import com.belravel.nba.mobile.util.PaginationScrollListener;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GalleryResolver;
import com.belravel.nba.mobile.video.ima.ImaVideoPlayerActivity;
import com.belravel.nba.mobile.web.NBAVideoWebActivity;
import com.belravel.nba.mobile.web.RtmpWebActivity;
import com.belravel.nba.mobile.web.WebActivity;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MediaActivity extends LoadingActivity implements View.OnClickListener {
    /**
     * Intent extra keys read by setup(); callers that start this activity must use these exact
     * strings for the values to be picked up.
     */
    public static final String
            EXTRA_SCREEN_TITLE = "Media Activity screen title",
            EXTRA_MEDIA_PATH = "Media Activity extra path",
            EXTRA_MEDIA_PATH_RES_ID = "Media Activity extra path string res id",
            EXTRA_PARAM_STRING = "Media Activity param string",
            EXTRA_MEDIA_FEED_URL = "Media Activity extra feed url",
            EXTRA_SPONSOR_IMAGE_URL = "Media Activity extra sponsor image url",
            EXTRA_MEDIA_TYPE = "Media Activity extra media type"
            ;

    /**
     * Boolean extra; when present it sets MediaConfig.is_live, which drives the selected half of
     * the live/media segmented control and decides whether a tap on either half restarts the
     * screen.
     */
    public static final String EXTRA_IS_LIVE = "Media Activity extra is live";

    public static final String EXTRA_ANALYTICS_MAJOR_RES = "Extra analytics major res";
    /**
     * Boolean extra that turns on the segmented live/media control in the title bar instead of a
     * plain title; it is copied into every restarted instance so the control stays visible.
     */
    public static final String EXTRA_INCLUDE_LIVE = "Media Activity extra include live media seg button";
    public static final String EXTRA_MEDIA_BLOGS = "Extra boolean Media blogs";


    /**
     * Global switch handed to setButtonSelection on every tab change.
     */
    public static boolean INCLUDE_FANFEEDR = false;

    /**
     * Filter tabs of the screen; each value except FANFEEDR has its own row list in the rows map.
     */
    public enum SelectedType
    {
        ALL, NEWS, PHOTOS, VIDEO, AUDIO, FANFEEDR, BLOGS;

        /**
         * Maps a one-letter button type code from the feed to a tab: "L" all, "V" video, "N" news,
         * "B" blogs, "G" photos, and any other code becomes AUDIO. str must not be null, because a
         * switch on a null String throws NullPointerException.
         */
        public static SelectedType fromString(String str)
        {
            switch (str)
            {
                case "L": return SelectedType.ALL;
                case "V": return SelectedType.VIDEO;
                case "N": return SelectedType.NEWS;
                case "B": return SelectedType.BLOGS;
                case "G": return SelectedType.PHOTOS;
                default: return SelectedType.AUDIO;
            }
        };
    };


    /**
     * Settings for one instance of the screen, built once by setup() from intent extras; it is
     * Serializable so it can travel in a Bundle.
     */
    public static class MediaConfig implements Serializable
    {
        private static final long serialVersionUID = 6383449112573248851L;

        /**
         * True when the screen shows the live feed; read by populateTitlebar() and onClick() to
         * mark and switch the segmented control.
         */
        public boolean is_live;

        public String path; // the path to pass to the internal url for populating this activity
        public String path_res_id;
        public String param_string; // the param string to pass to the internal url for populating this activity
        public String feed_url; // a url to use to populate the activity. if set, path_res_id and path will be ignored, and the BASE_URL will not automatically be prepended
        /**
         * Set by setup() only when the feed url extra exists and is not an empty string; feed_url
         * itself may still hold an empty string from the extra.
         */
        public boolean hasExtraUrl; // a flag to indicate if there is a non-empty extra url to use
        public String sponsor_image_url = "";
        public String title = "";
        public MediaItem.Type type;

        public boolean include_live_media; // enabling live media segmented control in action bar to switch with live media

        public boolean hide_videos;
    }
    /**
     * Built in onCreate() before the base class starts, and read by every loading and title method
     * after that.
     */
    private MediaConfig config;

    /**
     * Filter buttons in the order they were inflated; onClick() checks this list to tell a tab tap
     * from other clicks.
     */
    private ArrayList<View> listFilterButtons;
    private LinearLayout listFilterButtonFrame;
    private ImageView sponsorLogo;
    /**
     * Kept across calls so populateViews() reuses a logo that has already been fetched instead of
     * asking the image cache again.
     */
    private Bitmap sponsor_logo_bmp;

    /**
     * One row list per tab (all tabs except FANFEEDR); populate(), the pagination callback and
     * populateInlineAds() replace or grow these lists, and updateRowsForSelection() shows the list
     * for selectedType.
     */
    private Map<SelectedType, ArrayList<MediaRow>> rows;
    private MediaData data;

    /**
     * Analytics major resource, taken from the extra when given, otherwise chosen by setup() from
     * the blogs flag; returned by getAnalyticsMajorString().
     */
    private String analyticsMajorResource;
    private boolean standalone_blogs; // a standalone blogs feed was requested

    /**
     * Limits the tab analytics event to once per selected tab; selectType() clears it when the
     * selection changes to a different tab.
     */
    boolean isAnalyticsCalledOnce =false;
    private SelectedType selectedType;

    private ListView listView;
    private MediaListAdapter listAdapter;

    private RecyclerView recyclerView;
    private MediaRecyclerViewAdapter adapter;

    /**
     * Ads data that arrived before rows were ready, held until populate() or a later page can
     * insert it.
     */
    private AdsData.InlineAds inlineAds;
    /**
     * populatedAds records whether the current ads have been inserted; readyForAds turns true only
     * after populate() has built the rows, so an earlier ad delivery is stored instead of inserted
     * into empty lists.
     */
    private boolean populatedAds = false;
    private boolean readyForAds = false;

    /**
     * Static launchers used by getIntentToPlayMediaItem for video types it cannot open itself; the
     * first has a default, and the other two stay null until some other code assigns them.
     */
    public static TurnerLauncherInterface turnerVideoLauncher = new DefaultTurnerLauncher();
    public static OoyalaLauncherInterface ooyalaLauncherInterface = null;
    public static BrightCoveLauncherInterface brightcoveLauncherInterface = null;
    public static int MAX_MEDIA_ITEM_COUNT = 30;

    public static boolean USE_WIDE_THUMBNAILS = false;
    public static boolean USE_TRUE_SIZE_IMAGE = false;

    /**
     * News items in feed order, rebuilt by each populate() and linked to each other in
     * populateRowsWithData; it is static so the static getIntentToPlayMediaItem can write it to a
     * file when a news article opens.
     */
    private static ArrayList<MediaItem> newsItems = new ArrayList<>();

    /**
     * Halves of the segmented title bar control; they exist only when include_live_media is set,
     * and onClick() compares the clicked view against them.
     */
    private View buttonLive;
    private View buttonMedia;

    public static boolean MP_VIDEO = false;

    /**
     * Page number sent by getLoadingUrl() when endless scroll is on; it starts at 1, grows by one
     * per scroll load and falls back by one when that load fails.
     */
    protected int currentRequestPage;

    /**
     * config and the first tab are set before super.onCreate() so they are ready for any override
     * the base class calls while it creates the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        config = setup();
        selectedType = SelectedType.ALL;

        currentRequestPage = 1;

        super.onCreate(savedInstanceState);
    }

    /**
     * The page is reset before super.onResume() so any load it starts asks for page 1 again.
     */
    @Override
    public void onResume() {
        currentRequestPage = 1;
        super.onResume();

        // A fresh ads request starts on each resume, so both flags go back to false until the new
        // ads and rows meet.
        populatedAds = false;
        readyForAds = false;
        subscriptions.add(AdService
                .getInlineAdsObservable(getAnalyticsMajorString(), getAnalyticsMinorString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AdsData.InlineAds>() {
                    // Runs on the main thread. If rows are already built and no ads are in them
                    // yet, the ads go in at once; otherwise the data is stored and populatedAds
                    // cleared so populate() inserts it after the rows are ready.
                    @Override
                    public void call(AdsData.InlineAds inlineAdsData) {
                        DLog.v("In MediaActivity InlineAdsReceived");
                        DLog.v("readyForAds = " + readyForAds);
                        if(readyForAds && !populatedAds) {
                            populateInlineAds(inlineAdsData);
                            populatedAds = true;
                        } else {
                            inlineAds = inlineAdsData;
                            populatedAds = false;
                        }
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reads every known extra from the launching intent into a new MediaConfig; missing extras
     * leave the defaults: null paths, empty title and sponsor url, false flags.
     */
    private MediaConfig setup()
    {
        Intent intent = getIntent();

        MediaConfig media_config = new MediaConfig();

        media_config.hasExtraUrl = intent.hasExtra(EXTRA_MEDIA_FEED_URL);
        // The assignment inside the condition stores the feed url extra first, so feed_url holds
        // it even when it is empty and hasExtraUrl is then cleared.
        if ( (media_config.hasExtraUrl) && (!(media_config.feed_url = intent.getStringExtra(EXTRA_MEDIA_FEED_URL)).equals("")) )
        {
            media_config.hide_videos = false;
        }
        else
        {
            media_config.hasExtraUrl = false;
        }

        // The resource id extra wins over the plain path extra; only one of path_res_id and path
        // is ever filled here.
        if (intent.hasExtra(EXTRA_MEDIA_PATH_RES_ID))
        {
            media_config.path_res_id = intent.getStringExtra(EXTRA_MEDIA_PATH_RES_ID);
        }
        else if (intent.hasExtra(EXTRA_MEDIA_PATH))
        {
            DLog.v("config.path = " + intent.getStringExtra(EXTRA_MEDIA_PATH));
            media_config.path = intent.getStringExtra(EXTRA_MEDIA_PATH);
        }

        if (intent.hasExtra(EXTRA_PARAM_STRING))
        {
            media_config.param_string = intent.getStringExtra(EXTRA_PARAM_STRING);
        }

        if (intent.hasExtra(EXTRA_SPONSOR_IMAGE_URL))
        {
            media_config.sponsor_image_url = intent.getStringExtra(EXTRA_SPONSOR_IMAGE_URL);
        }

        if (intent.hasExtra(EXTRA_SCREEN_TITLE))
        {
            media_config.title = intent.getStringExtra(EXTRA_SCREEN_TITLE);
        }

        DLog.v("Media Type found: " + intent.getStringExtra(EXTRA_MEDIA_TYPE));
        // The type string must match a MediaItem.Type constant name exactly, because Enum.valueOf
        // throws IllegalArgumentException for any other text.
        if(intent.hasExtra(EXTRA_MEDIA_TYPE)) {
            media_config.type = MediaItem.Type.valueOf(intent.getStringExtra(EXTRA_MEDIA_TYPE));
        }

        if (intent.hasExtra(EXTRA_IS_LIVE))
        {
            media_config.is_live = intent.getBooleanExtra(EXTRA_IS_LIVE, false);
            media_config.hide_videos = false;
        }

        // we set analytics resource based on whether this is Blogs item
        if (intent.hasExtra(EXTRA_ANALYTICS_MAJOR_RES))
        {
            analyticsMajorResource = intent.getStringExtra(EXTRA_ANALYTICS_MAJOR_RES);
        }
        else
        {

            // Without an explicit analytics extra, the blogs flag picks between the blogs and the
            // general media analytics string, and also decides the default title in
            // populateTitlebar().
            standalone_blogs = getIntent().getBooleanExtra(EXTRA_MEDIA_BLOGS, false);
            analyticsMajorResource = standalone_blogs ? getString(R.string.analytics_res_major_media_blogs) : getString(R.string.analytics_res_major_media);
        }

        media_config.include_live_media = intent.getBooleanExtra(EXTRA_INCLUDE_LIVE, false);

        return media_config;
    }

    /**
     * Builds the feed address. With endless scroll on and a path of "media" with no param string,
     * page 2 gives BASE_URL + "media?&page=2&pageCount=50"; with a param string "t=1" it gives
     * "media?t=1&page=2&pageCount=50".
     */
    @Override
    protected String getLoadingUrl()
    {
        // A non-empty feed url is used as it is, with no BASE_URL; endless scroll adds only its page
        // parameters, so each page asks for its own items.
        if (this.config.feed_url != null && this.config.feed_url.length() > 0) {
            // For example, a feed url "feed?team=1" with endless scroll on page 3 becomes
            // "feed?team=1&page=3&pageCount=50", and "feed" becomes "feed?page=3&pageCount=50".
            return this.config.feed_url + (getAppCustomizations().usesMediaEndlessScroll() ? (this.config.feed_url.contains("?") ? "&" : "?") + "page=" + currentRequestPage + "&pageCount=50" : "");
        }

        // get the path
        String loading_path = getResources().getString(R.string.LOADING_PATH_MEDIA_LONG);
        // A literal path is preferred over the string resource named by path_res_id; with neither
        // set, the long media path resource is used.
        if (config.path != null && !"".equals(this.config.path))
        {
            loading_path = this.config.path;
        }
        else if (this.config.path_res_id != null && !"".equals(this.config.path_res_id))
        {
            loading_path = getResources().getString(ResourceCache.retrieveStringResourceId(this, this.config.path_res_id));
        }

        // get the param string
        if (!loading_path.contains("?") && this.config.param_string != null)
        {
            loading_path += "?";
        }
        String param_str = (this.config.param_string == null) ? "" : this.config.param_string;
        if(getAppCustomizations().usesMediaEndlessScroll()){
            DLog.v("MediaActivity", "endl3ss scroll enabled, requesting page: " + currentRequestPage );
            // The page parameters start with "&", so they follow either an existing query or the
            // bare "?" added next.
            param_str += "&page=" + currentRequestPage + "&pageCount=50";
        }
        if (!loading_path.contains("?") && !TextUtils.isEmpty(param_str)) {
            loading_path += "?";
        }

        // The league override from the base class picks which base url is prepended.
        final String BASE_URL = Config.getBaseUrl( getOverrideLeagueString() );
        String url = BASE_URL + loading_path + param_str;

        DLog.v("Loading media url: " + url);
        return url;
    }

    /**
     * Called by the base loader with the parsed feed; the MediaData is kept for populate(), which
     * runs later.
     */
    @Override
    protected void loadWithNode(Node node)
    {
        data = new MediaData(node);
    }

    /**
     * Three title modes: the segmented live/media control when include_live_media is set,
     * otherwise the configured title, otherwise the blogs or general media title.
     */
    @Override
    protected void populateTitlebar()
    {
        super.populateTitlebar();

        if (config.include_live_media)
        {
            // The standard title text is hidden so the segmented view placed in the center is the
            // only heading.
            View seg_view = inflate.inflate(R.layout.media_activity_titlebar_segmented, null);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            titlebar.setCenterView(seg_view);

            buttonMedia = seg_view.findViewById(R.id.media_titlebar_seg_l);
            buttonMedia.setOnClickListener(this);
            // The half matching is_live starts selected, so the control shows which feed this
            // instance loaded.
            buttonMedia.setSelected(!this.config.is_live);

            buttonLive = seg_view.findViewById(R.id.media_titlebar_seg_r);
            buttonLive.setOnClickListener(this);
            buttonLive.setSelected(this.config.is_live);
        }
        else if(config.title.length() > 0) {
            setTitle(config.title);
        }
        else
        {

            setTitle(standalone_blogs ? getBlogsTitle(Config.APP_ID) : getResources().getString(R.string.MEDIA_SCREEN_TITLE));
        }
    }

    /**
     * Builds the layout on every call and sets up either the card grid or the plain list depending
     * on the app style, then resets the rows map to empty lists.
     */
    @Override
    protected void populateViews()
    {
        setContentView(R.layout.media_activity);

        sponsorLogo = (ImageView) findViewById(R.id.media_activity_sponsor_logo);
        sponsorLogo.setVisibility(View.GONE);
        // Logic: the logo shows when a sponsor url exists and either in-market gating is off or
        // the user is in market.
        if ( (!this.config.sponsor_image_url.equals("")) && (!BaseConfig.IN_MARKET_SPONSOR || (BaseConfig.IN_MARKET_SPONSOR && inMarket())) )
        {
            sponsorLogo.setVisibility(View.VISIBLE);
            DLog.v("Sponsor image url = " + this.config.sponsor_image_url);
            if (sponsor_logo_bmp == null) {
                if (ImageCache.containsImageForUrl(this.config.sponsor_image_url)) {
                    sponsor_logo_bmp = ImageCache.cachedImageForUrl(this.config.sponsor_image_url);
                    sponsorLogo.setImageBitmap(sponsor_logo_bmp);
                    sponsorLogo.setVisibility(View.VISIBLE);
                }
                else
                {
                    // The image is fetched asynchronously; the bitmap is kept in the field and the
                    // view update goes through runOnUiThread so the view is touched on the UI
                    // thread whichever thread delivers the callback.
                    ImageCache.retreiveImage(mainHandler, this.config.sponsor_image_url, new ImageCache.ImageCacheListener() {
                        @Override
                        public void onImageRetreived(String url, final Bitmap image, Object extra) {
                            DLog.v("Retrieved sponsor logo");
                            sponsor_logo_bmp = image;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sponsorLogo.setImageBitmap(sponsor_logo_bmp);
                                    sponsorLogo.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }, null);
                }
            }

        }
        else
        {
            DLog.v("Sponsor image url is blank");
        }

        listFilterButtonFrame = (LinearLayout) findViewById(R.id.media_filter_button_frame);
        listFilterButtons = new ArrayList<View>();

        recyclerView = (RecyclerView) findViewById(R.id.media_list);

        listView = (ListView) findViewById(R.id.media_listview);
        // The list row is looked up in listAdapter; this listener only fires in the plain list
        // mode, where listAdapter is created.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                MediaRow item = (MediaRow) listAdapter.itemAtIndex(position);

                // Only video rows get an analytics resource here; for other types resId is null
                // and playMediaItem works without one.
                String resId = getResourceId(item.item.type);

                playMediaItem(MediaActivity.this, item.item, resId);
            }
        });

        if (Config.isCardsStyleApp())
        {
            recyclerView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            // The grid column count comes from an integer resource, so it can differ by screen
            // size configuration.
            int spanCount = getResources().getInteger(R.integer.home_screen_span_count);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            adapter = new MediaRecyclerViewAdapter();
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            recyclerView.setAdapter(adapter);
            // The pagination listener is attached only in card mode; the plain list never loads
            // more pages.
            if(getAppCustomizations().usesMediaEndlessScroll()) {
                MediaPaginationScrollListener scrollListener = new MediaPaginationScrollListener(staggeredGridLayoutManager);
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            listAdapter = new MediaListAdapter(this, new ArrayList<MediaRow>());
            listView.setAdapter(listAdapter);
        }

        // Each tab starts with an empty list so selectType() and populateInlineAds() find a list
        // for every key before any data arrives.
        rows = new HashMap<SelectedType, ArrayList<MediaRow>>();
        rows.put(SelectedType.ALL, new ArrayList<MediaRow>());
        rows.put(SelectedType.AUDIO, new ArrayList<MediaRow>());
        rows.put(SelectedType.BLOGS, new ArrayList<MediaRow>());
        rows.put(SelectedType.NEWS, new ArrayList<MediaRow>());
        rows.put(SelectedType.PHOTOS, new ArrayList<MediaRow>());
        rows.put(SelectedType.VIDEO, new ArrayList<MediaRow>());
    }

    /**
     * Fills the screen from data after a load: builds tabs once, shows or hides the filter bar,
     * rebuilds all row lists, inserts stored ads and reapplies the current tab.
     */
    @Override
    protected void populate()
    {
        // Tabs are inflated only while the frame is empty, so a refresh keeps the existing buttons
        // and their selection.
        if (listFilterButtonFrame.getChildCount() == 0)
        {
            inflateTabs(data.buttons);
        }
        DLog.v("Data buttons size = " + data.buttons.size());
        // With two or fewer buttons the filter bar and its spacer are hidden; the button list is
        // then not worth showing.
        if(data.buttons.size() <= 2) {
            View filterBar = findViewById(R.id.media_filter_bar_group);
            filterBar.setVisibility(View.GONE);
            View spacer = findViewById(R.id.media_spacer);
            spacer.setVisibility(View.GONE);
            // Post a media card event for this screen's title
            RxBus.getInstance().post(new MediaCardEvents(config.title));
        }
        else
        {
            View filterBar = findViewById(R.id.media_filter_bar_group);
            filterBar.setVisibility(View.VISIBLE);
            View spacer = findViewById(R.id.media_spacer);
            spacer.setVisibility(View.VISIBLE);
        }

        ArrayList<MediaRow> allRows = new ArrayList<MediaRow>();
        ArrayList<MediaRow> newsRows = new ArrayList<MediaRow>();
        ArrayList<MediaRow> audioRows = new ArrayList<MediaRow>();
        ArrayList<MediaRow> photoRows = new ArrayList<MediaRow>();
        ArrayList<MediaRow> videoRows = new ArrayList<MediaRow>();
        ArrayList<MediaRow> blogsRows = new ArrayList<MediaRow>();
        // The static news list is cleared before the new rows are built, since
        // populateRowsWithData appends every news item to it.
        newsItems.clear();
        populateRowsWithData(allRows, audioRows, blogsRows, newsRows, photoRows, videoRows, data);

        rows.put(SelectedType.ALL, allRows);
        rows.put(SelectedType.AUDIO, audioRows);
        rows.put(SelectedType.BLOGS, blogsRows);
        rows.put(SelectedType.NEWS, newsRows);
        rows.put(SelectedType.PHOTOS, photoRows);
        rows.put(SelectedType.VIDEO, videoRows);

        // Rows now exist, so an ads delivery stored earlier by the onResume subscriber can be
        // inserted.
        readyForAds = true;
        if(!populatedAds && inlineAds != null) {
            populateInlineAds(inlineAds);
        }
        selectType(selectedType);
    }

    /**
     * Adds the items of data to the six given lists and stores them in rows. The lists may already
     * hold rows from earlier pages; their NO_MEDIA placeholders are removed first so new items are
     * not placed after a placeholder.
     */
    protected void populateRowsWithData(ArrayList<MediaRow> allRows, ArrayList<MediaRow> audioRows, ArrayList<MediaRow> blogsRows, ArrayList<MediaRow> newsRows, ArrayList<MediaRow> photoRows, ArrayList<MediaRow> videoRows, MediaData data) {
        removeNoMediaRows(allRows);
        removeNoMediaRows(audioRows);
        removeNoMediaRows(blogsRows);
        removeNoMediaRows(newsRows);
        removeNoMediaRows(photoRows);
        removeNoMediaRows(videoRows);
        MediaItem prevItem = null;
        // index restarts at 0 for each group, so the analytics minor resource is an item's
        // position within its group, counting only items that are not skipped.
        for (MediaGroup group : data) {
            int index = 0;
            for (MediaItem item : group) {
                // Video items of the TURNER video type are dropped entirely when the app
                // customizations ask to hide them.
                if ((item.type == MediaItem.Type.VIDEO) && (item.video_type == MediaItem.VideoType.TURNER) && (getAppCustomizations().hideTurnerVideos()))
                    continue;
                item.setResourceMajor(getAnalyticsMajorString());
                item.setResourceMinor(Integer.toString(index++));
                // An item's own thumbnail type decides large or small; without one the loaded
                // screen data's hasLargeImages flag applies, taken from this.data rather than the
                // page passed in.
                MediaRow row = new MediaRow(item, item.thumbnailType != null ? item.thumbnailType == MediaItem.ThumbnailType.LARGE : this.data.hasLargeImages, this.data.topCropImages);
                allRows.add(row);
                switch (item.type) {
                    case AUDIO:
                        audioRows.add(row);
                        break;
                    case PHOTOS:
                        photoRows.add(row);
                        break;
                    case BLOG:
                        blogsRows.add(row);
                        break;
                    case VIDEO:
                        videoRows.add(row);
                        break;
                    case NEWS:
                        // Each news item's nextItem points at the news item seen just before it,
                        // and that earlier item's prevItem points back to this one, linking all
                        // news items of the load in a chain.
                        if(prevItem != null)
                            prevItem.prevItem = item;
                        item.nextItem = prevItem;
                        newsRows.add(row);
                        newsItems.add(item);
                        prevItem = item;
                        break;
                    case MULTIPLE:
                        // A MULTIPLE item's type bitmask is tested against each single type's bit,
                        // and the row is added to every list whose bit is set, so one row can show
                        // under several tabs.
                        if ((item.type.getBitmask() & MediaItem.Type.AUDIO.getBitmask()) != 0) {
                            audioRows.add(row);
                        }
                        if ((item.type.getBitmask() & MediaItem.Type.BLOG.getBitmask()) != 0) {
                            blogsRows.add(row);
                        }
                        if ((item.type.getBitmask() & MediaItem.Type.NEWS.getBitmask()) != 0) {
                            newsRows.add(row);
                        }
                        if ((item.type.getBitmask() & MediaItem.Type.PHOTOS.getBitmask()) != 0) {
                            photoRows.add(row);
                        }
                        if ((item.type.getBitmask() & MediaItem.Type.VIDEO.getBitmask()) != 0) {
                            videoRows.add(row);
                        }
                    default:
                        break;
                }
            }
        }

        // Any list still empty gets one NO_MEDIA placeholder row, so no tab ever has an empty
        // list.
        if (allRows.isEmpty())
        {
            allRows.add(new MediaRow(MediaRow.Type.NO_MEDIA));
        }

        if (audioRows.isEmpty())
        {
            audioRows.add(new MediaRow(MediaRow.Type.NO_MEDIA));
        }

        if (blogsRows.isEmpty())
        {
            blogsRows.add(new MediaRow(MediaRow.Type.NO_MEDIA));
        }

        if (newsRows.isEmpty())
        {
            newsRows.add(new MediaRow(MediaRow.Type.NO_MEDIA));
        }

        if (photoRows.isEmpty())
        {
            photoRows.add(new MediaRow(MediaRow.Type.NO_MEDIA));
        }
        if (videoRows.isEmpty())
        {
            videoRows.add(new MediaRow(MediaRow.Type.NO_MEDIA));
        }

        rows.put(SelectedType.ALL, allRows);
        rows.put(SelectedType.AUDIO, audioRows);
        rows.put(SelectedType.BLOGS, blogsRows);
        rows.put(SelectedType.NEWS, newsRows);
        rows.put(SelectedType.PHOTOS, photoRows);
        rows.put(SelectedType.VIDEO, videoRows);

        // Ads are inserted here as well as in populate(), so pages added by scrolling also get ads
        // when none are in place yet.
        readyForAds = true;
        if(!populatedAds && inlineAds != null) {
            populateInlineAds(inlineAds);
            populatedAds = true;
        }
        selectType(selectedType);
    }

    /**
     * Removes every inline ad row from each tab's list, walking backwards so removing a row does
     * not shift the rows still to be checked.
     */
    protected void removeInlineAdsFromRows() {
        for (ArrayList<MediaRow> rowList : rows.values()) {
            for (int i = rowList.size() - 1; i >= 0; --i ) {
                if (isInlineAd(rowList.get(i).type)) {
                    rowList.remove(i);
                }
            }
        }
    }

    /**
     * Same backward walk as removeInlineAdsFromRows, for NO_MEDIA placeholders in one list.
     */
    private static void removeNoMediaRows(ArrayList<MediaRow> rowList) {
        for (int i = rowList.size() - 1; i >= 0; --i) {
            if (rowList.get(i).type == MediaRow.Type.NO_MEDIA) {
                rowList.remove(i);
            }
        }
    }

    /**
     * Replaces the filter buttons with one per feed button entry, in feed order.
     */
    private void inflateTabs(ButtonData data)
    {
        listFilterButtons.clear();
        listFilterButtonFrame.removeAllViews();

        for (int i = 0; i < data.size(); i++)
        {
            ButtonItem item = (ButtonItem) data.get(i);
            SelectedType type = SelectedType.fromString(item.type);

            View button = inflate.inflate(R.layout.media_filter_button, null);
            // Zero width with weight 1 makes every button share the frame width equally, whatever
            // the button count.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // The tab is stored as the view tag; onClick() and setButtonSelection() read it back.
            button.setTag(type);

            ImageView icon = ((ImageView) button.findViewById(R.id.home_filter_button_icon));
            TextView iconText = ((TextView) button.findViewById(R.id.home_filter_button_text));
            // Apps where Config.isAFLApp() is true use text labels; all others use icons.
            if (!Config.isAFLApp()) {
                iconText.setVisibility(View.GONE);
                icon.setImageResource(getFilterIcon(type));
            } else {
                icon.setVisibility(View.GONE);
                iconText.setText(getFilterIconText(type));
            }

            button.setOnClickListener(this);
            button.setContentDescription(getFilterIconDescription(type));
            listFilterButtonFrame.addView(button);
            listFilterButtons.add(button);
        }
    }

    /**
     * Tab buttons switch the visible list; the live and media halves restart this screen with the
     * other feed only when the mode actually changes; every click also reaches the base class
     * handler.
     */
    @Override
    public void onClick(View v)
    {
        if (listFilterButtons.contains(v))
        {
            selectType((SelectedType) v.getTag());
        }
        else if (v.equals(buttonLive))
        {
            buttonLive.setSelected(true);
            buttonMedia.setSelected(false);
            if (!this.config.is_live)
            {
                Intent intent = new Intent(this, MediaActivity.class);
                intent.putExtra(EXTRA_MEDIA_PATH, getResources().getString(R.string.LOADING_PATH_MEDIA_LIVE));
                intent.putExtra(EXTRA_IS_LIVE, true);
                // The include_live_media flag is passed along so the new instance shows the
                // segmented control too.
                intent.putExtra(EXTRA_INCLUDE_LIVE, this.config.include_live_media);

                NavigationManager.replaceTopActivity(this, intent);
            }
        }
        else if (v.equals(buttonMedia))
        {
            buttonMedia.setSelected(true);
            buttonLive.setSelected(false);
            if (this.config.is_live)
            {
                // No path extra is set, so the new instance falls back to the long media path in
                // getLoadingUrl().
                Intent intent = new Intent(this, MediaActivity.class);
                intent.putExtra(EXTRA_IS_LIVE, false);
                intent.putExtra(EXTRA_INCLUDE_LIVE, this.config.include_live_media);

                NavigationManager.replaceTopActivity(this, intent);
            }
        }
        else if (v.equals(refreshButton))
        {
        }

        super.onClick(v);
    }

    boolean firstView = true;

    /**
     * Does nothing before the first load, since data is still null; otherwise records the tab,
     * sends analytics, marks the buttons and shows the tab's rows.
     */
    private void selectType(SelectedType type)
    {
        if(data == null) return;

        if(selectedType != null){
            if(selectedType != type){
                isAnalyticsCalledOnce = false;
            }
        }
        selectedType = type;

        // Tab analytics is sent only when the feed has at least two buttons, and only for the
        // news, all and video tabs.
        if (data.buttons.size() >= 2 && analyticsInterface != null && !isAnalyticsCalledOnce)
        {
           isAnalyticsCalledOnce = true;
            switch (type)
            {
                case NEWS:
                    analyticsInterface.trackEvent("news:news");
                    break;

                case ALL:
                    analyticsInterface.trackEvent("news:all");
                    break;

                case VIDEO:
                    analyticsInterface.trackEvent("news:video");
                    break;
            }
        }

        // The first selection after creation is the default tab, so only later selections count as
        // tab changes.
        if (firstView)
        {
            firstView = false;
        }
        else
        {
            registerTabChange(type.name());
        }

        setButtonSelection(INCLUDE_FANFEEDR);
        updateRowsForSelection();
    }

    /**
     * The card adapter gets an array copy of the list, while the plain list adapter gets the list
     * itself.
     */
    protected void updateRowsForSelection() {
        ArrayList<MediaRow> itemToDisplay = rows.get(selectedType);
        if (Config.isCardsStyleApp())
        {
            adapter.setItems(itemToDisplay.toArray(new MediaRow[itemToDisplay.size()]));
            adapter.notifyDataSetChanged();
        }
        else {
            listAdapter.setItems(itemToDisplay);
            listAdapter.notifyDataSetChanged();
            listView.invalidateViews();

        }

    }

    /**
     * Marks the one button whose tag equals selectedType as selected and clears the others.
     */
    private void setButtonSelection(boolean include_fanfeedr)
    {
        for (View view : listFilterButtons)
        {
            view.setSelected(selectedType == view.getTag());
        }
    }

    /**
     * Icon for a tab button; the news, all and video tabs have a second icon set used when
     * Config.isAFLApp() is true.
     */
    private int getFilterIcon(SelectedType type)
    {
        switch (type)
        {
            case NEWS:
                return !Config.isAFLApp() ? R.drawable.icon_news : R.drawable.media_icon_articles;
            case ALL:
                return !Config.isAFLApp() ? R.drawable.icon_all : R.drawable.media_icon_all;
            case AUDIO:
                return R.drawable.icon_audio;
            case PHOTOS:
                return R.drawable.icon_photo;
            case BLOGS:
                return R.drawable.icon_blogs;
            case VIDEO:
                return !Config.isAFLApp() ? R.drawable.icon_video : R.drawable.media_icon_video;
            default:
                return R.drawable.media_icon_articles;
        }
    }

    /**
     * Text label for a tab button, used when Config.isAFLApp() is true; unknown tabs fall back to
     * the news label.
     */
    private String getFilterIconText(SelectedType type)
    {
        switch (type)
        {
            case NEWS:
                return getString(R.string.news);
            case ALL:
                return getString(R.string.all);
            case AUDIO:
                return getString(R.string.audio);
            case PHOTOS:
                return getString(R.string.photos);
            case BLOGS:
                return getString(R.string.blog);
            case VIDEO:
                return getString(R.string.video);
            default:
                return getString(R.string.news);
        }
    }

    /**
     * Accessibility description for each tab button; news and any unlisted tab share the "News"
     * text.
     */
    private String getFilterIconDescription(SelectedType type)
    {
        switch (type)
        {
            case ALL: return "All Items";
            case AUDIO: return "Audio";
            case PHOTOS: return "Photo gallery";
            case BLOGS: return "Blogs";
            case VIDEO: return "Video";
            case NEWS:
            default: return "News";
        }
    }

    /**
     * True for the regular and large row variants of news, photos, video and audio, and false for
     * every other row type.
     */
    private boolean isMedia(MediaRow.Type type) {
        switch(type) {
            case NEWS_LG:
            case NEWS:
            case PHOTOS_LG:
            case PHOTOS:
            case VIDEO_LG:
            case VIDEO:
            case AUDIO_LG:
            case AUDIO: return true;
        }
        return false;
    }

    private boolean isInlineAd(MediaRow.Type type) {
        switch(type) {
            case INLINE_AD: return true;
        }
        return false;
    }

    /**
     * Builds the message shown for carrier-exclusive content. For the "VZW" setting it picks one
     * of two string resources by the detected carrier; for any other setting it names the
     * configured carrier in a fixed sentence.
     */
    public static String getCarrierMessage(Context context) {
        switch (Config.EXCLUSIVE_CARRIER) {
            case "VZW":
                if (CarrierData.getCarrier() == CarrierData.WirelessCarrier.U
                        || CarrierData.getCarrier() == CarrierData.WirelessCarrier.ATT) {
                    return context.getResources().getString(R.string.VZW_EXCLUSIVE_ANOTHER_CARRIER);
                } else {
                    return context.getResources().getString(R.string.VZW_EXCLUSIVE_UNDETECTED_CARRIER);
                }
            default:
                return "The content you have selected is only available for " + CarrierData.WirelessCarrier.fullCarrierName(Config.EXCLUSIVE_CARRIER) + " customers.  If you have received this message in error please email support@mediaapp.example with your phone model.";
        }
    }

    /**
     * Same as the four-argument form with no league override.
     */
    public static void playMediaItem(final Context context, final MediaItem mi, final String analyticsMajorResourceId)
    {
    	playMediaItem(context, mi, analyticsMajorResourceId, null);
    }

    /**
     * Opens a media item. Exclusive items need a signed-in user unless the static launcher field
     * checked here is set; without one the login landing page opens instead. Otherwise the item is
     * marked as viewed and the intent from getIntentToPlayMediaItem is started.
     */
    public static void playMediaItem(final Context context, final MediaItem mi, final String analyticsMajorResourceId, final String overrideLeagueString)
    {
        Resources res = context.getResources();
        if(mi.exclusive && !BelravelAccountManager.isUserAuthenticated() && MediaActivity.brightcoveLauncherInterface == null)
        {
            Intent loginIntent = BelravelAccountManager.initLandingPage(context,(res.getString(R.string.default_exclusive_media_sso_feature)), null, false);
            context.startActivity(loginIntent);
        }
        else
        {
            // Mark item as viewed
            if (!Config.isAFLApp() && !Config.APP_ID.equalsIgnoreCase("AHL_LV")) {
                // The item id is used when present, else the group id; an item with neither is not
                // recorded.
                String id = null;
                if (TextUtils.isEmpty(mi.id)) {
                    if (!TextUtils.isEmpty(mi.groupId))
                        id = mi.groupId;
                } else
                    id = mi.id;
                if (id != null) {
                    // The database write runs on its own thread so the tap is not held up by disk
                    // access; it runs even when no intent is found below.
                    MarkItemAsReadThread thread = new MarkItemAsReadThread(context, id);
                    thread.start();
                }
            }
            Intent intent = getIntentToPlayMediaItem(context, mi, analyticsMajorResourceId);
            if (intent != null)
            {
            	if (overrideLeagueString != null)
            	{
            		intent.putExtra("YinzMenuActiivty override league param", overrideLeagueString);
            	}
                context.startActivity(intent);
            }
        }
    }

    /**
     * Picks the screen for an item by type, then by subtype: WEBSITE items open a web screen with
     * title, url and analytics extras; YCURL items are resolved by the url resolver without
     * launching; other subtypes get the native screen. Returns null when nothing should be started
     * by the caller.
     */
    public static Intent getIntentToPlayMediaItem(final Context context, final MediaItem mi, final String analyticsMajorResourceId)
    {
        Resources res = context.getResources();

        Intent intent = null;
        switch (mi.type)
        {
            case AUDIO:

                if (mi.subtype == MediaItem.Subtype.WEBSITE)
                {
                    intent = new Intent(context, WebActivity.class);
                    intent.putExtra("Web activity extra title", mi.title);
                    intent.putExtra("Web activity extra url", mi.url);
                    intent.putExtra("Web activity extra analytics major res", "WEB_POD");
                    intent.putExtra("Web activity extra analytics minor res", mi.id);
                }
                else {

                    intent = new Intent(context, AudioActivity.class);
                    SerializableMediaItem smi = new SerializableMediaItem(mi);
                    intent.putExtra("Audio activity extra item", smi);
                    intent.putExtra("Audio activity extra social share data", mi.social);
                }
                break;

            case BLOG:
                if (mi.subtype == MediaItem.Subtype.WEBSITE)
                {
                    intent = new Intent(context, WebActivity.class);
                    intent.putExtra("Web activity extra title", mi.title);
                    intent.putExtra("Web activity extra url", mi.url);
                    intent.putExtra("Web activity extra analytics major res", "WEB_BLOG");
                    intent.putExtra("Web activity extra analytics minor res", mi.id);

                }
                else if (mi.subtype == MediaItem.Subtype.YCURL)
                {
                    YCUrl temp = new YCUrl(mi.url);
                    intent = YCUrlResolver.get().resolveUrl(temp, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
                }
                else
                {
                    intent = new Intent(context, NewsActivity.class);
                    intent.putExtra("news activity extra article id", mi.id);

                }
                break;

            case NEWS:

                if (mi.subtype == MediaItem.Subtype.WEBSITE)
                {
                    intent = new Intent(context, WebActivity.class);
                    intent.putExtra("Web activity extra title", mi.title);
                    intent.putExtra("Web activity extra url", mi.url);
                    intent.putExtra("Web activity extra analytics major res", res.getString(R.string.analytics_res_major_web_news));
                    intent.putExtra("Web activity extra analytics minor res", mi.id);
                }
                else if (mi.subtype == MediaItem.Subtype.YCURL)
                {
                    YCUrl temp = new YCUrl(mi.url);
                    intent = YCUrlResolver.get().resolveUrl(temp, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
                }
                else
                {
                    intent = new Intent(context, NewsActivity.class);
                    intent.putExtra("news activity extra article id", mi.id);

                    try {
                        // Writes the static newsItems list to a file in the app files directory
                        // before the article opens; a write failure is only printed, and the
                        // intent is still returned.
                        FileOutputStream fout = new FileOutputStream(new File(new ContextWrapper(context).getFilesDir(), "list_of_mediaitems"));
                        ObjectOutputStream oos = new ObjectOutputStream(fout);
                        oos.writeObject(newsItems);
                        oos.close();
                    }catch (EOFException e)
                    {
                        e.printStackTrace();
                    }catch (IOException ie)
                    {
                        ie.printStackTrace();
                    }
                    if(Config.isAFLApp())
                    intent.putExtra("news activity extra media item", mi);
                }
                break;

            case PHOTOS:
                if (mi.subtype == MediaItem.Subtype.WEBSITE)
                {
                    intent = new Intent(context, WebActivity.class);
                    intent.putExtra("Web activity extra title", mi.title);
                    intent.putExtra("Web activity extra url", mi.url);
                    intent.putExtra("Web activity extra analytics major res", "WEB_GALLERY");
                    intent.putExtra("Web activity extra analytics minor res", mi.id);
                }
                else if (mi.subtype == MediaItem.Subtype.YCURL)
                {
                    YCUrl temp = new YCUrl(mi.url);
                    intent = YCUrlResolver.get().resolveUrl(temp, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
                }
                else
                {
                    if(Config.isAFLApp()) {
                        intent = new Intent(context, RedesignPhotoThumbsActivity.class);
                        intent.putExtra("Photo thumbs activity extra gallery type", PhotoThumbsActivity.GalleryType.MEDIA.toString());
                        intent.putExtra("Photo thumbs activity extra gallery id", mi.id);
                        intent.putExtra("Photo thumbs activity extra date", mi.date);
                        intent.putExtra("Photo thumbs activity extra name", mi.title);
                    }
                    else {
                        YCUrl temp = GalleryResolver.buildURLFromMediaItem(mi);
                        intent = YCUrlResolver.get().intentForUrl(temp, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
                    }
                }
                break;

            case VIDEO:

                // An empty analytics resource falls back to the video on demand string for every
                // video branch.
                String resId = analyticsMajorResourceId;
                if (TextUtils.isEmpty(resId))
                    resId = context.getResources().getString(R.string.analytics_res_major_video_vod);
                if (mi.subtype == MediaItem.Subtype.WEBSITE)
                {
                    intent = new Intent(context, NBAVideoWebActivity.class);
                    intent.putExtra("Web activity extra title", mi.title);
                    intent.putExtra("Web activity extra url", mi.url);
                    intent.putExtra("Web activity extra analytics major res", resId);
                    intent.putExtra("Web activity extra analytics minor res", mi.id);
                    // The break inside each branch leaves the whole switch, so the later video
                    // type checks are never reached for these subtypes.
                    break;
                }
                else if (mi.subtype == MediaItem.Subtype.YCURL)
                {
                    YCUrl temp = new YCUrl(mi.url);
                    intent = YCUrlResolver.get().resolveUrl(temp, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
                    break;
                }
                else if (mi.video_type == MediaItem.VideoType.NATIVE)
                {
                    if (mi.url.startsWith("rtmp://"))
                    {
                        intent = new Intent(context, RtmpWebActivity.class);
                        intent.putExtra("Web activity extra url", mi.url);
                        intent.putExtra("Web activity extra analytics major res", res.getString(R.string.analytics_res_major_video_live_play));
                        intent.putExtra("Web activity extra analytics minor res", mi.id);

                        break;
                    }
                    else
                    {
                    	// An empty url shows a toast and leaves the intent null, so nothing is
                    	// started.
                    	if (TextUtils.isEmpty(mi.url))
                    	{
                    		Toast.makeText(context, "Please check back again later!", Toast.LENGTH_LONG).show();
                            break;
                    	}
                        intent = new Intent(context, ImaVideoPlayerActivity.class);
                        intent.putExtra("Video player activity extra media item", mi);
                        intent.putExtra("Video player activity extra analytics major res", resId);
                        intent.putExtra("Video player activity extra analytics minor res", mi.id);
                        break;
                    }
                }
                else if( mi.video_type == MediaItem.VideoType.YOUTUBE)
                {
                    Uri uri = null;
                    try
                    {
                        // Tries the YouTube app scheme first; if no activity can handle it, the
                        // thrown ActivityNotFoundException switches to the web url, which a
                        // browser can open.
                        uri = Uri.parse( "vnd.youtube:" + mi.video_id + "?fs=1&autoplay=1" );
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(context.getPackageManager()) == null)
                            throw new ActivityNotFoundException();
                    }
                    catch (ActivityNotFoundException e)
                    {
                        uri = Uri.parse("https://www.youtube.com/v/" + mi.video_id + "?modestbranding=1&autoplay=1&rel=0&iv_load_policy=3&version=3&fmt=34");
                        intent = new Intent (Intent.ACTION_VIEW, uri);
                    }
                }
                else if (mi.video_type == MediaItem.VideoType.TURNER)
                {
                 intent = turnerVideoLauncher.launchVideo(context, mi, resId, false);
                }
                else if (mi.video_type == MediaItem.VideoType.OOYALA)
                {

                    // For this type and the next the static launcher starts playback itself and
                    // the intent stays null; if the launcher is unset nothing happens at all.
                    if(ooyalaLauncherInterface != null)
                    {
                        ooyalaLauncherInterface.launchVideo(context, mi, resId);
                    }

                }
                else if (mi.video_type == MediaItem.VideoType.BRIGHTCOVE) {

                    if(brightcoveLauncherInterface != null)
                    {
                        brightcoveLauncherInterface.launchVideo(context, mi, resId);
                    }


                }
                else if (mi.video_type == MediaItem.VideoType.FACEBOOK) {
                    Uri uri =  Uri.parse( mi.url );
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                }

                break;

            case MULTIPLE:
                YCUrl temp = new YCUrl(mi.url);
                intent = YCUrlResolver.get().resolveUrl(temp, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
                break;


            default:
                intent = null;
        }

        // Every returned intent carries the item's analytics id.
        if (intent != null) intent.putExtra(AdobeAnalyticsUtil.EXTRA_ANALYTICS_ID, mi.adobeAnalyticsId);
        return intent;
    }

    /**
     * Analytics resource for a list tap: the video on demand string for VIDEO and null for every
     * other type.
     */
    private String getResourceId(MediaItem.Type type) {

        String resId = null;
        switch (type) {
            case VIDEO:
                resId = getResources().getString(R.string.analytics_res_major_video_vod);
                break;
        }

        return resId;

    }

    @Override
    public String getAnalyticsMajorString()
    {
        return analyticsMajorResource;
    }

    /**
     * Inserts ad rows into every tab list. Candidate positions are starting_index plus each later
     * index i where the row is neither a header nor a placeholder and i % (frequency + 1) ==
     * starting_index. With starting_index 2, frequency 4 and ten item rows, the candidates are 2
     * and 7; the ad at 2 shifts old row 6 to 7, so the second ad lands before it.
     */
    private void populateInlineAds(AdsData.InlineAds inlineAds) {
        final Map<SelectedType, ArrayList<MediaRow>> tempRows = new HashMap<>();
        for(Map.Entry<SelectedType, ArrayList<MediaRow>> group : rows.entrySet()) {
            ArrayList<MediaRow> rowList = group.getValue();
            List<Integer> indexList = new LinkedList<>();
            int i = inlineAds.starting_index;
            indexList.add(i);
            MediaRow item;
            while(++i < rowList.size()) {
                item = rowList.get(i);
                // A frequency of 0 skips every later candidate, leaving only the starting index.
                if (item.type != MediaRow.Type.HEADER && item.type != MediaRow.Type.NO_MEDIA && inlineAds.frequency != 0 && ( i % (inlineAds.frequency+1)) == inlineAds.starting_index) {
                    indexList.add(rowList.indexOf(item));
                }
            }
            i = 0;
            int index;
            for (int val : indexList) {
                index = val;
                // Positions were computed before any insertion, so each earlier ad shifts later
                // rows down by one; a position past the end stops the list.
                if (index >= rowList.size()) break;
                // skip past headers, stopping at the last row
                while (rowList.get(index).type == MediaRow.Type.HEADER) {
                    if (index + 1 >= rowList.size()) break;
                    index++;
                }

                // Ads are used in turn, ads[0], ads[1] and so on, wrapping around; a position that
                // already holds an ad gets no second one, but still advances the ad counter.
                if(rowList.get(index).type != MediaRow.Type.INLINE_AD) rowList.add(index, new MediaRow(inlineAds.ads[i % inlineAds.ads.length]));
                i++;
            }
            tempRows.put(group.getKey(), rowList);
        }
        // The lists were changed in place; the map swap and the redisplay are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rows = tempRows;
                selectType(selectedType);
            }
        });
    }

    private int lastMin;
    private int lastMax;

    /**
     * Attached only in card mode with endless scroll; it asks for the next page and reads the
     * loading and last page flags from the activity.
     */
    class MediaPaginationScrollListener extends PaginationScrollListener {
        public MediaPaginationScrollListener(RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        protected void loadMoreItems() {
            DLog.v("MediaActivity", "jjhdebug loadMoreItemsCalled");
            // The page number grows before the request, since getLoadingUrl() reads it inside
            // loadNextPageOfItems.
            currentRequestPage++;
            loadNextPageOfItems();
        }


        @Override
        public boolean isLastPage() {
            DLog.v("MediaActivity", "jjhdebug scroll listener isLastPage called returning " + lastPageLoaded);
            return lastPageLoaded;
        }

        @Override
        public boolean isLoading() {
            DLog.v("MediaActivity", "jjhdebug scroll listener isLoading called returning " + paginationLoading);
            return paginationLoading;
        }
    }

    int lastCount;
    int lastFirst;

    /**
     * lastPageLoaded turns true once a page comes back empty, and paginationLoading stays true
     * while a page request is in flight.
     */
    protected boolean lastPageLoaded = false;
    protected boolean paginationLoading = false;

    /**
     * Fetches page currentRequestPage on an io thread with a blocking HTTP call, parses it into
     * MediaData and merges it on the main thread.
     */
    protected void loadNextPageOfItems() {
        paginationLoading = true;
        Observable.fromCallable(new Callable<MediaData>() {
            @Override
            public MediaData call() throws Exception {
                DLog.v("MediaActivity", "requesting page: " + currentRequestPage + " of media items");
                // The default query parameters and headers are added so the page request carries
                // the same parameters and headers as the default set.
                String urlString = ConnectionFactory.addQueryParameters(getLoadingUrl(), ConnectionFactory.DEFAULT_PARAMETERS);
                DLog.v("MediaActivity", "loading url: " + urlString);
                Request request = new Request.Builder()
                        .url(urlString)
                        .headers(Headers.of(ConnectionFactory.DEFAULT_HEADERS))
                        .build();
                Node node = NodeFactory.nodeFromBytes(OkConnectionFactory.getOkHttpClient().newCall(request).execute().body().bytes());
                return new MediaData(node);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MediaData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DLog.v("MediaActivity", "page load failed: " + e);
                        // The page number goes back by one so the next scroll retries the same
                        // page.
                        currentRequestPage--;
                        paginationLoading = false;
                    }

                    @Override
                    public void onNext(MediaData data) {
                        DLog.v("MediaActivity", "jjhdebug Got page: " + currentRequestPage + " of media items");
                        // New items are appended to the existing tab lists, then all ads are
                        // removed and inserted again so their spacing is worked out over the
                        // longer lists.
                        if(data.size() > 0) {
                            populateRowsWithData(rows.get(SelectedType.ALL),
                                    rows.get(SelectedType.AUDIO),
                                    rows.get(SelectedType.BLOGS),
                                    rows.get(SelectedType.NEWS),
                                    rows.get(SelectedType.PHOTOS),
                                    rows.get(SelectedType.VIDEO),
                                    data);
                            removeInlineAdsFromRows();
                            if (inlineAds != null) {
                                populateInlineAds(inlineAds);
                            }
                            updateRowsForSelection();
                        } else {
                            // An empty page means there is nothing more to fetch, so scrolling
                            // stops asking.
                            DLog.v("MedaiActivity", "jjhdebug  pages loaded");
                            lastPageLoaded = true;
                        }
                        paginationLoading = false;

                    }
                });
    }

    @Override
    public Object getAnalyticsExtraDataObject()
    {
        return getAnalyticsMajorString();
    }

    /**
     * Records a media id as read in the viewed media database on a background thread; an id
     * already present is not inserted twice.
     */
    static class MarkItemAsReadThread extends Thread {

        String id;
        Context context;

        MarkItemAsReadThread(Context context, String id)
        {
            this.id = id;
            this.context = context;
        }
        @Override
        public void run() {
            // A null context means there is no database to open, so the thread ends at once.
            if (context == null) {
                return;
            }

            ViewedMediaDbHelper db = new ViewedMediaDbHelper(context);
            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
            // The check and the insert share one open database, which is closed after both.
            if (!dbContainsId(sqLiteDatabase, id)) {
                ContentValues values = new ContentValues();
                values.put("mediaid", id);
                values.put("isread", 1);
                sqLiteDatabase.insert("entry", null, values);
            }
            sqLiteDatabase.close();

        }
        /**
         * Returns true when any row in entry has this mediaid; the cursor is closed on both paths.
         */
        boolean dbContainsId(SQLiteDatabase db, String id) {
            String whereClause = "Select * from entry where mediaid = ?";
            Cursor c = db.rawQuery(whereClause, new String[] { id });
            if (c.getCount() > 0) {
                c.close();
                return true;
            }
            c.close();
            return false;
        }
    }

    /**
     * Returns the same "Blogs" title whatever id is passed.
     */
    private String getBlogsTitle(String id)
        {
            return "Blogs";
        }

    /**
     * Answers true so the base class reloads the feed each time the screen resumes.
     */
    @Override
    protected boolean shouldRefreshOnResume() {
        return true;
    }

    /**
     * Answers true so the base class shows a refresh button; onClick() passes its clicks on to the
     * base class.
     */
    @Override
    protected boolean usesRefreshButton() {
        return true;
    }
}
