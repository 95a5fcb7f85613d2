/*
 * Looks up views in the fragment's layout by resource id, assigns them to the matching
 * NetLeagueMatchFragment fields, and wires the tickets frame to the fragment's onClickBuyTickets
 * handler. The constructor does all binding at once, and unbind later reverses it by clearing
 * every field and removing the click listener. The binding keeps two references between these
 * calls: the target fragment and the tickets frame. Unbind may run only once per binding, because
 * a second call finds the target already null and throws.
 */
package com.belravel.nba.mobile.application.gamestats.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravel.nba.mobile.application.gamestats.views.NetLeagueScorePreview;

public class NetLeagueMatchFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, and a null value here marks the bindings as already
     * cleared.
     */
    private NetLeagueMatchFragment target;

    /**
     * Keeps the tickets frame separately, so unbind can still reach it to remove its listener
     * after mTicketsFrame on the target has been nulled.
     */
    private View view7f0a01e4;

    public NetLeagueMatchFragment_ViewBinding(final NetLeagueMatchFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup passes a description naming the field, which the library uses in
        // its error if the id is missing or the view has the wrong type.
        target.mScoreGrid = Utils.findRequiredViewAsType(source, R.id.score_grid, "field 'mScoreGrid'", FrameLayout.class);
        target.mScoreGridPreview = Utils.findRequiredViewAsType(source, R.id.score_grid_preview, "field 'mScoreGridPreview'", NetLeagueScorePreview.class);
        target.headToHeadTitle = Utils.findRequiredViewAsType(source, R.id.head_to_head_title, "field 'headToHeadTitle'", TextView.class);
        target.mRecentEncountersFrame = Utils.findRequiredViewAsType(source, R.id.recent_encounters_frame, "field 'mRecentEncountersFrame'", ViewGroup.class);
        // Fields of plain View type use the untyped lookup, so no cast is checked for them.
        target.mRecentEncountersCard = Utils.findRequiredView(source, R.id.recent_encounters_card, "field 'mRecentEncountersCard'");
        target.mMatchInfoFrame = Utils.findRequiredViewAsType(source, R.id.match_info_frame, "field 'mMatchInfoFrame'", ViewGroup.class);
        target.mMatchInfoCard = Utils.findRequiredView(source, R.id.match_info_card, "field 'mMatchInfoCard'");
        target.statsSectionTitle = Utils.findRequiredViewAsType(source, R.id.stats_frame_title, "field 'statsSectionTitle'", TextView.class);
        target.teamsFrame = Utils.findRequiredView(source, R.id.season_averages_card, "field 'teamsFrame'");
        target.mHomeTeamName = Utils.findRequiredViewAsType(source, R.id.season_average_home_team, "field 'mHomeTeamName'", TextView.class);
        target.mAwayTeamName = Utils.findRequiredViewAsType(source, R.id.season_average_away_team, "field 'mAwayTeamName'", TextView.class);
        target.mHomeTeamLogo = Utils.findRequiredViewAsType(source, R.id.season_average_home_logo, "field 'mHomeTeamLogo'", ImageView.class);
        target.mAwayTeamLogo = Utils.findRequiredViewAsType(source, R.id.season_average_away_logo, "field 'mAwayTeamLogo'", ImageView.class);
        target.mStatsContainer = Utils.findRequiredViewAsType(source, R.id.stats_graph_frame, "field 'mStatsContainer'", ViewGroup.class);
        // One lookup serves both a field and a click handler, so the description names both.
        view = Utils.findRequiredView(source, R.id.buy_tickets_frame, "field 'mTicketsFrame' and method 'onClickBuyTickets'");
        target.mTicketsFrame = view;
        view7f0a01e4 = view;
        // The debouncing listener drops a click that follows too closely on an earlier one, so a
        // double tap calls onClickBuyTickets only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // This calls the constructor's final target parameter rather than this.target, so
                // the call still works even while the field is being cleared.
                target.onClickBuyTickets();
            }
        });
        target.mTicketsButtonText = Utils.findRequiredViewAsType(source, R.id.buy_tickets_text, "field 'mTicketsButtonText'", TextView.class);
        target.playersButton = Utils.findRequiredView(source, R.id.players_button, "field 'playersButton'");
        target.playersFrame = Utils.findRequiredView(source, R.id.players_frame, "field 'playersFrame'");
        target.teamsButton = Utils.findRequiredView(source, R.id.teams_button, "field 'teamsButton'");
        target.statsFrameToHide = Utils.findRequiredView(source, R.id.stats_frame_to_hide, "field 'statsFrameToHide'");
        target.mRelatedMediaFrame = Utils.findRequiredViewAsType(source, R.id.related_media_frame, "field 'mRelatedMediaFrame'", ViewGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.media_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.newsVideoTitle = Utils.findRequiredViewAsType(source, R.id.news_and_video_title, "field 'newsVideoTitle'", TextView.class);
        target.related_media_layout = Utils.findRequiredViewAsType(source, R.id.related_media_layout, "field 'related_media_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target locally so its fields can still be cleared after this.target is set to
        // null.
        NetLeagueMatchFragment target = this.target;
        // Guards against a second unbind, because the fields have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScoreGrid = null;
        target.mScoreGridPreview = null;
        target.headToHeadTitle = null;
        target.mRecentEncountersFrame = null;
        target.mRecentEncountersCard = null;
        target.mMatchInfoFrame = null;
        target.mMatchInfoCard = null;
        target.statsSectionTitle = null;
        target.teamsFrame = null;
        target.mHomeTeamName = null;
        target.mAwayTeamName = null;
        target.mHomeTeamLogo = null;
        target.mAwayTeamLogo = null;
        target.mStatsContainer = null;
        target.mTicketsFrame = null;
        target.mTicketsButtonText = null;
        target.playersButton = null;
        target.playersFrame = null;
        target.teamsButton = null;
        target.statsFrameToHide = null;
        target.mRelatedMediaFrame = null;
        target.recyclerView = null;
        target.newsVideoTitle = null;
        target.related_media_layout = null;

        // Detaching the listener drops the frame's reference to the fragment, so the view no
        // longer keeps the fragment alive after unbind.
        view7f0a01e4.setOnClickListener(null);
        view7f0a01e4 = null;
    }
}
