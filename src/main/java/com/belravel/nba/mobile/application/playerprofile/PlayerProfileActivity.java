/*
 * Shows a player's profile screen: a top card with photo, names, position, background image and
 * social links, above a tabbed pager of performance, latest media and bio pages. The player id
 * from the intent is returned as the loading id, and loadWithNode parses the loaded node into
 * PlayerProfileData. populate reads that data, so it needs loadWithNode to have run first; it
 * builds the tab list from the PLAYER_PERFORMANCE resource's buttons, starts the pager on the
 * performance tab, fills the top card and sends tracking states. The pager adapter maps each tab's
 * type to a fragment.
 */
package com.belravel.nba.mobile.application.playerprofile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import au.com.netball.R;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.util.TabSegmentedLoadingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 *  PlayerProfile activity
 */

public class PlayerProfileActivity extends TabSegmentedLoadingActivity {
    /**
     * Parsed screen data; it is null until loadWithNode runs, which the adapter's getCount checks
     * for.
     */
    PlayerProfileData data;
    private String playerId;
    /**
     * Tabs in pager order, filled in populate; created before super.onCreate so it is already
     * non-null during that call.
     */
    private List<Tab> mTabs;

    /**
     * Extras
     */
    public static final String PLAYER_ID = "PlayerProfileActivity player id";

    /**
     * Top Card
     */
    View playerTopCard;

    /**
     * One pager tab: the type picks the fragment the adapter creates and the title becomes the
     * page title.
     */
    public static class Tab {
        /**
         * The tab's type
         */
        public final int mType;

        /**
         * The tab title
         */
        public final String mTitle;

        /**
         * Link from the server button; null for tabs built from a type and title.
         */
        public final String ycUrl;

        public Tab(int type, String title) {
            mType = type;
            mTitle = title;
            ycUrl = null;

        }

        public Tab(PlayerProfileData.Resource.Button button) {
            mTitle = button.Title;
            mType = getTypeForString(button.Type);
            ycUrl = button.URL;
        }

        /**
         * Unrecognized or null strings keep 0, which equals PERFORMANCE, so a Type of OTHER gives
         * a performance tab.
         */
        int getTypeForString(String str) {
            int type = 0;
            if ("PLAYER_PERFORMANCE".equals(str)) {
                type = Type.PERFORMANCE;
            } else if ("PLAYER_BIO".equals(str)) {
                type = Type.BIO;
            } else if ("PLAYER_LATEST".equals(str)) {
                type = Type.LATEST;
            }

            return type;
        }
    }

