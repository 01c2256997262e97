package tv.perception.android.helper;

/**
 * Time arithmetic on epoch milliseconds.
 */
public class TimeUtils {
    private static final long DAY_MS = 86400000L;

    /**
     * The moment the given number of days from now.
     */
    public static long daysFromNow(int days) {
        return System.currentTimeMillis() + days * DAY_MS;
    }
}
