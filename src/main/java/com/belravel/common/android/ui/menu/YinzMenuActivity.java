package com.belravel.common.android.ui.menu;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.location.YinzLocationManager;
import com.belravel.common.android.radio.RadioData;
import com.belravel.common.android.radio.RadioService;
import com.belravel.common.android.ui.Titlebar;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.common.android.ui.tabs.YinzBottomTabBar;
import com.belravel.common.integration.util.URLResolver;

import java.util.List;

/**
 * A screen with the program's title bar on top, the bottom navigation (when the program enables it)
 * below, and a loading spinner over its content. Subclasses fill their views in
 * {@link #populateViews()} and the title bar in {@link #populateTitlebar()}.
 */
public class YinzMenuActivity extends YinzActivity implements YinzBottomTabBar.BottomTabListener, View.OnClickListener {

    /** Receives the inline ads of the screen once they are loaded. */
    public interface InlineAdListener {
        void onInlineAdsReceived(AdsData.InlineAds ads);
    }

    /** Reads the link that an intent was made for. */
    public interface YCUrlGetter {
        String getYCUrlforIntent(Intent intent);
    }

    /** Makes the intent of a menu entry. */
    public interface EntryIntentResolver {
        Intent intentForEntryNoAnalytics(Context context, NavigationSideMenuEntry entry);
    }

    public static final String EXTRA_YCURL = "YinzMenuActivity extra ycurl";

    public static final YCUrlGetter GET_YCURL = new YCUrlGetter() {
        @Override
        public String getYCUrlforIntent(Intent intent) {
            return intent == null ? null : intent.getStringExtra(EXTRA_YCURL);
        }
    };