    /**
     * Restricts tab types to these three ints for lint checks; kept only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Type.PERFORMANCE, Type.LATEST, Type.BIO})
    public @interface Type {
        int PERFORMANCE = 0;
        int LATEST = 1;
        int BIO = 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = this.getIntent();

        // Without the extra, playerId stays null and so does the loading id.
        if (intent.hasExtra(PLAYER_ID)) {
            playerId = intent.getStringExtra(PLAYER_ID);
        }

        mTabs = new ArrayList<>();
        super.onCreate(savedInstanceState);

        playerTopCard = findViewById(R.id.top_pp_card);
        playerTopCard.setVisibility(View.VISIBLE);

    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle("PLAYER");
    }

    @Override
    protected String getLoadingId() {
        return playerId;
    }

    @Override
    protected void loadWithNode(Node node) {
        data = new PlayerProfileData(node);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fixed mode spreads the tabs across the bar instead of scrolling them; it is reapplied on
        // every resume.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on to the application object when it implements
        // YinzLifecycleCallbacks.
        if(getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks) getApplicationContext()).onActivityResult(this,requestCode,resultCode,data);
        }
    }

    protected void populateViews() {
        super.populateViews();
    }

    @Override
    protected void populate() {
        super.populate();

        // Only the PLAYER_PERFORMANCE resource's buttons define the tabs.
        PlayerProfileData.Resource resource = this.data.resources.get("PLAYER_PERFORMANCE");

        // A missing resource or missing buttons fall back to a single PERFORMANCE tab.
        if (resource == null || resource.buttons == null) {

            mTabs.add(new Tab(Type.PERFORMANCE, "PERFORMANCE"));
        } else {
            for (int i = 0; i < resource.buttons.size(); i++) {
                Tab tab = new Tab(resource.buttons.get(i));
                // startingPosition ends at the last performance-type tab, which includes unknown
                // types; buttons BIO, PERFORMANCE, LATEST give position 1. With no such tab it
                // keeps its earlier value.
                if (tab.mType == Type.PERFORMANCE) {
                    startingPosition = i;
                }
                mTabs.add(tab);
            }
        }

        // mTabs is complete before initTabs and the page is chosen after it, since the adapter
        // reads mTabs for items and titles.
        super.initTabs();
        viewPager.setCurrentItem(startingPosition);

        // After the top card is filled, the first tracking state always names the performance
        // page, in the form mode:Player Profile:player name:performance:performance name.
        setupTopCard();
        //Track on load we are on performance
        TMMobile.tmTrackState(ModeManager.getCurrentMode() + ":"  + "Player Profile" + ":" + data.playerCard.name + ":" + "performance" + ":" + data.performance.name, null);

        // Extends the pager listener so super still switches pages, then tracks the tab title in
        // lowercase; only a title equal to performance, ignoring case, also appends the
        // performance name.
        tabLayout.addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        super.onTabSelected(tab);
                        if (tab.getText().toString().equalsIgnoreCase("performance")) {
                            //Track tab selection
                            //Track the performance for that tab
                            TMMobile.tmTrackState(ModeManager.getCurrentMode() + ":"  + "Player Profile" + ":" + data.playerCard.name + ":" + tab.getText().toString().toLowerCase() + ":" + data.performance.name, null);
                        } else {
                            //track the other tabs
                            TMMobile.tmTrackState(ModeManager.getCurrentMode() + ":"  + "Player Profile" + ":" + data.playerCard.name + ":" + tab.getText().toString().toLowerCase(), null);
                        }
                    }
                }
        );
    }

    /**
     * Fills the top card from data.playerCard, so it needs loadWithNode to have run.
     */
    private void setupTopCard(){
        ImageView profileImg = playerTopCard.findViewById(R.id.player_image);
        ImageView backgroundImg = playerTopCard.findViewById(R.id.background_img);

        // The photo loads only for a non-empty URL, resized to 200 by 140 and center-cropped.
        if (data.playerCard.imageUrl != null && !TextUtils.isEmpty(data.playerCard.imageUrl)) {
            Picasso.get().load(data.playerCard.imageUrl).resize(200, 140).centerCrop().into(profileImg);
        }

        TextView firstName = playerTopCard.findViewById(R.id.first_name);
        TextView lastName = playerTopCard.findViewById(R.id.last_name);
        TextView position = playerTopCard.findViewById(R.id.position);
        LinearLayout socialLayout = playerTopCard.findViewById(R.id.social_layout);

        firstName.setText(data.playerCard.firstNAme);
        lastName.setText(data.playerCard.lastName);
        position.setText(data.playerCard.position);

        Picasso.get().load(data.playerCard.backgroundUrl).into(backgroundImg);

        // Clears rows from an earlier call before adding one per social link.
        socialLayout.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        for (PlayerCard.SocialInfo info: data.playerCard.socialLinks) {
            View socialView = inflater.inflate(R.layout.social_row, socialLayout,false);

            ImageView socialImage = socialView.findViewById(R.id.social_icon);
            TextView socialText = socialView.findViewById(R.id.social_url);

            // The icon loads only for a non-empty URL; the label is set regardless.
            if (!info.getIconUrl().isEmpty()) {
                Picasso.get().load(info.getIconUrl()).into(socialImage);
            }

            socialText.setText(info.getLabel());

            socialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A tap with an empty deep link does nothing; otherwise it tracks a state
                    // ending in the link's type, then resolves the URL to an intent and starts it.
                    if (!info.getDeepLinkUrl().isEmpty()) {
                        //Tracking with type
                        TMMobile.tmTrackState(ModeManager.getCurrentMode() + ":"  + "Player Profile" + ":" + data.playerCard.name + ":" + "performance" + ":" + info.getType(), null);

                        String url = info.getDeepLinkUrl();

                        Intent intent = YCUrlResolver.get().resolveUrl(url, view.getContext());
                        startActivity(intent);
                    }
                }
            });

            socialLayout.addView(socialView);
        }

    }

    @Override
    protected FragmentStatePagerAdapter getFragmentPagerAdapter() {
        return new PlayerProfileFragmentPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected boolean createsTabsFromWebCall() {
        return true;
    }

    /**
     * TabPagerAdapter
     */
    protected class PlayerProfileFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public PlayerProfileFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * With a PLAYER_PERFORMANCE resource the count is its button count, matching the tabs
         * populate built from those buttons. Otherwise it is the tab count, minus one on tablets
         * with more than one tab, so three tabs give two pages.
         */
        @Override
        public int getCount() {

            if (data != null && data.resources != null && data.resources.get("PLAYER_PERFORMANCE") != null) {
                return data.resources.get("PLAYER_PERFORMANCE").buttons.size();
            } else {

                if (Config.isTabletApp && mTabs.size() > 1) {

                    return mTabs.size() - 1;
                } else {
                    return mTabs.size();
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Gives null for an empty tab list or a type outside the three constants.
            if (mTabs.size() > 0) {
                // The performance page gets only the player id, the latest page the media items
                // and heading, and the bio page the parsed bio.
                switch (mTabs.get(position).mType) {
                    case Type.PERFORMANCE:
                        return PlayerProfilePerformanceFragment.newInstance(PlayerProfileActivity.this.playerId);

                    case Type.LATEST:
                        return PlayerProfileLatestFragment.newInstance(data.relatedMediaItems, data.recentMediaheading);

                    case Type.BIO:
                        return PlayerBioFragment.newInstance(data.playerBio);

                    default:
                        break;
                }
            }

            return null;
        }

        /**
         * Positions past the tab list get an empty title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mTabs.size() > position ? mTabs.get(position).mTitle : "";
        }
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_PLAYER;
    }
}
