package app.res;

import xyz.bellalor.baer.R;

/** String resources of the schedule cards and sections. */
public abstract class ScheduleStrings {
    public static final int S_EMPTY_LIST_TITLE = R.string.schedule_empty_list_title;
    public static final int card_label = R.string.schedule_card_label;
    public static final int defaultTitle = R.string.schedule_default_title;
}
