package com.belravel.nba.mobile.calendar.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Something that happens on a day of the league calendar, such as a game.
 */
public class Event implements Serializable {
    private static final long serialVersionUID = 1L;

    public Event(Node node) {
    }

    /**
     * A calendar day (year, month and day of month), usable as a map key.
     */
    public static class EventDate implements Serializable {
        private static final long serialVersionUID = 1L;

        private final int year;
        private final int month;
        private final int day;

        public EventDate(GregorianCalendar date) {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof EventDate)) {
                return false;
            }
            EventDate other = (EventDate) o;
            return year == other.year && month == other.month && day == other.day;
        }

        @Override
        public int hashCode() {
            return (year * 12 + month) * 31 + day;
        }
    }
}
