/*
 * Shows one team's page. The team id arrives as an intent extra, the base loading flow hands back
 * an XML node, loadWithNode turns it into NetLeagueTeamData, and populate fills the header views
 * and adds a cards list for the team. The tricode extra separately colors the action bar and sets
 * a wordmark logo in populateViews. Favoriting can be toggled from the menu star or the fav_team
 * image; both save through TeamFavoriteSingleton and broadcast the choice on RxBus, and when push
 * is registered they send a team notification setting whose result callbacks hide the spinner.
 * isFavorite is always re-derived from the stored favorite id rather than flipped.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.Pair;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.leaders.LeadersActivity;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.NotificationTag;
import com.belravel.nba.mobile.c2dm.NotificationTags;
import com.belravel.nba.mobile.home.fragment.CardsListFragment;
import com.belravel.nba.mobile.home.fragment.HomeFragmentPagerAdapter;
import com.belravel.nba.mobile.home.fragment.HomeMediaListFragment;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.List;

/**
 * Implements RegistrationListener so that BetterC2DMManager.updateTeamSetting can report back
 * through onSettingsUpdateSuccess or onSettingsUpdateError, which end the spinner shown when a
 * setting is sent.
 */
public class NetLeagueTeamActivity extends LoadingActivity implements BetterC2DMManager.RegistrationListener {
    /**
     * Intent extra keys written by buildIntent; the id drives loading and favorites, while the
     * tricode only drives the action bar styling in populateViews.
     */
    public static final String EXTRA_TEAM_ID = "net_league_team_id_extra";
    public static final String EXTRA_TEAM_TRICODE = "net_league_team_tri_code_extra";

    private String teamId, teamTriCode;

    /**
     * The same fav_team view that onResume attaches its click handler to; it is looked up in
     * populateViews, and its star image is swapped after each toggle.
     */
    private ImageView favIcon;
    /**
     * True when teamId equals the stored favorite id; it is recomputed from preferences after
     * every toggle.
     */
    private boolean isFavorite;
    /**
     * Null until loadWithNode runs, which is what loadRequired checks; populate and the favorite
     * and stat handlers dereference it.
     */
    private NetLeagueTeamData teamData;
    /**
     * Cached by onPrepareOptionsMenu and null before the menu is first prepared, hence the null
     * checks before it is shown.
     */
    private MenuItem teamsButton;

    @BindView(R.id.team_logo_affiliate)
    ImageView teamLogoAffiliate;

    @BindView(R.id.team_logo_cardview)
    CardView teamLogoCardview;

    @BindView(R.id.team_logo)
    ImageView teamLogo;

    @BindView(R.id.team_name_affiliate)
    TextView teamNameAffiliate;

    @BindView(R.id.team_name)
    TextView teamName;

    @BindView(R.id.team_division)
    TextView teamDivision;

    @BindView(R.id.team_ladder_position)
    TextView teamPostion;

