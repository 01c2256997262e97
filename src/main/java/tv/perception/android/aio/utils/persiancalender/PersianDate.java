/*
 * Holds one moment in a GregorianCalendar in the device's time zone and caches its Jalali year,
 * month and day, which setTime recomputes through gregorianToJalali whenever the moment changes.
 * Hours, minutes and seconds are read straight from the calendar. The static converters work on
 * day counts and return {year, month, day} arrays with months 1-12; fromJalali and fromGregorian
 * build instances through them.
 */
package tv.perception.android.aio.utils.persiancalender;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * One moment in time, readable as a Persian (Jalali) date and time in the device's time zone.
 * The no-argument constructor takes the current time.
 */
public class PersianDate {

    /**
     * Common-year month lengths; each converter adds February's leap day on its own.
     */
    private static final int[] GREGORIAN_MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Jalali month lengths from the first to the twelfth month; the last one's 29 is its
     * common-year length, and jalaliMonthLength works out the leap case.
     */
    private static final int[] JALALI_MONTH_DAYS = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    private final GregorianCalendar calendar = new GregorianCalendar();
    /**
     * Set only by setTime, so they always match calendar.
     */
    private int shYear;
    private int shMonth;
    private int shDay;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(long timeInMillis) {
        setTime(timeInMillis);
    }

    public long getTime() {
        return calendar.getTimeInMillis();
    }

    public void setTime(long timeInMillis) {
        calendar.setTimeInMillis(timeInMillis);
        int[] jalali = gregorianToJalali(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        shYear = jalali[0];
        shMonth = jalali[1];
        shDay = jalali[2];
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    /**
     * The moment given by Persian date fields and a time of day (month 1-12).
     */
    public static PersianDate fromJalali(int year, int month, int day, int hour, int minute, int second) {
        int[] g = jalaliToGregorian(year, month, day);
        return fromGregorian(g[0], g[1], g[2], hour, minute, second);
    }

    /**
     * The moment given by Gregorian date fields and a time of day (month 1-12).
     */
    public static PersianDate fromGregorian(int year, int month, int day, int hour, int minute, int second) {
        GregorianCalendar c = new GregorianCalendar(year, month - 1, day, hour, minute, second);
        return new PersianDate(c.getTimeInMillis());
    }

    private static boolean isGregorianLeap(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * Gregorian year, month (1-12), day to {year, month, day} in the Jalali calendar. Counts days
     * from 1600-03-21 (Jalali 979-01-01) and walks the 33-year leap cycle.
     */
    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        int gy2 = gy - 1600;
        int gm2 = gm - 1;
        int gd2 = gd - 1;
        // Days from 1600-01-01 to the start of year gy: 365 a year plus the leap days of the years
        // before it (every 4th, less every 100th, plus every 400th).
        int gDayNo = 365 * gy2 + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400;
        for (int i = 0; i < gm2; i++) {
            gDayNo += GREGORIAN_MONTH_DAYS[i];
        }
        // The leap day counts only once February is past, that is from March on.
        if (gm2 > 1 && isGregorianLeap(gy)) {
            gDayNo++;
        }
        gDayNo += gd2;

        int jDayNo = gDayNo - 79;
        // Whole 33-year cycles of 12053 days (33 × 365 + 8 leap days), then 4-year blocks of 1461
        // days.
        int jNp = jDayNo / 12053;
        jDayNo %= 12053;
        int jy = 979 + 33 * jNp + 4 * (jDayNo / 1461);
        jDayNo %= 1461;
        // The first year of a block has 366 days; past it one day is taken off so the rest splits
        // into 365-day years.
        if (jDayNo >= 366) {
            jy += (jDayNo - 1) / 365;
            jDayNo = (jDayNo - 1) % 365;
        }
        int i = 0;
        // Stopping at i = 11 leaves any remainder in the twelfth month, so its 30th day in a leap
        // year is kept.
        while (i < 11 && jDayNo >= JALALI_MONTH_DAYS[i]) {
            jDayNo -= JALALI_MONTH_DAYS[i];
            i++;
        }
        return new int[]{jy, i + 1, jDayNo + 1};
    }

    /**
     * Jalali year, month (1-12), day to {year, month, day} in the Gregorian calendar.
     */
    public static int[] jalaliToGregorian(int jy, int jm, int jd) {
        int jy2 = jy - 979;
        int jm2 = jm - 1;
        int jd2 = jd - 1;
        // Days since 979-01-01: 365 a year, 8 leap days per full 33-year cycle, and for the r
        // years of the unfinished cycle (r + 3) / 4 more, e.g. 2 for r = 5.
        int jDayNo = 365 * jy2 + (jy2 / 33) * 8 + ((jy2 % 33) + 3) / 4;
        for (int i = 0; i < jm2; i++) {
            jDayNo += JALALI_MONTH_DAYS[i];
        }
        jDayNo += jd2;

        int gDayNo = jDayNo + 79;
        // Whole 400-year cycles of 146097 days; leap tracks whether the current 4-year block
        // starts with a leap year.
        int gy = 1600 + 400 * (gDayNo / 146097);
        gDayNo %= 146097;
        boolean leap = true;
        // The first century of a cycle has 36525 days and the others 36524, whose first year is
        // common: leap is cleared when the day falls in that year, otherwise one day is added back
        // to realign the 1461-day blocks.
        if (gDayNo >= 36525) {
            gDayNo--;
            gy += 100 * (gDayNo / 36524);
            gDayNo %= 36524;
            if (gDayNo >= 365) {
                gDayNo++;
            } else {
                leap = false;
            }
        }
        gy += 4 * (gDayNo / 1461);
        gDayNo %= 1461;
        // Past the 366-day first year of a block the year is common, so leap is cleared and the
        // rest splits into 365-day years.
        if (gDayNo >= 366) {
            leap = false;
            gDayNo--;
            gy += gDayNo / 365;
            gDayNo %= 365;
        }
        int i = 0;
        // February gains a day only while leap is still set.
        while (i < 11 && gDayNo >= GREGORIAN_MONTH_DAYS[i] + (i == 1 && leap ? 1 : 0)) {
            gDayNo -= GREGORIAN_MONTH_DAYS[i] + (i == 1 && leap ? 1 : 0);
            i++;
        }
        return new int[]{gy, i + 1, gDayNo + 1};
    }

    /**
     * Days in a Jalali month; Esfand has 30 in a leap year.
     */
    public static int jalaliMonthLength(int year, int month) {
        if (month < 12) {
            return JALALI_MONTH_DAYS[month - 1];
        }
        // The twelfth month's length is the day gap from its first day to the next year's first
        // day, 30 in a leap year and 29 otherwise.
        int[] esfandFirst = jalaliToGregorian(year, 12, 1);
        int[] nextNowruz = jalaliToGregorian(year + 1, 1, 1);
        return (int) ((utcDay(nextNowruz) - utcDay(esfandFirst)) / 86400000L);
    }

    private static long utcDay(int[] ymd) {
        // Both days are taken at UTC midnight so a daylight-saving shift cannot leave the
        // difference an hour short before dividing by 86400000 ms per day.
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(ymd[0], ymd[1] - 1, ymd[2]);
        return c.getTimeInMillis();
    }

    @Override
    public String toString() {
        // Example: 1403-05-07 09:03:00, with month, day and time zero-padded and the hour in
        // 24-hour form.
        return new PersianDateFormat("Y-m-d H:i:s").format(this);
    }
}
