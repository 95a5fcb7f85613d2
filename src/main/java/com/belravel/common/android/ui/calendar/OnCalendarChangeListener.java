package com.belravel.common.android.ui.calendar;

import java.util.GregorianCalendar;

/** Told when the selected day changes (a tap, or a change of month that selects its first day). */
public interface OnCalendarChangeListener {
    void selectDay(GregorianCalendar day);
}
