package com.belravel.common.android.ui.calendar;

public class CalendarView {
}
