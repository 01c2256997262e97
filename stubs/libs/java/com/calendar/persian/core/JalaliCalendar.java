/*
 * Stand-in for JalaliCalendar of a Persian (Jalali/Solar Hijri) calendar library that no registry
 * serves; the older screens import it under four package names and use it like java.util.Calendar.
 * This one is a GregorianCalendar whose YEAR, MONTH (0-based) and DAY_OF_MONTH read and write the
 * Jalali date; every other field, the time in milliseconds and add() work as in GregorianCalendar.
 * Only the members the callers use.
 */
package com.calendar.persian.core;

import java.util.GregorianCalendar;

public class JalaliCalendar extends GregorianCalendar {

    public JalaliCalendar() {
        super();
    }

    public static JalaliCalendar getInstance() {
        return new JalaliCalendar();
    }

    /**
     * The calendar's moment in milliseconds.
     */
    public long getCurrentTime() {
        return getTimeInMillis();
    }

    @Override
    public int get(int field) {
        if (field == YEAR || field == MONTH || field == DAY_OF_MONTH) {
            int[] jalali = toJalali(super.get(YEAR), super.get(MONTH) + 1, super.get(DAY_OF_MONTH));
            if (field == YEAR) return jalali[0];
            if (field == MONTH) return jalali[1] - 1;
            return jalali[2];
        }
        return super.get(field);
    }

    @Override
    public void set(int field, int value) {
        if (field == YEAR || field == MONTH || field == DAY_OF_MONTH) {
            int[] jalali = toJalali(super.get(YEAR), super.get(MONTH) + 1, super.get(DAY_OF_MONTH));
            if (field == YEAR) jalali[0] = value;
            else if (field == MONTH) jalali[1] = value + 1;
            else jalali[2] = value;
            int[] gregorian = toGregorian(jalali[0], jalali[1], jalali[2]);
            super.set(YEAR, gregorian[0]);
            super.set(MONTH, gregorian[1] - 1);
            super.set(DAY_OF_MONTH, gregorian[2]);
            return;
        }
        super.set(field, value);
    }

    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /**
     * Gregorian year, month (1-12), day to Jalali year, month (1-12), day.
     */
    static int[] toJalali(int gy, int gm, int gd) {
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = (int) (days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30);
        int jd = (int) (1 + (days < 186 ? days % 31 : (days - 186) % 30));
        return new int[]{(int) jy, jm, jd};
    }

    /**
     * Jalali year, month (1-12), day to Gregorian year, month (1-12), day. Days past the end of a
     * month carry into the next one.
     */
    static int[] toGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8L + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{(int) gy, gm + 1, gd};
    }
}
