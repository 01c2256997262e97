package tv.perception.android.helper;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns epoch milliseconds and durations into the texts the client shows, in the default locale and
 * time zone.
 */
public class TimeFormatter {

    /**
     * Date of an epoch time, e.g. "Mar 5, 2024".
     */
    public static String formatDate(long time) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(time));
    }

    /**
     * Time of day of an epoch time, hours and minutes, e.g. "20:15".
     */
    public static String formatTime(long time) {
        return format(time, "HH:mm");
    }

    /**
     * A play position or duration in milliseconds as the player shows it, in the digits of the
     * context's locale: "1:05:09" from one hour on, "05:09" below.
     */
    public static String formatTime(long duration, Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        long seconds = Math.max(0, duration) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        if (hours > 0) {
            return String.format(locale, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(locale, "%02d:%02d", minutes, seconds % 60);
    }

    /**
     * An epoch time with a SimpleDateFormat pattern; a null pattern gives date and time in the
     * locale's short form.
     */
    public static String format(long time, String pattern) {
        DateFormat format = pattern != null ? new SimpleDateFormat(pattern, Locale.getDefault())
                : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        return format.format(new Date(time));
    }

    public static Integer getYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Hours and minutes of an epoch time, for the timeline thumb while scrubbing fast.
     */
    public static String formatCompact(long time) {
        return format(time, "HH:mm");
    }

    /**
     * Hours, minutes and seconds of an epoch time, e.g. "20:15:42".
     */
    public static String formatHms(long time) {
        return format(time, "HH:mm:ss");
    }
}
