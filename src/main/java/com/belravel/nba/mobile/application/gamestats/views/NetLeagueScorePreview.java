/*
 * Shows a match preview with home and away logos, a date and time, and days, hours and minutes
 * fields. The constructors inflate the layout and bind the fields. Date and time are filled
 * through string setters, while getters hand out the logos and countdown views so callers can set
 * their contents.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NetLeagueScorePreview extends LinearLayout {
    public static final String TAG = "NetLeagueScorePreview";

    @BindView(R.id.date)
    TextView date;

    /**
     * The time id is taken from the butterknife R class, unlike the other ids, which come from the
     * app's R class.
     */
    @BindView(butterknife.R.id.time)
    TextView time;

    @BindView(R.id.days)
    TextView days;

    @BindView(R.id.hours)
    TextView hours;

    @BindView(R.id.minutes)
    TextView minutes;

    @BindView(R.id.home_logo)
    ImageView homeLogo;

    @BindView(R.id.away_logo)
    ImageView awayLogo;

    public NetLeagueScorePreview(Context context) {
        super(context);
        init();
    }

    public NetLeagueScorePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetLeagueScorePreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.net_league_score_grid_preview, this);
        ButterKnife.bind(this);
    }


    public ImageView getHomeLogo() {
        return homeLogo;
    }

    public ImageView getAwayLogo() {
        return awayLogo;
    }

    public TextView getDays() {
        return days;
    }

    /**
     * Replaces only this field's reference and leaves the inflated view in the layout. Later
     * getDays calls return the new view, not the one on screen.
     */
    public void setDays(TextView days) {
        this.days = days;
    }

    public TextView getHours() {
        return hours;
    }

    public void setHours(TextView hours) {
        this.hours = hours;
    }

    public TextView getMinutes() {
        return minutes;
    }

    public void setMinutes(TextView minutes) {
        this.minutes = minutes;
    }

    public void setDate(String date) {
        this.date.setText(date);
    }

    public void setTime(String time) {
        this.time.setText(time);
    }
}
