package com.belravel.common.android.ui.calendar;

import android.view.View;

import java.util.GregorianCalendar;

/** Makes the cell of each day of a {@link CalendarView}; null gives a plain cell with the date. */
public interface CalendarAdapter {
    View getDay(GregorianCalendar day, boolean inMonth, boolean selected, boolean current);
}
