/*
 * Keeps one moment in a GregorianCalendar together with its cached Persian year, month and day,
 * converted through PersianDate's static converters. setTimeInMillis converts the Gregorian day to
 * Persian, and setPersianDate goes the other way while keeping the time of day. The week-day name
 * is read from the Gregorian calendar, and month lengths come from PersianDate.jalaliMonthLength.
 */
package tv.perception.android.aio.utils.newpersiandatepicker.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

import tv.perception.android.aio.utils.persiancalender.PersianDate;

/**
 * A calendar day read and set in the Persian (Jalali) calendar. A new one holds today.
 */
public class PersianCalendar {

    /**
     * Indexed by Persian month - 1, so a month outside 1-12 throws ArrayIndexOutOfBoundsException
     * here and in both getPersianMonthName methods.
     */
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    // Indexed by Calendar.DAY_OF_WEEK - 1, Sunday first.
    private static final String[] WEEK_DAY_NAMES = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه",
            "پنجشنبه", "جمعه", "شنبه"};

    private final GregorianCalendar calendar = new GregorianCalendar();
    /**
     * Both setters update these together with calendar, so the getters never convert again.
     */
    private int persianYear;
    private int persianMonth;
    private int persianDay;

    public PersianCalendar() {
        setTimeInMillis(System.currentTimeMillis());
    }

    public PersianCalendar(long timeInMillis) {
        setTimeInMillis(timeInMillis);
    }

    public void setTimeInMillis(long timeInMillis) {
        calendar.setTimeInMillis(timeInMillis);
        // Calendar months are 0-based, so adding 1 gives the 1-12 month the converter expects.
        int[] jalali = PersianDate.gregorianToJalali(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        persianYear = jalali[0];
        persianMonth = jalali[1];
        persianDay = jalali[2];
    }

    public long getTimeInMillis() {
        return calendar.getTimeInMillis();
    }

    /**
     * month is 1-12. The time of day is kept.
     */
    public void setPersianDate(int year, int month, int day) {
        int[] g = PersianDate.jalaliToGregorian(year, month, day);
        // set changes only year, month and day, so the hour, minute and second already in calendar
        // stay; g[1] - 1 goes back to Calendar's 0-based month.
        calendar.set(g[0], g[1] - 1, g[2]);
        persianYear = year;
        persianMonth = month;
        persianDay = day;
    }

    public int getPersianYear() {
        return persianYear;
    }

    /**
     * 1-12.
     */
    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[persianMonth - 1];
    }

    public String getPersianWeekDayName() {
        return WEEK_DAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getPersianMonthName(int month) {
        return MONTH_NAMES[month - 1];
    }

    /**
     * Days in a Persian month of a year (Esfand has 30 in a leap year).
     */
    public static int getMonthLength(int year, int month) {
        return PersianDate.jalaliMonthLength(year, month);
    }
}
