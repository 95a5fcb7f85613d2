/*
 * Binds ScoreRow items to list item views for a scores list, choosing layouts and filling fields
 * by the app variant that Config reports. getView dispatches on the row type: score rows go to
 * getScoreView and HEADER rows to getHeaderView. The view type count and the ordinal make the list
 * recycle a view only for rows of the same type. Both binders accept a recycled view, which is why
 * many fields are set or hidden explicitly in each branch rather than left at the layout defaults.
 * AFLW headers share default text colors held in adapter fields, captured when a header layout is
 * inflated.
 */
package com.belravel.nba.mobile.scores.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.nba.mobile.scores.data.Game;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class ScoreAdapter extends ArrayListAdapter<ScoreRow> {

    /**
     * Holds the text shown in the fixture_date field of FINAL score rows. It is shared by all rows
     * and stays "" until a caller assigns it.
     */
    public String date = "";

    /**
     * A shared factory that hands out a new ScoreAdapter for each context, for code that builds
     * list adapters through the Factory interface.
     */
    public static ScoreAdapter.Factory factory = new ScoreAdapter.Factory() {
        public ArrayListAdapter<ScoreRow> createAdapter(Context context) {
            return new ScoreAdapter(context);
        }

    };

    /**
     * These point at the text views of the most recently bound header; each header call reassigns
     * them before use.
     */
    private TextView header_round_textview, header_date_textview;

    /**
     * These hold the text colors the AFLW header layout starts with, read at each inflation.
     * Non-live headers restore them after a live header has turned the text of a recycled view
     * white.
     */
    private ColorStateList header_round_default_colors, header_date_default_colors;

    public ScoreAdapter(Context context) {
        super(context, new ArrayList<ScoreRow>());
    }

    /**
     * Both score line types share one binder. HEADER rows go to the header binder with their
     * position, which it uses to pick the game for that header.
     */
    protected View getView(View v, ScoreRow row, int position) {
        switch (row.type) {
            case SCORE_2_LINE:
            case SCORE_1_LINE:
                return getScoreView(v, row);
            case HEADER:
                return getHeaderView(v, row, position);
        }

        return null;
    }

    /**
     * Header content is bound on every call, for new and recycled views alike.
     */
    protected View getHeaderView(View v, ScoreRow row, int position) {
        {
            // The AFLW header shows the round label and date of one game, and switches the bar to
            // a live style for CURRENT games.
            if (Config.isAFLWApp())
            {
                if (v == null) {
                    v = inflate.inflate(R.layout.wafl_header_in_page, null);
                    header_round_default_colors = ((TextView) v.findViewById(R.id.header_round)).getTextColors();
                    header_date_default_colors = ((TextView) v.findViewById(R.id.header_in_page_text)).getTextColors();
                }
                RelativeLayout header_round_date_bar = (RelativeLayout) v.findViewById(R.id.header_round_date_bar);
                header_round_textview = (TextView) v.findViewById(R.id.header_round);
                // position / 2 maps the list position to a game index in the row's Day; for
                // example, positions 4 and 5 both read index 2.
                format.formatTextView(v, R.id.header_round, row.day.get(position / 2).gamelabel + " |");
                header_date_textview = (TextView) v.findViewById(R.id.header_in_page_text);
                format.formatTextView(v, R.id.header_in_page_text, row.day.get(position / 2).date_formatted);

                // Both branches set the background and both text colors, so a recycled header does
                // not keep the white live styling of a previous game.
                if(row.day.get(position/2).state == Game.GameState.CURRENT)
                {
                    header_round_date_bar.setBackgroundColor(context.getResources().getColor(R.color.match_center_winning));
                    header_round_textview.setTextColor(Color.WHITE);
                    header_date_textview.setTextColor(Color.WHITE);
                }
                else {
                    header_round_date_bar.setBackgroundColor(context.getResources().getColor(R.color.gray_background));
                    header_round_textview.setTextColor(header_round_default_colors);
                    header_date_textview.setTextColor(header_date_default_colors);
                }
            }
            else {
                // Other variants hide the round label and show only the date. An empty Day gets an
                // empty date text instead of an indexed read.
                if (v == null)
                    v = inflate.inflate(R.layout.header_in_page, null);
                header_round_textview = (TextView) v.findViewById(R.id.header_round);
                if (header_round_textview != null)
                    header_round_textview.setVisibility(View.GONE);
                header_date_textview = (TextView) v.findViewById(R.id.header_in_page_text);
                    if (row.day.size() != 0)
                        format.formatTextView(v, R.id.header_in_page_text, row.day.get(position / 2).date_formatted);
                    else
                        format.formatTextView(v, R.id.header_in_page_text, "");
            }
        }
        return v;
    }

    protected View getScoreView(View v, ScoreRow row) {
        // The layout depends only on the app variant and is chosen only when no recycled view is
        // given.
        if (v == null) {
            if (Config.isAFLWApp())
                v = inflate.inflate(R.layout.wafl_card_view_fixture, null);
            else if (Config.isAFLApp())
                v = inflate.inflate(R.layout.card_view_fixture, null);
            else if (Config.isNetballApp())
                v = inflate.inflate(R.layout.schedule_item_view, null);
            else
                v = inflate.inflate(R.layout.schedule_item_view_nfl, null);
        }

        format.formatTextView(v, R.id.schedule_item_week, row.game.line1);

        // Score cards hide their own round/date bar, and the null check covers layouts that lack
        // it.
        RelativeLayout fixture_round_date_bar = (RelativeLayout) v.findViewById(R.id.fixture_round_date_bar);
        if (fixture_round_date_bar != null)
            fixture_round_date_bar.setVisibility(View.GONE);

        //SET TEAMS
        String home_name, away_name;
        // The Netball app puts the away team on the left and uppercases names; the same swap is
        // applied below to records, logos and the schedule_item score fields.
        if (Config.isNetballApp()) {
            home_name = row.game.away_team.name.toUpperCase();
            away_name = row.game.home_team.name.toUpperCase();
        } else {
            home_name = row.game.home_team.name;
            away_name = row.game.away_team.name;
        }

        String home_record, away_record;
        if (Config.isNetballApp()) {
            home_record = row.game.away_team.record;
            away_record = row.game.home_team.record;
        } else {
            home_record = row.game.home_team.record;
            away_record = row.game.away_team.record;
        }
        LinearLayout ticketsButton = (LinearLayout)v.findViewById(R.id.fixture_tickets_button);
        String leftImageurl, rightImageUrl;
        if (Config.isNetballApp()) {
            leftImageurl = LogoFactory.logoUrl(row.game.away_team.triCode, LogoFactory.BackgroundType.LIGHT);
            rightImageUrl = LogoFactory.logoUrl(row.game.home_team.triCode, LogoFactory.BackgroundType.LIGHT);
        } else {
            leftImageurl = LogoFactory.logoUrl(row.game.home_team.triCode, LogoFactory.BackgroundType.LIGHT);
            rightImageUrl = LogoFactory.logoUrl(row.game.away_team.triCode, LogoFactory.BackgroundType.LIGHT);
        }
        ImageView rightImageView = (ImageView) v.findViewById(R.id.fixture_right_logo);
        ImageView leftImageView = (ImageView) v.findViewById(R.id.fixture_left_logo);
        LinearLayout fixture_center_frame = (LinearLayout) v.findViewById(R.id.fixture_center_two_line_frame);
        TextView completeIndicator = (TextView) v.findViewById(R.id.fixture_complete_indicator);
        // An empty logo URL makes the image INVISIBLE rather than GONE, so its space is kept and
        // the row layout does not shift.
        if (!TextUtils.isEmpty(leftImageurl)) {
            leftImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(leftImageurl).into(leftImageView);
        } else {
            leftImageView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(rightImageUrl)) {
            rightImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(rightImageUrl).into(rightImageView);
        } else
            rightImageView.setVisibility(View.INVISIBLE);

        // The button is shown here for games with tickets and hidden otherwise; the CURRENT branch
        // below also hides it.
        if (row.game.hasTickets) {
            ticketsButton.setVisibility(View.VISIBLE);
            // The listener captures the row bound here, so a tap resolves that game's ticket URL
            // with the adapter's context.
            ticketsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YCUrlResolver.get().resolveUrl(row.game.ticketsUrl, context);
                }
            });
        } else {
            ticketsButton.setVisibility(View.GONE);
            // Clearing the listener stops a recycled view from opening the previous game's
            // tickets.
            ticketsButton.setOnClickListener(null);
        }
        format.formatTextView(v, R.id.schedule_item_home_team, home_name);
        format.formatTextView(v, R.id.schedule_item_away_team, away_name);

        format.formatTextView(v, R.id.schedule_item_date, row.game.date_formatted);

        if (row.game.state == Game.GameState.PREVIEW)
            format.formatTextView(v, R.id.schedule_item_time, row.game.time_formatted_preview);


        // set score if current or final
        if (row.game.state == Game.GameState.PREVIEW) {
            completeIndicator.setVisibility(View.GONE);
            fixture_center_frame.setVisibility(View.VISIBLE);
            format.formatTextView(v, R.id.fixture_center_line_1, row.game.gameState);
            // The AFLW app replaces the status line with a start time parsed again from the
            // timestamp. If parsing fails, the gameState text set just above remains.
            if (Config.isAFLWApp()) {
                try {
                    Date ts = DateFormatter.parseIso8601(row.game.timestamp);
                    String time_formatted_preview =  DateFormatter.formatTime(ts, false);
                    format.formatTextView(v, R.id.fixture_center_line_1, time_formatted_preview);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            format.setViewVisibility(v, R.id.fixture_left_score_goals_behinds, View.GONE);
            format.setViewVisibility(v, R.id.fixture_right_score_goals_behinds, View.GONE);
            format.setViewVisibility(v, R.id.fixture_left_score_total, View.GONE);
            format.setViewVisibility(v, R.id.fixture_right_score_total, View.GONE);
            format.setViewVisibility(v, R.id.fixture_bold_center_text, View.GONE);
            format.formatTextView(v, R.id.fixture_center_line_2, row.game.venue);
        } else if (row.game.state == Game.GameState.FINAL) {
            fixture_center_frame.setVisibility(View.GONE);
            format.formatTextView(v, R.id.fixture_date, date);
            format.formatTextView(v, R.id.fixture_left_score_total, row.game.home_team.score);
            format.formatTextView(v, R.id.fixture_right_score_total, row.game.away_team.score);
            format.formatTextView(v, R.id.fixture_bold_center_text, row.game.result);
            format.formatTextView(v, R.id.fixture_left_score_goals_behinds, row.game.home_team.scoreDetail);
            format.formatTextView(v, R.id.fixture_right_score_goals_behinds, row.game.away_team.scoreDetail);
            format.formatTextView(v, R.id.schedule_item_home_record, home_record);
            format.formatTextView(v, R.id.schedule_item_away_record, away_record);
            // In this branch the state is FINAL, so these lines make the scores VISIBLE and the
            // records GONE.
            format.setViewVisibility(v, R.id.schedule_item_home_score, ((row.game.state == Game.GameState.PREVIEW) ? View.GONE : View.VISIBLE));
            format.setViewVisibility(v, R.id.schedule_item_away_score, ((row.game.state == Game.GameState.PREVIEW) ? View.GONE : View.VISIBLE));
            format.setViewVisibility(v, R.id.schedule_item_home_record, ((row.game.state == Game.GameState.PREVIEW) ? View.VISIBLE : View.GONE));
            format.setViewVisibility(v, R.id.schedule_item_away_record, ((row.game.state == Game.GameState.PREVIEW) ? View.VISIBLE : View.GONE));

        } else {
            completeIndicator.setVisibility(View.GONE);
            ticketsButton.setVisibility(View.GONE);
            fixture_center_frame.setVisibility(View.VISIBLE);
            format.setViewVisibility(v, R.id.fixture_date, View.GONE);
            format.formatTextView(v, R.id.fixture_center_line_1, row.game.gameState);
            format.formatTextView(v, R.id.fixture_center_line_2, row.game.venue);
            format.formatTextView(v, R.id.fixture_left_score_total, row.game.home_team.score);
            format.formatTextView(v, R.id.fixture_right_score_total, row.game.away_team.score);
            format.formatTextView(v, R.id.fixture_bold_center_text, row.game.result);
            format.formatTextView(v, R.id.fixture_left_score_goals_behinds, row.game.home_team.scoreDetail);
            format.formatTextView(v, R.id.fixture_right_score_goals_behinds, row.game.away_team.scoreDetail);
            format.formatTextView(v, R.id.schedule_item_home_record, home_record);
            format.formatTextView(v, R.id.schedule_item_away_record, away_record);
            // In this branch the state is CURRENT, which gives the same result: scores VISIBLE and
            // records GONE.
            format.setViewVisibility(v, R.id.schedule_item_home_score, ((row.game.state == Game.GameState.PREVIEW) ? View.GONE : View.VISIBLE));
            format.setViewVisibility(v, R.id.schedule_item_away_score, ((row.game.state == Game.GameState.PREVIEW) ? View.GONE : View.VISIBLE));
            format.setViewVisibility(v, R.id.schedule_item_home_record, ((row.game.state == Game.GameState.PREVIEW) ? View.VISIBLE : View.GONE));
            format.setViewVisibility(v, R.id.schedule_item_away_record, ((row.game.state == Game.GameState.PREVIEW) ? View.VISIBLE : View.GONE));
        }

        // The content description is built only for Netball; other variants set it to "", which
        // clears any text left on a recycled view. Example: teams A and B scoring 50 and 48 give
        // "A vs B A 50 B 48 " followed by the date, network and preview time.
        String cd = "";
        if (Config.isNetballApp()) {
            format.formatTextView(v, R.id.schedule_item_home_score, row.game.away_team.score);
            format.formatTextView(v, R.id.schedule_item_away_score, row.game.home_team.score);
            format.formatTextView(v, R.id.schedule_network, row.game.network);
            if (row.game.state == Game.GameState.CURRENT) {
                format.formatTextView(v, R.id.schedule_game_state, row.game.gameState);
            }
            cd += row.game.home_team.name;
            cd += " vs " + row.game.away_team.name + " ";
            cd += row.game.home_team.name + " " + row.game.home_team.score + " " + row.game.away_team.name + " " + row.game.away_team.score + " ";
            cd += row.game.date_formatted + " " + row.game.network + " " + row.game.time_formatted_preview;
        } else {
            format.formatTextView(v, R.id.schedule_item_home_score, row.game.home_team.score);
            format.formatTextView(v, R.id.schedule_item_away_score, row.game.away_team.score);
        }

        // The game state label is shown only for CURRENT games; for those, the Netball app also
        // sets its text just above.
        format.setViewVisibility(v, R.id.schedule_game_state, ((row.game.state == Game.GameState.CURRENT) ? View.VISIBLE : View.GONE));

        // Stores the game id as the view tag, replacing the tag of any row this view showed
        // before.
        v.setTag(row.game.game_id);
        v.setContentDescription(cd);

        return v;
    }

    @Override
    public int getItemViewType(ScoreRow row) {
        // Ordinals 0 to 4 stay below getViewTypeCount, as the list requires, and rows of the same
        // type share recycled views.
        return row.type.ordinal();
    }

    @Override
    public int getViewTypeCount() {
        return ScoreRow.Type.values().length;
    }

    /**
     * Only score rows respond to taps; every other row type is disabled.
     */
    public boolean isEnabled(ScoreRow row) {
        switch (row.type) {
            case SCORE_2_LINE:
            case SCORE_1_LINE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Lets callers create ScoreRow adapters without naming ScoreAdapter directly.
     */
    public static interface Factory {
        public ArrayListAdapter<ScoreRow> createAdapter(Context context);
    }

}
