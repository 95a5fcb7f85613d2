package app.res;

import xyz.bellalor.baer.R;

/** Colour resources of the schedule cards and sections. */
public abstract class ScheduleColors {
    public static final int card_background = R.color.schedule_card_background;
    public static final int date_text = R.color.schedule_date_text;
    public static final int divider = R.color.schedule_divider;
    public static final int emptyListTitleText = R.color.schedule_empty_list_title;
    public static final int headerText = R.color.schedule_header_text;
    public static final int pagerIndicatorSelected = R.color.schedule_pager_indicator_selected;
    public static final int pagerIndicatorUnselected = R.color.schedule_pager_indicator_unselected;
    public static final int scoresText = R.color.schedule_scores_text;
    public static final int teamImageBackground = R.color.schedule_team_image_background;
    public static final int time_text = R.color.schedule_time_text;
    public static final int venue_text = R.color.schedule_venue_text;
}
