/*
 * Shows a month calendar of league games and, for a chosen day, a horizontally flung strip with
 * one detail page per game. The node tree received in loadWithNode becomes LeagueCalendarData
 * keyed by Event.EventDate. The CalendarView then asks getDay for each cell and calls selectDay
 * when a day is picked. selectDay rebuilds the flinger pages, while the flinger callbacks keep the
 * dot indicator in step with the page count and position. Tapping a game page opens a stats or box
 * score screen chosen by the app configuration; other taps go to the superclass handler.
 */
package com.belravel.nba.mobile.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.calendar.CalendarAdapter;
import com.belravel.common.android.ui.calendar.CalendarView;
import com.belravel.common.android.ui.calendar.OnCalendarChangeListener;
import com.belravel.common.android.ui.calendar.OnCalendarClickListener;
import com.belravel.common.android.ui.flinger.FlingerListener;
import com.belravel.common.android.ui.flinger.HorizontalFlingerLayout;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.data.Event;
import com.belravel.nba.mobile.calendar.data.LeagueCalendarData;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own calendar adapter, change and click listener, flinger listener and view click
 * handler, so every callback reads the same data and views.
 */
public class LeagueCalendarActivity extends CalendarActivity implements 
View.OnClickListener, CalendarAdapter, OnCalendarChangeListener, OnCalendarClickListener, FlingerListener
{
    /**
     * Dot indicator under the detail pages; its dot count is set only in onChildCountChanged.
     */
    private PageControl page_control;
    /**
     * Container holding one inflated detail page per game of the selected day; it is emptied and
     * refilled on every selectDay call.
     */
    private HorizontalFlingerLayout detail_frame;
    
    /**
     * Display width in pixels, applied as the minimum width of each detail page so each page fills
     * the screen.
     */
    private int screenWidth;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The width is measured before super.onCreate runs, so screenWidth already holds a value
        // for any setup the superclass triggers during creation.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected int getLoadingPath() 
    {
        // Returns a string resource id, not the path itself: D-League, NBL and Netball builds use
        // the league calendar path, and every other build uses the general calendar path.
        if(Config.isNBADLeagueApp() || Config.isNBLApp() || Config.isNetballApp())
        {
            return R.string.LOADING_PATH_LEAGUE_CALENDAR;
        }
        else
        {
            DLog.v("Returning /Game/Calendar");
            return R.string.LOADING_PATH_CALENDAR;
        }
    }

    @Override
    protected void loadWithNode(Node node) 
    {
        DLog.v("Received data");
        // Replaces the whole data set; getDay and selectDay do nothing useful until this has run,
        // because both check that data is not null.
        this.data = new LeagueCalendarData(node);
    }

    @Override
    protected void populateViews() 
    {
        this.setContentView(R.layout.event_calendar_activity);
        // Wires the calendar callbacks to this activity; detail_frame and page_control are only
        // assigned here, so selectDay depends on this having run first.
        calendar = (CalendarView) findViewById(R.id.calendar_calendar);
        calendar.setOnCalendarChangeListener(this);
        calendar.setOnCalendarClickListener(this);
        calendar.setCalendarAdapter(this);
        page_control = (PageControl) findViewById(R.id.detail_dots);
        detail_frame = (HorizontalFlingerLayout) this.findViewById(R.id.detail_flinger);
        detail_frame.setFlingerListener(this);
    }
    
    
    /**
     * Builds one day cell, or returns null while no data is loaded. The cell first gets plain date
     * styling for in-month or out-of-month days, and all result and opponent views are then reset
     * to INVISIBLE. Only after that are the game count and date labels shown again when the day
     * has games.
     */
    @Override
    public View getDay(GregorianCalendar day, boolean in_month, boolean selected, boolean current) 
    {
        if(this.data!=null)
        {
            View v = inflate.inflate(R.layout.calendar_day, null);
            v.setLayoutParams(new RelativeLayout.LayoutParams(CAL_CELL_WIDTH, CAL_CELL_WIDTH));
            
            // Days are looked up by an EventDate built from the calendar day, so the day passed in
            // and the stored keys must map to equal EventDate values for a match.
            LeagueCalendarData calendar_data = (LeagueCalendarData)this.data;
            
            Event.EventDate date = new Event.EventDate(day);
            boolean hasEvent = calendar_data.containsKey(date);
            // The double cast through a raw List lets the stored list be read as ScoresGame
            // entries without a compile-time check; a wrong element type would only fail where an
            // element is used as a ScoresGame.
            List<ScoresGame> games = (List<ScoresGame>) (List) calendar_data.get(date);
            // In-month days show the date in calendar_day_date_in and out-of-month days in
            // calendar_day_date_out; the two are mutually exclusive.
            if(in_month)
            {
                v.setBackgroundResource(R.drawable.cal_cell_in_mob);

                format.formatTextView(v, R.id.calendar_day_date_in, ""+day.get(Calendar.DATE));
                format.setViewVisibility(v, R.id.calendar_day_date_in, View.VISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_date_out, View.GONE);
                format.setViewVisibility(v, R.id.calendar_day_date_event, View.GONE);
                format.setViewVisibility(v, R.id.calendar_day_date_home, View.GONE);
                format.setViewVisibility(v, R.id.calendar_day_date_away, View.GONE);
            }
            else
            {
                v.setBackgroundResource(R.drawable.cal_cell_out_mob);

                format.formatTextView(v, R.id.calendar_day_date_out, ""+day.get(Calendar.DATE));
                format.setViewVisibility(v, R.id.calendar_day_date_in, View.GONE);
                format.setViewVisibility(v, R.id.calendar_day_date_out, View.VISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_date_event, View.GONE);

                format.setViewVisibility(v, R.id.calendar_day_date_home, View.GONE);
                format.setViewVisibility(v, R.id.calendar_day_date_away, View.GONE);
            }

            format.setViewVisibility(v, R.id.calendar_day_selected, selected ? View.VISIBLE : View.INVISIBLE);
            format.setViewVisibility(v, R.id.calendar_day_today, current ? View.VISIBLE : View.INVISIBLE);

            // These resets use INVISIBLE, so date_home and date_away, set to GONE just above, now
            // keep their layout space unless the event branch shows them.
            format.setViewVisibility(v, R.id.calendar_day_result_home, View.INVISIBLE);
            format.setViewVisibility(v, R.id.calendar_day_opponent_home, View.INVISIBLE);
            format.setViewVisibility(v, R.id.calendar_day_result_away, View.INVISIBLE);
            format.setViewVisibility(v, R.id.calendar_day_opponent_away, View.INVISIBLE);
            format.setViewVisibility(v, R.id.calendar_day_result_out, View.INVISIBLE);
            format.setViewVisibility(v, R.id.calendar_day_opponent_out, View.INVISIBLE);
            format.setViewVisibility(v, R.id.calendar_day_date_away, View.INVISIBLE);
            format.setViewVisibility(v, R.id.calendar_day_date_home, View.INVISIBLE);
            
            // Background precedence: an out-of-month day always gets the out cell, and an in-month
            // day without games gets the plain in cell. An in-month day with games gets the
            // drawable named cal_cell_event_mob only when that name resolves to an id above zero;
            // otherwise it keeps the in-month background set earlier.
            if(!in_month)
                v.setBackgroundResource(R.drawable.cal_cell_out_mob);        
            else if(!hasEvent)
                v.setBackgroundResource(R.drawable.cal_cell_in_mob);
            else if(ResourceCache.retrieveDrawableResourceId(this, "cal_cell_event_mob")>0)
                v.setBackgroundResource(ResourceCache.retrieveDrawableResourceId(this, "cal_cell_event_mob"));

            // A cell with games is tagged with its first game; a day without games is tagged with
            // the string BYE, so anything reading the tag can tell the two apart.
            if(hasEvent)
            {
                v.setTag(games.get(0));
                if(!in_month)
                {
                    // The label is the game count plus GMS, for example three games give 3 GMS.
                    // Out-of-month days write it to the out views and in-month days to the home
                    // views.
                    format.formatTextView(v, R.id.calendar_day_opponent_out, games.size()+" GMS");
                    format.formatTextView(v, R.id.calendar_day_date_out, ""+day.get(Calendar.DATE));
                }
                else
                {
                    format.formatTextView(v, R.id.calendar_day_opponent_home, games.size()+" GMS");
                    format.formatTextView(v, R.id.calendar_day_date_home, ""+day.get(Calendar.DATE));
                }

                // Final visibility for a game day: an in-month day shows date_home and
                // opponent_home, while an out-of-month day shows date_out, date_away and
                // opponent_out. Result views stay hidden either way.
                format.setViewVisibility(v, R.id.calendar_day_date_in, View.GONE);
                format.setViewVisibility(v, R.id.calendar_day_date_out, in_month ? View.GONE : View.VISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_date_home, in_month ? View.VISIBLE : View.GONE);
                format.setViewVisibility(v, R.id.calendar_day_date_away, in_month ? View.GONE : View.VISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_date_out, in_month ? View.GONE : View.VISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_result_home, View.INVISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_opponent_home, in_month ? View.VISIBLE : View.INVISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_result_away, View.INVISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_opponent_away, View.INVISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_result_out, View.INVISIBLE);
                format.setViewVisibility(v, R.id.calendar_day_opponent_out, in_month ? View.INVISIBLE : View.VISIBLE);
            }
            else
                v.setTag("BYE");
            
            return v;
        }
        else
            return null;
    }

    

    /**
     * Rebuilds the detail strip for the picked day. Each game gets its own inflated
     * calendar_detail_view page with teams, time, scores or records, logos and optional buttons.
     * If the day has no games, the strip and the dots are hidden instead.
     */
    @Override
    public void selectDay(GregorianCalendar day) 
    {
        if(this.data!=null)
        {
            detail_frame.removeAllViews();
            LeagueCalendarData calendar_data = (LeagueCalendarData)this.data;
            Event.EventDate date = new Event.EventDate(day);
            // The key check decides between building pages and hiding the strip; a day with no
            // entry leaves detail_frame empty because of the removal above.
            if(calendar_data.containsKey(date))
            {

                detail_frame.setVisibility(View.VISIBLE);
                page_control.setVisibility(View.VISIBLE);
                
                detail_frame.removeAllViews();

                // Same unchecked reinterpretation as in getDay; each element is cast to ScoresGame
                // when the loop reads it.
                List<ScoresGame> games = (List<ScoresGame>) (List) calendar_data.get(date);
                for(ScoresGame game : games)
                {
                    DLog.v("Calendar", "display game "+game.home_team.fullName+" vs "+game.away_team.fullName);
                    View view = inflate.inflate(R.layout.calendar_detail_view, null);

                    View left_view;
                    View right_view;
                    View game_view_in_use = null;

                    // The layout holds two variants of a game row. Finished games use
                    // calendar_item_view_final and all other states use calendar_item_view, and
                    // game_view_in_use always ends up pointing at the visible one.
                    if(game.state==ScoresGame.GameState.FINAL )
                    {
                        left_view = view.findViewById(R.id.calendar_item_view);
                        right_view = view.findViewById(R.id.calendar_item_view_final);
                        left_view.setVisibility(View.GONE);
                        right_view.setVisibility(View.VISIBLE);

                        format.setViewVisibility(view, R.id.schedule_item_left_team_score, View.VISIBLE);
                        format.setViewVisibility(view, R.id.schedule_item_right_team_score, View.VISIBLE);
                        format.setViewVisibility(view, R.id.schedule_item_left_team_record, View.GONE);
                        format.setViewVisibility(view, R.id.schedule_item_right_team_record, View.GONE);
                        game_view_in_use = right_view;
                    }
                    else
                    {
                        // Scores start visible here and are hidden again further down for PREVIEW
                        // games, which show records instead.
                        left_view = view.findViewById(R.id.calendar_item_view_final);
                        right_view = view.findViewById(R.id.calendar_item_view);
                        left_view.setVisibility(View.GONE);
                        right_view.setVisibility(View.VISIBLE);

                        right_view.findViewById(R.id.schedule_item_left_team_score).setVisibility(View.VISIBLE);
                        right_view.findViewById(R.id.schedule_item_right_team_score).setVisibility(View.VISIBLE);
                        right_view.findViewById(R.id.schedule_item_left_team_record).setVisibility(View.GONE);
                        right_view.findViewById(R.id.schedule_item_right_team_record).setVisibility(View.GONE);
                        right_view.findViewById(R.id.schedule_item_left_tv).setVisibility(View.GONE);
                        game_view_in_use = right_view;
                    }

                    // Side rule used for names, records, scores and logos alike: Netball puts the
                    // home team on the left, other leagues the away team. For example, with home A
                    // and away B, Netball shows A left and B right, while the others show B left
                    // and A right.
                    if (Config.isNetballApp()) {
                        format.formatTextView(game_view_in_use, R.id.schedule_item_right_team, game.away_team.name.toUpperCase());
                        format.formatTextView(game_view_in_use, R.id.schedule_item_left_team, game.home_team.name.toUpperCase());
                    } else {
                        format.formatTextView(game_view_in_use, R.id.schedule_item_left_team, game.away_team.name.toUpperCase());
                        format.formatTextView(game_view_in_use, R.id.schedule_item_right_team, game.home_team.name.toUpperCase());
                    }

                    format.formatTextView(game_view_in_use, R.id.schedule_item_left_time, game.date_formatted);

                    // NRL, NBL and Netball use a "v" divider between the team logos
                    if (Config.isNRLApp() || Config.isNBLApp() || Config.isNetballApp()) {
                        format.formatTextView(game_view_in_use, R.id.schedule_item_logo_divider, "v");
                    }

                    // If the game hasn't yet happened, display the record
                    if(game.state==ScoresGame.GameState.PREVIEW)
                    {
                        // A preview shows each team's record on the same side as its name and
                        // fills the right time slot with time_formatted instead of a state.
                        if (Config.isNetballApp()) {
                            format.formatTextView(game_view_in_use, R.id.schedule_item_left_team_record, game.home_team.record, true);
                            format.formatTextView(game_view_in_use, R.id.schedule_item_right_team_record, game.away_team.record, true);
                        } else {
                            format.formatTextView(game_view_in_use, R.id.schedule_item_right_team_record, game.home_team.record, true);
                            format.formatTextView(game_view_in_use, R.id.schedule_item_left_team_record, game.away_team.record, true);
                        }

                        format.formatTextView(game_view_in_use, R.id.schedule_item_right_time, game.time_formatted);

                        game_view_in_use.findViewById(R.id.schedule_item_left_team_score).setVisibility(View.GONE);
                        game_view_in_use.findViewById(R.id.schedule_item_right_team_score).setVisibility(View.GONE);
                    }
                    else
                    {
                        // Netball shows the home team on the left
                        if (Config.isNetballApp()) {
                            // Any game that is not a preview shows scores on the side of each
                            // team's name, and state_string takes the right time slot.
                            format.formatTextView(game_view_in_use, R.id.schedule_item_right_team_score, game.away_team.score, true);
                            format.formatTextView(game_view_in_use, R.id.schedule_item_left_team_score, game.home_team.score, true);
                        } else {
                            format.formatTextView(game_view_in_use, R.id.schedule_item_left_team_score, game.away_team.score, true);
                            format.formatTextView(game_view_in_use, R.id.schedule_item_right_team_score, game.home_team.score, true);
                        }

                        format.formatTextView(game_view_in_use, R.id.schedule_item_right_time, game.state_string);

                        game_view_in_use.findViewById(R.id.schedule_item_left_team_record).setVisibility(View.GONE);
                        game_view_in_use.findViewById(R.id.schedule_item_right_team_record).setVisibility(View.GONE);
                    }

                    // Logo URLs follow the same side rule; an empty URL leaves that ImageView as
                    // inflated, and non-empty ones are loaded asynchronously by Picasso.
                    String rightLogoUrl;
                    String leftLogoUrl;
                    if (Config.isNetballApp()) {
                        // Netball shows the home team on the left
                        rightLogoUrl = LogoFactory.logoUrl(game.away_team.triCode, LogoFactory.BackgroundType.LIGHT);
                        leftLogoUrl = LogoFactory.logoUrl(game.home_team.triCode, LogoFactory.BackgroundType.LIGHT);
                    }
                    else {
                        // Other leagues show the away team on the left
                        leftLogoUrl = LogoFactory.logoUrl(game.away_team.triCode, LogoFactory.BackgroundType.LIGHT);
                        rightLogoUrl = LogoFactory.logoUrl(game.home_team.triCode, LogoFactory.BackgroundType.LIGHT);
                    }

                    if (!TextUtils.isEmpty(leftLogoUrl)) {
                        Picasso.get().load(leftLogoUrl)
                                .into((ImageView)game_view_in_use.findViewById(R.id.schedule_item_logo_left));
                    }

                    if (!TextUtils.isEmpty(rightLogoUrl)) {
                        Picasso.get().load(rightLogoUrl)
                                .into((ImageView)game_view_in_use.findViewById(R.id.schedule_item_logo_right));
                    }
                    
                    // The game is stored as the tag so onClick can recover which game was tapped.
                    game_view_in_use.setTag(game);
                    game_view_in_use.setOnClickListener(this);

                    LinearLayout buttons = (LinearLayout) view.findViewById(R.id.game_buttons_frame);
                                        
                    // Each headline button is inflated against the buttons frame for its layout
                    // params but not attached, then added explicitly. A button without an image
                    // URL has its icon hidden.
                    if(game.buttons.size()>0)
                    {
                        for (final BoxScoreData.HeadlineButton button : game.buttons) {
                            // inflate game button into view
                            View button_view = LayoutInflater.from(this).inflate(R.layout.game_button, buttons, false);
                            if (!TextUtils.isEmpty(button.ImageURL)) {
                                Picasso.get().load(button.ImageURL)
                                        .into((ImageView)button_view.findViewById(R.id.game_button_icon));
                            } else {
                                button_view.findViewById(R.id.game_button_icon).setVisibility(View.GONE);
                            }
                            ((TextView)button_view.findViewById(R.id.game_button_text)).setText(button.title);
                            // button is final so this listener can capture it; a tap hands the
                            // button's ycUrl to the resolver with this activity as context.
                            button_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    YCUrlResolver.get().resolveUrl(button.ycUrl, LeagueCalendarActivity.this);
                                }
                            });
                            buttons.addView(button_view);
                        }
                    }
                    // Without this minimum width a page would wrap its content, and several games
                    // could share one screen of the flinger.
                    view.setMinimumWidth(screenWidth);
                    detail_frame.addView(view);
                    

                }
                
                detail_frame.setVisibility(View.VISIBLE);
                // Each rebuild resets the highlighted dot to the first page; the number of dots is
                // updated elsewhere, in onChildCountChanged.
                page_control.setSelected(0);
            }
            else
            {   
                // Hiding both views keeps an empty strip and stray dots off screen for days
                // without games.
                detail_frame.setVisibility(View.GONE);
                page_control.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Opens WebActivity on the game's ticket page, passing the URL, title and analytics values
     * under literal extra keys that the receiving activity must read with the same strings.
     */
    private void onClickTicket(ScoresGame game)
    {
        Intent ticket_intent = new Intent(this, com.belravel.nba.mobile.web.WebActivity.class);
        ticket_intent.putExtra("Web activity extra url", game.getTicketsUrl());
        // Upper-casing with Locale.US keeps the title independent of the device locale, for
        // example the dotted and dotless i rules of a Turkish locale.
        ticket_intent.putExtra("Web activity extra title", game.getTicketsLabel().toUpperCase(Locale.US) );
        ticket_intent.putExtra("Web activity extra analytics major res", getResources().getString(R.string.analytics_res_major_tickets));
        ticket_intent.putExtra("Web activity extra analytics minor res",  game.getId());
        startActivity(ticket_intent);
    }

    /**
     * Only views tagged with a ScoresGame, which are the detail pages set up in selectDay, open a
     * game screen; any other view is passed to the superclass handler.
     */
    @Override
    public void onClick(View view) 
    {
        Object tag = view.getTag();
        if(tag instanceof ScoresGame)
        {
            ScoresGame game = (ScoresGame)tag;
            Intent intent;

            // NBA-feature, WNBA and NBL builds open the tabbed game stats screen on tab 0; every
            // other build opens the box score screen, whose game id goes under a different extra
            // key.
            if (Config.isNBAFeature() || Config.isWNBAApp() || Config.isNBLApp()) // nba, wnba or nbl app
            {
                intent = new Intent(this, GameStatsTabActivity.class);
                intent.putExtra("Game stats tab activity extra selected type", 0);
                intent.putExtra("Game stats tab activity extra game id", game.game_id);
            }
            else // any other app
            {
                intent = new Intent(this, BoxScoreActivity.class);
                intent.putExtra("Gametracker activity extra game id", game.game_id);
            }

            super.startActivity(intent);
        }
        else
            super.onClick(view);
    }

    /**
     * Updates the dot count and then reuses onSelectedChildChanged, so the highlighted dot matches
     * the new selection after pages are added or removed.
     */
    @Override
    public void onChildCountChanged(int new_number_of_children, int new_selected_child) 
    {
        this.page_control.setNumberOfDots(new_number_of_children);
        this.onSelectedChildChanged(new_selected_child);
    }

    /**
     * Mirrors the flinger's current page onto the dot indicator.
     */
    @Override
    public void onSelectedChildChanged(int new_selected_child) 
    {
        this.page_control.setSelected(new_selected_child);
    }

    /**
     * Intentionally empty: taps on the strip itself do nothing, because each game page has its own
     * click listener set in selectDay.
     */
    @Override
    public void onFlingerClicked() 
    {
    }
}
