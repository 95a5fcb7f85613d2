/*
 * Builds a player's statistics screen from two lists passed in the fragment arguments: recent-game
 * stats go into the season frame and per-section season stats into the careers frame. newInstance
 * stores both lists, onCreate reads them back, and onCreateView inflates the layout and hands it
 * to drawStats. drawStats appends a bold header and a StatsGroupView for each non-empty entry. The
 * context kept between onAttach and onDetach is needed to construct each StatsGroupView.
 */
package com.belravel.nba.mobile.application.players;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.nba.mobile.gamestats.player.fragment.StatsGroupView;
import com.belravel.nba.mobile.statistics.player.data.PlayerStatSection;
import com.belravel.nba.mobile.statistics.player.data.RecentGameStats;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.databinding.AflPlayerStatsFragmentBinding;

import java.util.ArrayList;

public class AflPlayerStatsFragment extends Fragment {

    private ArrayList<RecentGameStats> recent_game_stats;
    private ArrayList<PlayerStatSection> stat_sections;

    /**
     * Bundle keys for the two serialized lists; onCreate depends on them, so the fragment must be
     * built through newInstance.
     */
    private static final String ARG1 = "stat fragment one";
    private static final String ARG2 = "stat fragment two";

    private Context mContext;

    public AflPlayerStatsFragment() {
        // Required empty public constructor
    }

    public static AflPlayerStatsFragment newInstance(ArrayList<RecentGameStats> recent_game_stats, ArrayList<PlayerStatSection> stat_sections) {
        AflPlayerStatsFragment fragment = new AflPlayerStatsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG1, recent_game_stats);
        args.putSerializable(ARG2, stat_sections);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked casts; both arguments must be the ArrayLists that newInstance stored.
        this.recent_game_stats = (ArrayList<RecentGameStats>) getArguments().getSerializable(ARG1);
        this.stat_sections = (ArrayList<PlayerStatSection>) getArguments().getSerializable(ARG2);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without an attached context no StatsGroupView can be built, so no view is returned.
        if (this.mContext == null) {
            return null;
        }

        AflPlayerStatsFragmentBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.afl_player_stats_fragment, container, false);

        drawStats(inflater, mBinding);
        return mBinding.getRoot();
    }


    /**
     * Appends to both frames without clearing them, so it expects a freshly inflated binding, as
     * onCreateView supplies. Each header is added before its group so that it sits above it.
     */
    public void drawStats(LayoutInflater inflater, AflPlayerStatsFragmentBinding mBinding) {

        for (RecentGameStats stats_item : recent_game_stats) {
            // Entries of size 0 get neither a header nor a table.
            if (stats_item.size() > 0) {

                View header = inflater.inflate(R.layout.header_in_page_trans, mBinding.playerSeasonStatsFrame, false);

                TextView htv = header.findViewById(R.id.header_in_page_text);
                htv.setText(stats_item.heading);
                htv.setTypeface(null, Typeface.BOLD);

                StatsGroupView group = new StatsGroupView(mContext);

				// The two branches differ only in the last flag, which is true only when Config
				// reports the AFLW app.
				if (Config.isAFLWApp()) {
					group.setData(StatsGroupStatRow.StatType.SEASON, stats_item, stats_item.games, false, true);
				} else {
					group.setData(StatsGroupStatRow.StatType.SEASON, stats_item, stats_item.games, false, false);
				}

                mBinding.playerSeasonStatsFrame.addView(header);
                mBinding.playerSeasonStatsFrame.addView(group);
            }
        }

        for (PlayerStatSection pss : stat_sections) {
            // Sections with no seasons are skipped entirely; unlike the recent list, every section
            // passes false as the last flag.
            if (pss.seasons.size() == 0) {
                continue;
            }

            View header = inflater.inflate(R.layout.header_in_page_trans, mBinding.playerCareersStatsFrame, false);

            TextView htv = header.findViewById(R.id.header_in_page_text);
            htv.setText(pss.heading);
            htv.setTypeface(null, Typeface.BOLD);

            StatsGroupView group = new StatsGroupView(mContext);

            group.setData(StatsGroupStatRow.StatType.SEASON, pss, pss.seasons, false, false);

            mBinding.playerCareersStatsFrame.addView(header);
            mBinding.playerCareersStatsFrame.addView(group);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the context it was given in onAttach.
        this.mContext = null;
    }

}
