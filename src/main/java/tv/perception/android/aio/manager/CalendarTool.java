package tv.perception.android.aio.manager;

import tv.perception.android.aio.utils.persiancalender.PersianDate;

/**
 * Turns a Gregorian date into the Iranian (Jalali) date, for showing it to the user.
 */
public class CalendarTool {

    private int iranianYear;
    private int iranianMonth;
    private int iranianDay;

    /**
     * month is 1-12.
     */
    public void setGregorianDate(int year, int month, int day) {
        int[] jalali = PersianDate.gregorianToJalali(year, month, day);
        iranianYear = jalali[0];
        iranianMonth = jalali[1];
        iranianDay = jalali[2];
    }

    /**
     * The Iranian date as year/month/day, e.g. "1403/05/07".
     */
    public String getReadableIranianDate() {
        return String.format(java.util.Locale.US, "%d/%02d/%02d", iranianYear, iranianMonth, iranianDay);
    }
}
