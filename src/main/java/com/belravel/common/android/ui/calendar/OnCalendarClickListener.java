package com.belravel.common.android.ui.calendar;

import java.util.GregorianCalendar;

/** Told when the user taps a day. */
public interface OnCalendarClickListener {
    void selectDay(GregorianCalendar day);
}