    @BindView(R.id.team_ladder_position_value)
    TextView teamLadderPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate so that any call to getLoadingId made from the base
        // class during creation already returns it; without the extra it stays null.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_TEAM_ID)) {
            teamId = getIntent().getStringExtra(EXTRA_TEAM_ID);
        }

        super.onCreate(savedInstanceState);

        // getFavoriteTeam returns "-1" when nothing is stored, so this is false when there is no
        // stored favorite or when teamId is null.
        isFavorite = teamId != null && teamId.equals(getFavoriteTeam());
    }

    /**
     * Handles the favorite star and the teams button in the options menu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // When the team is not yet the favorite, it is broadcast on RxBus under the same keys
        // getFavoriteTeam reads and saved through TeamFavoriteSingleton, and if push is registered
        // all of its notification tags are enabled. Otherwise the favorite is removed and a
        // removal message is posted.
        if (itemId == R.id.action_favorite) {
            if (!isFavorite) {
                RxBus.getInstance().post(new Pair[]{
                        new Pair<>("Home activity shared prefs favorite team id", teamData.id),
                        new Pair<>("Home activity shared prefs favorite team tricode", teamData.tricode),
                        new Pair<>("Home activity shared prefs favorite team name", teamData.name)});

                TeamFavoriteSingleton.INSTANCE.setFavorite(this, teamData.tricode, teamData.name, teamData.id);

                // Only the first tag's tag_id is sent, so getTeamTagData must return at least one
                // tag; the spinner shown here is hidden by onSettingsUpdateSuccess or
                // onSettingsUpdateError.
                if (BetterC2DMManager.isRegistered()) {
                    NotificationTags alerts = BetterC2DMManager.getTeamTagData(teamData.tricode);
                    for (NotificationTag tag : alerts)
                        tag.enabled = true;
                    BetterC2DMManager.updateTeamSetting(teamData.tricode, this.teamId, alerts.get(0).tag_id, true, this);
                    this.postShowSpinner();
                }
                loadTabs();
            } else {
                TeamFavoriteSingleton.INSTANCE.removeFavorite(this);
                RxBus.getInstance().post("remove favorite team");
            }
            // Re-reading preferences instead of negating isFavorite keeps the star in step with
            // what was actually stored.
            isFavorite = teamId != null && teamId.equals(getFavoriteTeam());
            if (teamsButton != null) {
                teamsButton.setVisible(true);
            }
            item.setIcon(isFavorite ? R.drawable.icon_star_full : R.drawable.icon_star_empty);
            YinzMenuActivity.tintMenuIcon(this, item);
        } else if (itemId == R.id.action_teams) {
            startActivity(SquadListActivity.buildIntent(this));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is inflated only when the favorite item is missing, so repeated prepare calls
        // do not add duplicate items.
        if (menu.findItem(R.id.action_favorite) == null) {
            getMenuInflater().inflate(R.menu.favorite_activity, menu);
        }
        MenuItem menuItem = menu.findItem(R.id.action_favorite);
        teamsButton = menu.findItem(R.id.action_teams);

        if (menuItem != null) {
            // Only the full star is set here; a team that is not the favorite keeps whatever icon
            // the menu resource supplies.
            if (isFavorite) {
                menuItem.setIcon(R.drawable.icon_star_full);
            }
            teamsButton.setVisible(true);
            YinzMenuActivity.tintMenuIcon(this, menuItem);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This image offers the same toggle as the menu star, with one difference: unfavoriting
        // also disables the team's notification tags and sends that setting when push is
        // registered.
        ImageView favoriteButton = (ImageView) findViewById(R.id.fav_team);
        if (favoriteButton != null && isFavorite) {
            favoriteButton.setImageResource(R.drawable.icon_star_full);
        }
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFavorite) {
                    RxBus.getInstance().post(new Pair[]{
                            new Pair<>("Home activity shared prefs favorite team id", teamData.id),
                            new Pair<>("Home activity shared prefs favorite team tricode", teamData.tricode),
                            new Pair<>("Home activity shared prefs favorite team name", teamData.name)});

                    TeamFavoriteSingleton.INSTANCE.setFavorite(getApplicationContext(), teamData.tricode, teamData.name, teamData.id);

                    // Tags are fetched and enabled even when push is not registered, but they are
                    // sent only if it is.
                    NotificationTags alerts = BetterC2DMManager.getTeamTagData(teamData.tricode);
                    for (NotificationTag tag : alerts)
                        tag.enabled = true;

                    if (BetterC2DMManager.isRegistered())
                        updatepush(alerts);
                    NetLeagueTeamActivity.this.loadTabs();
                } else {
                    TeamFavoriteSingleton.INSTANCE.removeFavorite(getApplicationContext());
                    RxBus.getInstance().post("remove favorite team");
                    if (BetterC2DMManager.isRegistered()) {
                        NotificationTags alerts = BetterC2DMManager.getTeamTagData(teamData.tricode);
                        for (NotificationTag tag : alerts)
                            tag.enabled = false;
                        updateUnfavoritePush(alerts);
                    }
                }

                isFavorite = teamId != null && teamId.equals(getFavoriteTeam());
                if (teamsButton != null) {
                    teamsButton.setVisible(true);
                }
                favIcon.setImageResource(isFavorite ? R.drawable.icon_star_full : R.drawable.icon_star_empty);
                // Without a registration no settings callback will arrive, so the spinner is
                // hidden here directly.
                if (!BetterC2DMManager.isRegistered())
                    NetLeagueTeamActivity.this.postHideSpinner();
            }
        });
    }

    /**
     * Sends the team setting with enabled set to false, using the first tag's tag_id, then shows
     * the spinner until a listener callback hides it; data must hold at least one tag.
     */
    public void updateUnfavoritePush(NotificationTags data) {
        BetterC2DMManager.updateTeamSetting(teamData.tricode, this.teamId, data.get(0).tag_id, false, this);
        this.postShowSpinner();
    }

    /**
     * Same as updateUnfavoritePush but with enabled set to true; it is used when the team becomes
     * the favorite.
     */
    public void updatepush(NotificationTags data) {
        BetterC2DMManager.updateTeamSetting(teamData.tricode, this.teamId, data.get(0).tag_id, true, this);
        this.postShowSpinner();
    }

    @Override
    protected String getLoadingId() {
        return teamId;
    }

    @Override
    protected void loadWithNode(Node node) {
        // Parses the loaded XML node into teamData, which also makes loadRequired return false
        // from then on.
        teamData = new NetLeagueTeamData(node);
    }

    @Override
    protected boolean loadRequired() {
        return teamData == null;
    }

    @Override
    protected void populateViews() {
        // The layout is set before ButterKnife.bind so that the bound views exist; a missing
        // required view makes bind throw.
        setContentView(R.layout.activity_team);
        favIcon = (ImageView) findViewById(R.id.fav_team);
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().hasExtra(EXTRA_TEAM_TRICODE)) {
            teamTriCode = getIntent().getStringExtra(EXTRA_TEAM_TRICODE);
            // Styling comes from the tricode extra rather than teamData, so it does not depend on
            // loading; without the extra the action bar keeps its default look.
            String primaryColor = LogoFactory.primaryColorForTriCode(teamTriCode);
            String logoUrl = LogoFactory.logoUrl(teamTriCode, LogoFactory.BackgroundType.WORDMARK);

            setActionBarColorLogo(primaryColor, logoUrl);
        }
    }

    @Override
    protected void populate() {
        // Every part of populate reads teamData, so it must run only after loadWithNode has set
        // it.
        String logoUrl = LogoFactory.logoUrl(teamData.tricode, LogoFactory.BackgroundType.ALT);
        if (!TextUtils.isEmpty(logoUrl)) Picasso.get().load(logoUrl).fit().into(teamLogo);

        if (!TextUtils.isEmpty(teamData.affiliateLogoUrl)) {
            Picasso.get().load(teamData.affiliateLogoUrl).into(teamLogoAffiliate);
        }

        // Card background uses the team's primary color at 80% opacity
        String primaryColor = LogoFactory.primaryColorForTriCode(teamData.tricode);
        // 204 is 80% of 255. Integer.toHexString(204) gives "cc", which is upper-cased to "CC" and
        // needs no zero padding. With a primary color of "1A2B3C" the string becomes "#CC1A2B3C",
        // an ARGB value for Color.parseColor, so primaryColor must be six hex digits without a
        // leading '#'.
        String hexedAlpha = Integer.toHexString((int) Math.round(204.0)).toUpperCase();
        String hexColorString = "#" + (hexedAlpha.length() == 1 ? "0" + hexedAlpha : hexedAlpha) + primaryColor;
        teamLogoCardview.setBackgroundColor(Color.parseColor(hexColorString));

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        teamNameAffiliate.setText(teamData.affiliateName);
        teamName.setText(teamData.team.fullName);
        // The division heading is optional; without it the view keeps the text from the layout.
        if (teamData.division != null && teamData.division.heading != null) teamDivision.setText(teamData.division.heading);
        teamPostion.setText("CURRENT POSITION:");
        teamLadderPosition.setText(teamData.team.ladder_position);

        // The cards path is "/Card/" plus the team id. commitAllowingStateLoss lets the add go
        // ahead even after state was saved, at the cost of the transaction possibly not being
        // restored.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.team_cards_list, CardsListFragment.newInstance("/Card/" + teamData.team.id, getAnalyticsMajorString()))
                .commitAllowingStateLoss();
    }

    /**
     * Returns the stored favorite team id, or "-1" when the key is absent; the key matches the
     * first RxBus pair posted on favoriting.
     */
    public String getFavoriteTeam() {
        SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String homeId;
        if (appSharedPrefs.contains("Home activity shared prefs favorite team id"))
            homeId = appSharedPrefs.getString("Home activity shared prefs favorite team id", "-1");
        else
            homeId = "-1";

        return homeId;
    }

    /**
     * Sets the action bar background color and logo
     */
    public void setActionBarColorLogo(String primaryColor, String logoUrl) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Color.parseColor expects a preceding #
            try {
                int backgroundColor;
                // A color such as "1A2B3C" becomes "#1A2B3C", while "#1A2B3C" is used as is. An
                // unparseable value throws IllegalArgumentException, which is caught so the logo
                // below is still set over the default background.
                if (primaryColor.contains("#") && primaryColor.toCharArray()[0] == '#') {
                    backgroundColor = Color.parseColor(primaryColor);
                } else {
                    backgroundColor = Color.parseColor("#" + primaryColor);
                }

                actionBar.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
            }

            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The logo goes in a custom ImageView centered in the toolbar with 10 pixels of top
            // and bottom padding; its layout params are then replaced with match-parent ones.
            ImageView content = new ImageView(this);
            int padding = 10;
            content.setPadding(0, padding, 0, padding);
            Toolbar.LayoutParams lp1 = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(content, new Toolbar.LayoutParams(Gravity.CENTER));
            content.setLayoutParams(lp1);

            // Picasso loads the wordmark into the view asynchronously.
            Picasso.get().load(logoUrl).into(content);
        }
    }

    /**
     * Maps each NetLeagueTeamDataTab to a fragment by its type. CARDS and MEDIA open lists for the
     * tab's path, while TEAM, SCHEDULE and any other type get a placeholder showing the title,
     * with "::UNKNOWN_TAB_TYPE" appended for types not listed.
     */
    public class TeamActivityPagerAdapter extends FragmentStatePagerAdapter {

        List<NetLeagueTeamData.NetLeagueTeamDataTab> tabs;
        String analyticsMajor;

        public TeamActivityPagerAdapter(final FragmentManager fm, final List<NetLeagueTeamData.NetLeagueTeamDataTab> tabs) {
            super(fm);
            this.tabs = tabs;
            // The analytics string is resolved once here and then passed to every cards tab.
            this.analyticsMajor = NetLeagueTeamActivity.this.getString(NetLeagueTeamActivity.this.getAnalyticsMajorResource());
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return tabs.get(position).title;
        }

        @Override
        public Fragment getItem(final int position) {
            Fragment result;
            NetLeagueTeamData.NetLeagueTeamDataTab currentTab = tabs.get(position);
            switch (currentTab.type) {
                case CARDS:
                    result = CardsListFragment.newInstance(currentTab.path, analyticsMajor);
                    break;

                case MEDIA:
                    result = HomeMediaListFragment.newInstance(currentTab.path);
                    break;

                case TEAM:
                    result = DefaultFragment.newInstance(currentTab.title);
                    break;

                case SCHEDULE:
                    result = DefaultFragment.newInstance(currentTab.title);
                    break;

                default:
                    result = DefaultFragment.newInstance(currentTab.title + "::UNKNOWN_TAB_TYPE");
                    break;
            }
            return result;
        }

        @Override
        public int getCount() {
            // A null tab list counts as zero pages.
            return tabs != null ? tabs.size() : 0;
        }
    }

    public static Intent buildIntent(Context context, String teamId, String teamTriCode) {
        Intent intent = new Intent(context, NetLeagueTeamActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        intent.putExtra(EXTRA_TEAM_TRICODE, teamTriCode);
        return intent;
    }

    @OnClick(R.id.button_team_activity_roster)
    void rosterClick() {
        // The roster and schedule buttons pass only teamId, so unlike the stats button they do not
        // need teamData to be loaded.
        Intent intent = new Intent(this, LeadersActivity.class);
        intent.putExtra("Game stats tab activity extra team id", teamId);
        startActivity(intent);
    }

    @OnClick(R.id.button_team_activity_schedule)
    void scheduleClick() {
        Intent intent = new Intent(this, NetLeagueTeamSchedule.class);
        intent.putExtra("extra_team_id", teamId);
        startActivity(intent);
    }

    @OnClick(R.id.button_team_activity_stat)
    void statClick() {
        Intent intent = new Intent(this, MediaActivity.class);
        // For tricode "ABC" the media path is "/Media/TaggedList/Team/ABC"; building it needs
        // teamData to be loaded.
        intent.putExtra("Media Activity extra path", "/Media/TaggedList/Team/" + teamData.tricode);
        startActivity(intent);
    }

    void ticketClick() {
        // Opens the team's tickets URL from teamData in WebActivity.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("Web activity extra url", teamData.ticketsUrl);
        startActivity(intent);
    }

    @Override
    public void onSettingsUpdateSuccess() {
        // Success and error both just hide the spinner, so it ends whatever the outcome of the
        // settings update.
        this.postHideSpinner();
    }

    @Override
    public void onSettingsUpdateError() {
        this.postHideSpinner();
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_team;
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_TEAM_STATS;
    }

    @Override
    public void onRegistrationSuccess(BetterC2DMManager.C2DMCode status) {

    }

    @Override
    public void onRegistrationError(BetterC2DMManager.C2DMCode status) {

    }

    /**
     * Placeholder tab fragment: newInstance stores the title under "tab", and onCreateView shows
     * it in test_text_view of the layout named by getLayoutId.
     */
    public static class DefaultFragment extends YinzSupportFragment {
        TextView textView;

        public static HomeFragmentPagerAdapter.DefaultFragment newInstance(String tabTitle) {
            // Builds and returns a HomeFragmentPagerAdapter.DefaultFragment, passing the title
            // under the same "tab" key.
            HomeFragmentPagerAdapter.DefaultFragment result = new HomeFragmentPagerAdapter.DefaultFragment();
            Bundle args = new Bundle();
            args.putString("tab", tabTitle);
            result.setArguments(args);
            return result;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The base class inflates the view; the arguments must hold "tab", which newInstance
            // sets.
            View content = super.onCreateView(inflater, container, savedInstanceState);
            textView = (TextView) content.findViewById(R.id.test_text_view);
            textView.setText(getArguments().getString("tab"));
            return content;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.aahome_test_frag;
        }

    }

}
