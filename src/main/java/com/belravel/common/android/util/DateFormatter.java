/*
 * Holds shared SimpleDateFormat patterns for feed dates and on-screen dates, with helpers that
 * parse ISO 8601 text and format dates in the device's current time zone. Each helper locks the
 * format it uses, because one instance is shared across threads.
 */
package com.belravel.common.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Date formats of the feeds (ISO 8601) and of the screens. */
public class DateFormatter {
    /**
     * Locale.US keeps month and day names in English whatever the device language is; the AUS
     * patterns put the day before the month.
     */
    public static final SimpleDateFormat DATE_FORMATTER_ISO_8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_MONTH_SHORT_NO_YEAR = new SimpleDateFormat("MMM d", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_MONTH_SHORT_NO_YEAR_AUS = new SimpleDateFormat("d MMM", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_SHORT_NO_YEAR = new SimpleDateFormat("EEE, MMM d", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_SHORT_NO_YEAR_AUS = new SimpleDateFormat("EEE, d MMM", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_SHORT_NO_YEAR_AUS_2 = new SimpleDateFormat("EEE d MMM", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR = new SimpleDateFormat("EEE, MMM d h:mm a", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR_AUS = new SimpleDateFormat("EEE, d MMM h:mm a", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR_AUS_FULL_MONTH = new SimpleDateFormat("EEEE, d MMMM h:mm a", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_FOR_MC = new SimpleDateFormat("EEEE d MMMM", Locale.US);
    private static final SimpleDateFormat NUMERIC_DATE = new SimpleDateFormat("d/M", Locale.US);
    private static final SimpleDateFormat TIME_12 = new SimpleDateFormat("h:mm a", Locale.US);
    private static final SimpleDateFormat TIME_12_ZONE = new SimpleDateFormat("h:mm a z", Locale.US);
    private static final SimpleDateFormat TIME_24 = new SimpleDateFormat("HH:mm", Locale.US);

    /** Parses "2024-03-01T19:30:00+1000", "...+10:00" or "...Z"; null when the text is no such date. */
    public static Date parseIso8601(String text) throws ParseException {
        // Null text fails with a ParseException at offset 0.
        if (text == null) {
            throw new ParseException("No date", 0);
        }
        // Reduces each accepted form to the one pattern above: "2024-03-01T19:30:00.123+10:00"
        // loses the colon to become "+1000", then the fraction, giving "2024-03-01T19:30:00+1000".
        // A trailing "Z" becomes "+0000" first, so the fraction rule also applies to UTC times.
        String normal = text.trim().replaceAll("Z$", "+0000").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2")
                .replaceAll("\\.\\d+(?=[+-]\\d{4}$)", "");
        synchronized (DATE_FORMATTER_ISO_8601) {
            return DATE_FORMATTER_ISO_8601.parse(normal);
        }
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        // A null date formats as an empty string rather than failing.
        if (date == null) {
            return "";
        }
        synchronized (format) {
            // Resets the zone on every call, so the output follows the device's zone even when it
            // changes at run time.
            format.setTimeZone(TimeZone.getDefault());
            return format.format(date);
        }
    }

    public static String formatNumericDate(Date date) {
        return formatDate(date, NUMERIC_DATE);
    }

    public static String formatTime(Date date, boolean showTimeZone) {
        return formatDate(date, showTimeZone ? TIME_12_ZONE : TIME_12);
    }

    public static String formatTime_24(Date date) {
        return formatDate(date, TIME_24);
    }
}
