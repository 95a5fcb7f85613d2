/*
 * Shows a team's roster as a list or grid that can be re-sorted by name or position through tabs
 * or segmented buttons. The loading base class is given a path and an id built from the team id
 * extra. loadWithNode parses the result into TableRosterData, and populate flattens its sections
 * into one list with header entries before handing it to the adapter and applying the NAME sort.
 * selectList is the single point that records the tab change, sets the adapter's sort and syncs
 * the button state. When Config.isNBADLeagueApp() is set, a second DataLoader fetches league
 * players, and parseNode groups them under last-name initials for the player screen.
 */
package com.belravel.nba.mobile.roster;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.google.android.material.tabs.TabLayout;
import com.belravel.common.android.fragment.DataLoader;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.players.AflPlayerActivity;
import com.belravel.nba.mobile.personalization.data.FavoritePlayer;
import com.belravel.nba.mobile.roster.adapter.RosterRecyclerViewAdapter;
import com.belravel.nba.mobile.roster.data.TableRosterData;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobile.statistics.player.TabletPlayerActivity;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SortRosterActivity extends LoadingActivity implements TabLayout.OnTabSelectedListener {

	public static final String EXTRA_TEAM_ID = "sort roster activity extra team id";
	private String teamId;

	private TableRosterData dataRoster;
	private SortSelection selectedList;
	private RosterRecyclerViewAdapter adapter;

	private RecyclerView.LayoutManager layoutManager;
	private View rootView;

	private View buttonName;
	private View buttonPosition;

	private String tabViewKey = null;
	private DataLoader loader;
    private DataLoader.LoadFunctionWrapper wrapper;
	
	@Override
	public void onTabSelected(TabLayout.Tab tab) {


		// Other apps put a NUMBER tab first (see populateViews), which has no SortSelection and
		// keeps the current sort; their later tabs map one lower. NRL builds no NUMBER tab.
		int index = Config.isNRLApp() ? tab.getPosition() : tab.getPosition() - 1;
		// A negative index means the NUMBER tab was picked, and the current sort is kept. For
		// example, on a non-NRL app position 0 gives -1 and is ignored, while position 2 gives 1,
		// which is POSITION.
		if (index >= 0)
			selectList(SortSelection.values()[index]);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// teamId and adapter are set before super.onCreate so they are ready if the base class
		// calls the hooks below, such as getLoadingId, which reads teamId, or populateViews, which
		// attaches adapter.
		teamId = getIntent().getStringExtra(EXTRA_TEAM_ID);

		adapter = new RosterRecyclerViewAdapter(this);

		super.onCreate(savedInstanceState);


		if (Config.isNBADLeagueApp()) {
			final RecyclerView rosterView = (RecyclerView) findViewById(R.id.roster_frame);
			rosterView.setVisibility(View.INVISIBLE);

			// This second loader uses its own league-players path and runs alongside the
			// activity's own roster load.
			loader = new DataLoader(0, this) {
				@Override
				protected int getLoadingPath() {
					return R.string.LOADING_PATH_LEAGUE_PLAYERS;
				}

			};

			// loadCallback keeps the parsed league players in teamPlayers for the player screen,
			// and populateCallback shows the roster view that was hidden just above; JSON
			// responses are ignored.
			wrapper = new DataLoader.LoadFunctionWrapper() {
				@Override
				public void loadCallback(Node loadedNode) {
					teamPlayers = parseNode(loadedNode);
				}

				@Override
				public void loadJSONCallback(String responseString)
				{

				}

				@Override
				public void populateCallback() {
					rosterView.setVisibility(View.VISIBLE);
				}
			};

			loader.dispatchLoad(wrapper, false);
		}
	}
	
	@Override
	protected void populateTitlebar() {
		super.populateTitlebar();


		if (Config.isNetballApp())
			setTitle(getString(R.string.roster));
		else if (!Config.isNRLApp())
			setTitle("ROSTER");
		else
			setTitle("SQUAD");

	}

	@Override
	protected String getLoadingId() {
		// The id format depends on the app flavour. For teamId "123" this gives "?teamId=123" for
		// BigEast, "123" for DLeague or NBL, and "/123" otherwise. A null teamId yields "" in the
		// last two cases.
		if (Config.isBigEastApp()) {
			return "?teamId=" + teamId;
		} else if (Config.isNBADLeagueApp() || Config.isNBLApp()) {
			return (teamId != null)?teamId:"";
		} else {
			return (teamId != null) ? "/" + teamId : "";
		}
	}
	
	@Override
	protected void populateViews() {
		setContentView(R.layout.roster_activity);
		rootView = findViewById(R.id.root);
		// The root stays hidden until populate has filled the adapter.
		if (rootView!=null)
			rootView.setVisibility(View.INVISIBLE);
		
		TabLayout tabLayout = (TabLayout) findViewById(R.id.sort_roster_activity_tab_layout);
		if (tabLayout!=null) {
			tabLayout.setVisibility(View.VISIBLE);
			tabLayout.setOnTabSelectedListener(this);
		}


		// Tabs are created here but added only at the end, after the netball early return, so
		// netball never gets them. tab stays null on NRL, where no NUMBER tab is added.
		TabLayout.Tab tab = null;
		if (!Config.isNRLApp()) {
			tab = tabLayout.newTab();
			tab.setText("NUMBER");
		}
		TabLayout.Tab tab2 = tabLayout.newTab();
		tab2.setText("NAME");
		TabLayout.Tab tab3 = tabLayout.newTab();
		tab3.setText("POSITION");


		RecyclerView rosterView = (RecyclerView) findViewById(R.id.roster_frame);
		if (rosterView != null) {
			rosterView.setAdapter(adapter);
			// Phones get a single-column list. Tablets get a grid with two columns in portrait and
			// three in landscape.
			if (!Config.isTABLET)
				rosterView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
			else
			{
				if (isPortraitOrientation())
				{
					layoutManager = new GridLayoutManager(this, 2);
					((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
						@Override
						public int getSpanSize(int position) {
							// Section headers span the full row, so in landscape a header takes
							// all 3 spans and its players start on a fresh row.
							if (adapter.getItemViewType(position) == R.layout.roster_section_header)
								return 2;
							return 1;
						}
					});
				}
				else
				{
					layoutManager = new GridLayoutManager(this, 3);
					((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
						@Override
						public int getSpanSize(int position) {
							if (adapter.getItemViewType(position) == R.layout.roster_section_header)
								return 3;
							return 1;
						}
					});
				}
				rosterView.setLayoutManager(layoutManager);
			}
			rosterView.setHasFixedSize(true);
		}

		// The segmented buttons are hidden but still wired to onClick, and setButtons keeps their
		// selected state in step with the tabs.
		View buttons = findViewById(R.id.roster_seg_buttons);
		if (buttons != null)
			buttons.setVisibility(View.GONE);

		if (buttons != null)
			buttonName = buttons.findViewById(R.id.button_segmented_center);
		buttonName.setOnClickListener(this);
		if (buttons != null)
			buttonPosition = buttons.findViewById(R.id.button_segmented_right);
		buttonPosition.setOnClickListener(this);

		if (Config.isNetballApp()) {
			// netball shows no sort tabs
			return;
		} else if (!Config.isNRLApp()) {
			tabLayout.addTab(tab);
		}
		tabLayout.addTab(tab2);
		tabLayout.addTab(tab3);
	}
	
	@Override
	protected void loadWithNode(Node loadedNode) {
		dataRoster = new TableRosterData(loadedNode);
	}
	
	@Override
	protected void populate() {
		// Sections are flattened into one list. Each section with a non-empty heading adds a
		// header entry carrying the section index, then its players each get sectionOrder set to
		// that index. For sections "Guards" with 2 players and "" with 1, the result is [header 0,
		// p, p, p with order 1].
		ArrayList<StatisticsPlayer> updatedPlayers = new ArrayList<>();

		int count = 0;
		for(StatisticsSection section : dataRoster.sections){
			String headerTitle = section.heading;
			if(!TextUtils.isEmpty(headerTitle)){
				StatisticsPlayer header = new StatisticsPlayer(headerTitle, count);
				updatedPlayers.add(header);
				header.setHeader(true);
			}
			
			for(StatisticsPlayer player: section.players){
				player.sectionOrder = count;
				updatedPlayers.add(player);
				player.setHeader(false);
			}
			
			// The index advances for every section, including those without a heading, so
			// sectionOrder always matches the section's position.
			count++;
		}

		adapter.updatePlayers(updatedPlayers);

		// Every populate resets the sort to NAME, which drops any sort the user picked earlier.
		selectList(SortSelection.NAME);
		
		adapter.notifyDataSetChanged();
		rootView.setVisibility(View.VISIBLE);
	}

	@Override
	protected boolean loadRequired() {
		// Always true, so each load fetches the roster again, even after data has been parsed.
		return true;
	}
	

	private void selectList(SortSelection selectedList) {
		registerTabChange(selectedList.name());
		
		this.selectedList = selectedList;
		adapter.updateSort(selectedList);
		
		adapter.notifyDataSetChanged();
		
		setButtons(this.selectedList);
	}

	private void setButtons(SortSelection selectedList) {
		buttonName.setSelected(selectedList == SortSelection.NAME);
		buttonPosition.setSelected(selectedList == SortSelection.POSITION);
	}

	
	@Override
	public void onClick(View v) {
		// The sort buttons act only when the selection actually changes. A view tagged with a
		// StatisticsPlayer opens a player screen, except on BigEast, and super.onClick runs for
		// every click.
		if (v.equals(buttonName)) {
			if (this.selectedList != SortSelection.NAME) {
				setButtons(SortSelection.NAME);
				selectList(SortSelection.NAME);
			}
		} else if (v.equals(buttonPosition)) {
			if (this.selectedList != SortSelection.POSITION) {
				setButtons(SortSelection.POSITION);
				selectList(SortSelection.POSITION);
			}
		} else if (v.getTag() != null && v.getTag() instanceof StatisticsPlayer) {
			 if (!Config.isBigEastApp()){
				StatisticsPlayer p = (StatisticsPlayer)v.getTag();
				Intent i;
				ActivityOptionsCompat options = null;

				// Netball opens AflPlayerActivity with string extras. Other apps open
				// PlayerActivity with a shared-element transition from the thumbnail named
				// "playerImage" and pass the image URL; DLeague also passes the league player
				// list.
				if (Config.isNetballApp()) {
					i = new Intent(this, AflPlayerActivity.class);
					i.putExtra("player activity player id", p.id);
					i.putExtra("player activity team id", teamId);
				} else {
					i = PlayerActivity.getIntent(SortRosterActivity.this, p.id);
					options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, (View)v.findViewById(R.id.roster_player_thumb),"playerImage");

					if (Config.isNBADLeagueApp())
						i.putExtra("Player activity extra player list", teamPlayers);

					i.putExtra(TabletPlayerActivity.IMAGE_URL, p.imageUrl);
				}
				startActivity(i, options != null ? options.toBundle() : null);
			}
		}
		
		super.onClick(v);
	}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
	
	/**
	 * Set only by the league loader's callback in onCreate.
	 */
	ArrayList<FavoritePlayer> teamPlayers;

	/**
	 * Players are built from the "Player" children, sorted by sortField, and preceded by a header
	 * entry with id "-1" whenever the last-name initial changes. For last names Adams, Allen and
	 * Brown the result is [A, Adams, Allen, B, Brown]. An empty node returns an empty list.
	 */
	private ArrayList<FavoritePlayer> parseNode(Node node) {
        ArrayList<FavoritePlayer> allPlayers = new ArrayList<>();
        for (Node playerNode : node.getChildrenWithName("Player")) {
            FavoritePlayer player = new FavoritePlayer(
                    playerNode.getAttributeWithName("Id"),
                    playerNode.getAttributeWithName("ExternalId"),
                    playerNode.getAttributeWithName("FirstName"),
                    playerNode.getAttributeWithName("LastName"),
                    playerNode.getAttributeWithName("NameRank"));
            allPlayers.add(player);
        }

        Collections.sort(allPlayers, new Comparator<FavoritePlayer>() {
            @Override
            public int compare(FavoritePlayer lhs, FavoritePlayer rhs) {
                // Null entries would sort before all others.
                if (lhs == rhs) return 0;
                if (lhs == null) return -1;
                if (rhs == null) return 1;
                return lhs.sortField.compareTo(rhs.sortField);
            }
        });

        // now insert a header between each split
        ArrayList<FavoritePlayer> playersWithHeaders = new ArrayList<>();
        for (int i = 0; i < allPlayers.size(); i++) {
            if (i == 0) {
                // first player always starts a new group
                playersWithHeaders.add(new FavoritePlayer("-1", null, null, allPlayers.get(0).lastName.substring(0, 1), null));
            } else {
                // check the start char of each player
                if (!allPlayers.get(i).lastName.substring(0, 1).equals(allPlayers.get(i - 1).lastName.substring(0, 1))) {
                    // different, so add a header to the new list
                    playersWithHeaders.add(new FavoritePlayer("-1", null, null, allPlayers.get(i).lastName.substring(0, 1), null));
                }
            }
            playersWithHeaders.add(allPlayers.get(i));

        }

        return playersWithHeaders;

    }

	@Override
	protected String getLoadingUrl() {
	    return null;
	}
	
	@Override
	protected int getLoadingPath() {
		return R.string.LOADING_PATH_SORT_ROSTER;
	}
	
	/**
	 * The constant order is load-bearing: onTabSelected picks values()[index], so reordering
	 * changes which tab picks which sort.
	 */
	public enum SortSelection{
		NAME,
		POSITION
	}

	@Override
	public String getAnalyticsMinorString()
	{
		// DLeague reports the team id as the analytics minor string, while the other apps use the
		// base value.
		if (Config.isNBADLeagueApp())
		{
			return teamId;
		}
		return super.getAnalyticsMinorString();
	}

	@Override
	protected int getAnalyticsMajorResource(){ return R.string.analytics_res_major_player_cards; }
	
	@Override
	protected boolean usesRefreshButton()
	{
		return true;
	}
}
