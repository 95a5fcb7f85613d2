/*
 * Keeps two calendars, the first day of the shown month and the selected day, and rebuilds the
 * whole grid from them whenever either changes. build() makes the header and the week rows and
 * asks the adapter for each cell, falling back to a plain date when it gets none. Taps on a cell
 * or on the arrows change that state and call build() again. Month changes notify the change
 * listener, and day taps notify the click listener.
 */
package com.belravel.common.android.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A month grid: a header with the month and buttons to the previous and next month, then one row
 * per week. The adapter makes each day's cell; tapping a day selects it.
 */
public class CalendarView extends LinearLayout {
    private CalendarAdapter adapter;
    private OnCalendarChangeListener changeListener;
    private OnCalendarClickListener clickListener;
    /**
     * The constructor pins this to day 1, so adding months never clamps the day (January 31 plus
     * one month would otherwise land at the end of February).
     */
    private final GregorianCalendar month = new GregorianCalendar();
    /**
     * Starts as the current moment; sameDay compares only year and day of year, so the time of day
     * never matters.
     */
    private GregorianCalendar selected = new GregorianCalendar();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        clickListener = listener;
    }

    public GregorianCalendar getSelectedDay() {
        // Returns the field itself, not a copy.
        return selected;
    }

    /** Redraws the grid (e.g. once the adapter's data has loaded). */
    public void refresh() {
        build();
    }

    public void showMonth(int offset) {
        month.add(Calendar.MONTH, offset);
        // Changing the month also selects its first day.
        selected = (GregorianCalendar) month.clone();
        build();
        if (changeListener != null) {
            changeListener.selectDay(selected);
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private void build() {
        removeAllViews();
        LinearLayout header = new LinearLayout(getContext());
        Button previous = new Button(getContext());
        previous.setText("<");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(-1);
            }
        });
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        Button next = new Button(getContext());
        next.setText(">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(1);
            }
        });
        header.addView(previous);
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        header.addView(next);
        addView(header);

        GregorianCalendar day = (GregorianCalendar) month.clone();
        // Steps back to the first day of the week that holds the 1st. If the 1st is a Wednesday
        // (4) and weeks start on Sunday (1), (4 - 1 + 7) % 7 = 3 days back; with Monday (2) as the
        // first day, it is 2 days back.
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7);
        GregorianCalendar today = new GregorianCalendar();
        // Always makes at least one row, and stops once a whole week has passed the end of the
        // month; a 30-day month starting on a Sunday gets rows from the 1st, 8th, 15th, 22nd and
        // 29th.
        do {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                // Each cell gets its own copy because day keeps advancing, and the click handler
                // needs the date of its own cell.
                final GregorianCalendar cellDay = (GregorianCalendar) day.clone();
                boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                View cell = adapter == null ? null : adapter.getDay(cellDay, inMonth, sameDay(day, selected), sameDay(day, today));
                if (cell == null) {
                    TextView plain = new TextView(getContext());
                    plain.setGravity(Gravity.CENTER);
                    plain.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                    // Days from the neighbouring months are drawn faded.
                    plain.setAlpha(inMonth ? 1f : 0.4f);
                    cell = plain;
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected = cellDay;
                        // Rebuilding lets the adapter mark the newly selected day. A tap notifies
                        // only the click listener, not the change listener.
                        build();
                        if (clickListener != null) {
                            clickListener.selectDay(cellDay);
                        }
                    }
                });
                week.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(week);
        } while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH));
    }
}
