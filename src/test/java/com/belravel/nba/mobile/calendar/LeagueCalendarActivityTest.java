/*
 * Opens the league calendar after the home screen, waits until its data field is set, then moves
 * the CalendarView to a fixed month of 2025 and reads the game counts its day cells show; one test
 * also taps a counted day and checks the game listed for it.
 */
package com.belravel.nba.mobile.calendar;

import android.view.View;

import au.com.netball.R;

import com.belravel.common.android.ui.calendar.CalendarView;
import com.belravel.nba.mobile.Feeds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The league calendar marks the days of /LeagueCalendar with their number of games, and a tapped day shows its games. */
@RunWith(RobolectricTestRunner.class)
public class LeagueCalendarActivityTest {
    @Test
    public void tappedGameDayShowsItsGames() throws Exception {
        Feeds.home();
        LeagueCalendarActivity activity = Robolectric.buildActivity(LeagueCalendarActivity.class).setup().get();
        final View screen = activity.getWindow().getDecorView();
        Feeds.await(() -> activity.data != null);
        // today feeds the offset given to showMonth, the number of months from today's month to
        // May 2025 with Calendar months counting from 0: on a day in March 2024 it is (2025 -
        // 2024) * 12 + 4 - 2 = 14. The "1 GMS" label then sits two levels inside the day cell that
        // takes the click.
        GregorianCalendar today = new GregorianCalendar();
        ((CalendarView) activity.findViewById(R.id.calendar_calendar)).showMonth((2025 - today.get(Calendar.YEAR)) * 12 + Calendar.MAY - today.get(Calendar.MONTH));
        ((View) Feeds.findText(screen, "1 GMS").getParent().getParent()).performClick();
        Feeds.await(() -> Feeds.visibleText(screen).contains("Full Time"));
        List<String> text = Feeds.visibleText(screen);
        assertTrue(text.contains("FIREBIRDS"));
        assertTrue(text.contains("SWIFTS"));
        assertTrue(text.contains("61"));
        assertTrue(text.contains("Match Centre"));
        Feeds.settle();
    }

    @Test
    public void aGameDayOfTheNextMonthShowsItsCountInTheGrid() throws Exception {
        Feeds.home();
        LeagueCalendarActivity activity = Robolectric.buildActivity(LeagueCalendarActivity.class).setup().get();
        Feeds.await(() -> activity.data != null);
        // The same offset arithmetic, to April 2025 this time, and the grid of that month must
        // still show a "1 GMS" label.
        GregorianCalendar today = new GregorianCalendar();
        ((CalendarView) activity.findViewById(R.id.calendar_calendar)).showMonth((2025 - today.get(Calendar.YEAR)) * 12 + Calendar.APRIL - today.get(Calendar.MONTH));
        assertTrue(Feeds.visibleText(activity.getWindow().getDecorView()).contains("1 GMS"));
        Feeds.settle();
    }
}
