/*
 * Shows emoji categories as swipeable pages with one tab per category, built from a manifest
 * loaded by a fragment given a URL made from the server address in the launching intent. onCreate
 * sets up the pager, the tabs and that headless loader fragment. The loader reports back through
 * onPostExecute, which stores the manifest in the static savedManifest and fills the adapter. The
 * static nested Adapter reads that same field, so pages exist only after onPostExecute has run.
 * The manifest is also kept in the saved-instance bundle across recreation.
 */
package com.belravel.nbamoji;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nbamoji.fragment.EmojiRecyclerViewFragment;
import com.belravel.nbamoji.fragment.ManifestLoaderFragment;
import com.belravel.nbamoji.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiSelectionActivity extends YinzMenuActivity implements ManifestLoaderFragment.TaskCallbacks
{

    private AlertDialog dialog;
    private String dialog_positive_button;
    private static String SHARED_PREFERENCES_FILE_NAME =  "Emoji Selection Activity Shared Preferences File Name";
    private static String PREFERENCES_LAUNCHED_BEFORE =  "Emoji Selection Activity Preferences Launched Before";
    private static final String SAVED_MANIFEST_KEY = "Saved Manifest Key";
    private static final String TAG_MANIFEST_LOADER_FRAGMENT = "Manifest Loader Fragment";
    Adapter adapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Static so the static nested Adapter can read it; it outlives this activity instance and is
     * replaced each time onPostExecute delivers a result.
     */
    private static EmojiManifest savedManifest;

    public static final String EXTRA_CONFIG_SERVER_URL = "YinzEmoji Config Server URL";
    public static final String EXTRA_CONFIG_ENABLE_CRASHLYTICS = "YinzEmoji Config Enable Crashlytics";

    public static boolean enableCrashlytics = false;

    private String config_server_url;
    private ManifestLoaderFragment manifestLoaderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Restored before anything reads savedManifest; the bundle value may itself be null if no
        // manifest had arrived before the save.
        if (savedInstanceState != null)
        {
            // If there is a savedInstanceState then the activity is recreating from being killed
            savedManifest = (EmojiManifest) savedInstanceState.getSerializable(SAVED_MANIFEST_KEY);
        }

        // Without the extra, the field keeps its current value.
        config_server_url = getIntent().hasExtra(EXTRA_CONFIG_SERVER_URL)?getIntent().getStringExtra(EXTRA_CONFIG_SERVER_URL):config_server_url;
        // enableCrashlytics is static, so without the extra it keeps whatever an earlier launch in
        // the same process set.
        enableCrashlytics = getIntent().hasExtra(EXTRA_CONFIG_ENABLE_CRASHLYTICS)?getIntent().getBooleanExtra(EXTRA_CONFIG_ENABLE_CRASHLYTICS, false):enableCrashlytics;
        
        // Category requests use this base with a trailing slash, while the manifest URL built
        // below has none; for example, server S gives S/Config/EmojiCategories/ here.
        String baseURL = config_server_url + "/Config/EmojiCategories/";
        // Written to a static field, so it applies to every EmojiRecyclerViewFragment created
        // afterwards, including the ones the Adapter makes.
        EmojiRecyclerViewFragment.BASE_URL = baseURL;

        NetworkUtils.init(this.getApplication());
        setContentView(R.layout.emoji_selection_activity);

        // The onboarding dialog is built here but no longer shown on launch
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.onboarding_dialog).setPositiveButton(dialog_positive_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        dialog = builder.create();
        // Setup a listener so when the user dismisses we can set PREFERENCES_LAUNCHED_BEFORE to true
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // No longer first launch
                SharedPreferences.Editor settings = getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, 0).edit();
                settings.putBoolean(PREFERENCES_LAUNCHED_BEFORE, true);
                // commit() writes synchronously, so the flag is stored before onDismiss returns.
                settings.commit();
            }
        });

        getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, 0); // 0 is mode private

        // set up the view pager and its tabs
        viewPager = findViewById(R.id.viewpager);

        // The adapter starts empty with a count of 0, so getItem, which needs savedManifest, is
        // not called until onPostExecute adds fragments.
        adapter = new Adapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout = findViewById(R.id.tab_view);
        tabLayout.setupWithViewPager(viewPager);

        // Subclassing ViewPagerOnTabSelectedListener and calling super keeps tab taps switching
        // the pager; the overrides only swap which of the two icons in the custom tab view is
        // visible. The null checks cover tabs with no custom view, which is every tab until
        // onPostExecute sets one.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                if(tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab_view_icon).setVisibility(View.VISIBLE);
                    tab.getCustomView().findViewById(R.id.tab_view_icon_grey).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                super.onTabUnselected(tab);
                if(tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab_view_icon_grey).setVisibility(View.VISIBLE);
                    tab.getCustomView().findViewById(R.id.tab_view_icon).setVisibility(View.INVISIBLE);
                }
            }

        });

        // The lookup comes after super.onCreate, which restores fragments from a previous
        // instance, so a recreated activity reuses the existing loader instead of adding a second
        // one.
        FragmentManager fm = getSupportFragmentManager();
        manifestLoaderFragment = (ManifestLoaderFragment) fm.findFragmentByTag(TAG_MANIFEST_LOADER_FRAGMENT);
        // If the manifest loader fragment has not been created, instantiate it and add it to the activity
        if (manifestLoaderFragment == null)
        {
            String manifestURL = config_server_url + "/Config/EmojiCategories";
            manifestLoaderFragment = ManifestLoaderFragment.newInstance(manifestURL);
            // Added by tag with no container, so the fragment has no view and can be found again
            // only by this tag.
            fm.beginTransaction().add(manifestLoaderFragment, TAG_MANIFEST_LOADER_FRAGMENT).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Save the manifest, if there is one, in case this activity is recreating from being killed
        outState.putSerializable(SAVED_MANIFEST_KEY, savedManifest);
        super.onSaveInstanceState(outState);
    }

    /**
     * mFragments only sets the page count. getItem ignores the stored fragment and builds a new
     * one from savedManifest.categories at the same position, so entries must be added in category
     * order and savedManifest must be set before the count rises above zero.
     */
    static class Adapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();

        public Adapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position)
        {
            return EmojiRecyclerViewFragment.newInstance(savedManifest.categories.get(position));
        }

        @Override
        public int getCount()
        {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Titles also come straight from savedManifest, keyed by position.
            return savedManifest.categories.get(position).name;
        }
    }

    void showDialog()
    {
        dialog.show();
        // getButton returns the positive button only after show() has created it, so these calls
        // must follow show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.colorAccent));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
    }

    @Override
    public void onPostExecute(EmojiManifest result)
    {
        savedManifest = result;
        // With null categories nothing is added, and the pager and tabs stay empty.
        if (savedManifest.categories != null)
        {
            for (Category category : savedManifest.categories)
            {
                adapter.addFragment(EmojiRecyclerViewFragment.newInstance(category));
                adapter.notifyDataSetChanged();
            }
            // Setting the adapter again makes the pager and the linked TabLayout rebuild their
            // pages and tabs from the new count.
            viewPager.setAdapter(adapter);

            // if we have fewer than two categories hide the tab layout
            if(savedManifest.categories.size() < 2)
            {
                tabLayout.setVisibility(View.GONE);
            }
            else
            {
                // Tab i matches page i and so categories.get(i). For example, with 3 categories,
                // tabs 0 to 2 each get their category as a tag and its selected and unselected
                // icons loaded into the two image views.
                for (int i = 0; i < tabLayout.getTabCount(); i++)
                {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    tab.setCustomView(R.layout.tab_view);
                    tab.setTag(savedManifest.categories.get(i));
                    Glide.with(this)
                            .load(savedManifest.categories.get(i).icon_android_selected)
                            .into((ImageView)tab.getCustomView().findViewById(R.id.tab_view_icon));
                    Glide.with(this)
                            .load(savedManifest.categories.get(i).icon_android_unselected)
                            .into((ImageView)tab.getCustomView().findViewById(R.id.tab_view_icon_grey));

                    // The selection listener only reacts to later changes, so the starting
                    // visibility of each tab's icon pair is set here from its current state.
                    if (tab.isSelected()) {
                        tab.getCustomView().findViewById(R.id.tab_view_icon).setVisibility(View.VISIBLE);
                        tab.getCustomView().findViewById(R.id.tab_view_icon_grey).setVisibility(View.INVISIBLE);
                    }
                    else {
                        tab.getCustomView().findViewById(R.id.tab_view_icon_grey).setVisibility(View.VISIBLE);
                        tab.getCustomView().findViewById(R.id.tab_view_icon).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Fixed analytics identifiers that the base class declares and this activity must supply.
     */
    @Override
    public String getAnalyticsMajorString() {
        return "EMOJI";
    }

    @Override
    public String getAnalyticsMinorString() {
        return "";
    }
}
