package com.elvedor.aio.logic.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch-millisecond timestamps for the lists and detail screens, in the default locale
 * and time zone.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    private static String pattern(String pattern, long timestamp) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /** "21:30" */
    public static String formatTime(long timestamp) {
        return pattern("HH:mm", timestamp);
    }

    /** "2024/03/01" */
    public static String formatDate(long timestamp) {
        return pattern("yyyy/MM/dd", timestamp);
    }

    /** Weekday and date, e.g. "Friday 2024/03/01", for day headers. */
    public static String format(long timestamp) {
        return pattern("EEEE yyyy/MM/dd", timestamp);
    }

    /** "2024/03/01 21:30" */
    public static String formatDateTime(long timestamp) {
        return pattern("yyyy/MM/dd HH:mm", timestamp);
    }

    /** "21:30 - 22:15" */
    public static String formatTimeRange(long start, long end) {
        return formatTime(start) + " - " + formatTime(end);
    }

    /**
     * A duration in milliseconds as hours and minutes, "1:05" for 65 minutes; under an hour only
     * the minutes with the minute unit of the context's locale.
     */
    public static String formatDuration(Context context, long durationMillis) {
        long totalMinutes = Math.max(0, durationMillis) / 60000L;
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        Locale locale = context.getResources().getConfiguration().locale;
        if (hours > 0) {
            return String.format(locale, "%d:%02d", hours, minutes);
        }
        return String.format(locale, "%d min", minutes);
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
