package tv.perception.android.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small checks and roundings on numbers shown to the user.
 */
public class NumberChecker {

    /**
     * True when the value has no fractional part: 5.0 is whole, 4.99 is not.
     */
    public static boolean isWholeNumber(double value) {
        return value == Math.rint(value) && !Double.isInfinite(value);
    }

    /**
     * Rounds half up to the given number of decimals: round(7.25, 1) is 7.3.
     */
    public static double round(double value, int decimals) {
        return new BigDecimal(Double.toString(value)).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