    public static final EntryIntentResolver INTENT_RESOLVER = new EntryIntentResolver() {
        @Override
        public Intent intentForEntryNoAnalytics(Context context, NavigationSideMenuEntry entry) {
            Intent intent = BaseApplication.urlResolver.intentForUrl(entry.url, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
            if (intent != null) {
                intent.putExtra(EXTRA_YCURL, entry.url);
            }
            return intent;
        }
    };

    public static int RESOURCE_ID_TITLEBAR_SPONSOR_ICON;
    /** The string resource holding the link the sponsor icon opens. */
    public static int RESOURCE_ID_TITLEBAR_SPONSOR_URL;
    public static String currentId = "0";
    public static boolean MULTIPLE_THEMES = false;
    public static final long MARKET_MAX_AGE_OF_FIX_MILLIS = 10 * 60 * 1000;
    public static final float MARKET_MIN_ACCURACY = 5000f;

    /** The key of the page view running while the screen shows; null while it is paused. */
    protected String analyticsKeyPageView;
    protected boolean has_menu_radio;
    protected boolean has_titlebar_radio;

    private LinearLayout frame;
    private FrameLayout content;
    private ProgressBar spinner;
    private YinzBottomTabBar bottomTabBar;

    public static void tintMenuIcon(Context context, MenuItem item) {
        Drawable icon = item.getIcon();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTint(icon, Color.WHITE);
            item.setIcon(icon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titlebar = new Titlebar(this);
        populateViews();
        if (frame == null) {
            setContentView(new FrameLayout(this));
        }
        populateTitlebar();
        setupBottomNav();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsKeyPageView = AnalyticsManager.startPageView(getAnalyticsMajorString(), getAnalyticsMinorString(), "", "");
    }

    @Override
    protected void onPause() {
        AnalyticsManager.endPageView(analyticsKeyPageView);
        analyticsKeyPageView = null;
        super.onPause();
    }

    private void ensureFrame() {
        if (frame != null) {
            return;
        }
        frame = new LinearLayout(this);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.addView(titlebar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content = new FrameLayout(this);
        frame.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        spinner = new ProgressBar(this);
        spinner.setVisibility(View.GONE);
        super.setContentView(frame);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, content != null ? content : new FrameLayout(this), false));
    }

    @Override
    public void setContentView(View view) {
        ensureFrame();
        content.removeAllViews();
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Hook: build the screen's views (usually with setContentView). */
    protected void populateViews() {
    }

    /** Hook: fill the title bar. */
    protected void populateTitlebar() {
    }

    /** The string resource naming the screen for analytics; 0 for none. */
    protected int getAnalyticsMajorResource() {
        return 0;
    }

    @Override
    public String getAnalyticsMajorString() {
        int resource = getAnalyticsMajorResource();
        return resource == 0 ? getClass().getSimpleName() : getString(resource);
    }

    @Override
    public String getAnalyticsMinorString() {
        return null;
    }

    /** The league whose content the screen shows, when it differs from the program's own. */
    protected String getOverrideLeagueString() {
        return getIntent().getStringExtra("Extra override league");
    }

    /** Whether the user is inside the home market (the program has no market limits unless it says so). */
    protected boolean inMarket() {
        return true;
    }

    protected boolean isPortraitOrientation() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Shows the bottom navigation from the menu entries, when the program enables it. */
    protected void setupBottomNav() {
        List<NavigationSideMenuEntry> entries = ExpandableNavigationMenu.getBottomNavEntries(this);
        if (!ExpandableNavigationMenu.isBottomNav() || entries.isEmpty() || YinzBottomTabBar.RESOURCE_ID_TAB_LAYOUT == 0) {
            return;
        }
        ensureFrame();
        if (bottomTabBar == null) {
            bottomTabBar = new YinzBottomTabBar(this);
            bottomTabBar.setOnMoreButtonClickedListener(this);
            frame.addView(bottomTabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bottomTabBar.setTabs(this, entries, false);
    }

    /** Builds the bottom tabs again (e.g. after the favourite team changed). */
    protected void loadTabs() {
        setupBottomNav();
    }

    /** Lists the menu's entries (the More tab and the menu link); the one picked opens. */
    @Override
    public void moreTabClicked() {
        final List<NavigationSideMenuEntry> entries = ExpandableNavigationMenu.getBottomNavEntries(this);
        String[] titles = new String[entries.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = entries.get(i).title;
        }
        new AlertDialog.Builder(this).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                navigationItemClicked(entries.get(which));
            }
        }).show();
    }

    @Override
    public void onClick(View view) {
    }

    /** Opens the screen of a menu entry on top of this one. */
    public void navigationItemClicked(NavigationSideMenuEntry entry) {
        Intent intent = INTENT_RESOLVER.intentForEntryNoAnalytics(this, entry);
        if (intent != null) {
            currentId = entry.id;
            startActivity(intent);
        }
    }

    public void showSpinner() {
        ensureFrame();
        spinner.setVisibility(View.VISIBLE);
        spinner.bringToFront();
    }

    public void hideSpinner() {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    public void postShowSpinner() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showSpinner();
            }
        });
    }

    public void postHideSpinner() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideSpinner();
            }
        });
    }

    public void postShowGeoFixingSpinner() {
        postShowSpinner();
    }

    public void postHideGeoFixingSpinner() {
        postHideSpinner();
    }

    public boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Offers the Wi-Fi settings when Wi-Fi is off (a location fix inside a venue needs it). */
    public void checkWifiSettings() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null && !wifi.isWifiEnabled()) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    /** Whether the location provider is on; offers the location settings when it is off and asked to. */
    public boolean checkLbsSettings(YinzLocationManager.Provider provider, boolean offerSettings) {
        LocationManager locations = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locations != null && locations.isProviderEnabled(provider.androidName);
        if (!enabled && offerSettings) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        return enabled;
    }

    /** Offers the first radio stream of the data as a title-bar button that starts and stops it. */
    public void setRadioStream(RadioData data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        final RadioData.RadioStream stream = data.get(0);
        has_titlebar_radio = true;
        titlebar.setAdditionalRightIconButton(this, android.R.drawable.ic_media_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean playing = RadioService.RUNNING && stream.id != null && stream.id.equals(RadioService.streamId);
                RadioService.setPlaying(playing ? null : stream);
            }
        });
    }

    /** As {@link #setRadioStream}, but only inside the home market. */
    public void setRadioStreamCustom(RadioData data) {
        if (inMarket()) {
            setRadioStream(data);
        }
    }
}
