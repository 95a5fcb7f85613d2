package com.belravel.nba.mobile.calendar;

import android.os.Bundle;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.ui.calendar.CalendarView;
import com.belravel.common.android.ui.calendar.OnCalendarChangeListener;

/**
 * A screen that loads a feed and shows it in a month calendar. The subclass keeps the loaded feed
 * in {@link #data}, sets up {@link #calendar} in populateViews and fills each day and the
 * selected day; once the feed has loaded the grid is redrawn and the selected day shown again.
 */
public abstract class CalendarActivity extends LoadingActivity implements OnCalendarChangeListener {
    /** Side of a day cell: a seventh of the screen's width, so a week fills one row. */
    protected int CAL_CELL_WIDTH;
    protected Object data;
    protected CalendarView calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CAL_CELL_WIDTH = getResources().getDisplayMetrics().widthPixels / 7;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populate() {
        if (calendar != null) {
            calendar.refresh();
            selectDay(calendar.getSelectedDay());
        }
    }
}
