package tv.perception.android.helper;

import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.View;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Prices and numbers in the user's locale: its digits, separators and writing direction. The
 * locale is read once and kept until resetFormat (the system locale changed).
 */
public class PriceFormatter {
    private static Locale locale;

    private static synchronized Locale getLocale() {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    public static synchronized void resetFormat() {
        locale = null;
    }

    public static boolean isRtlNumberFormat() {
        return TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isLtrNumberFormat() {
        return TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_LTR;
    }

    /**
     * Replaces the ASCII digits and the decimal point of a number text with the locale's: "7.5"
     * gives "۷٫۵" in Persian. Other characters stay.
     */
    public static String localizeNumber(String number) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(getLocale());
        StringBuilder result = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (c >= '0' && c <= '9') {
                result.append((char) (symbols.getZeroDigit() + (c - '0')));
            } else if (c == '.') {
                result.append(symbols.getDecimalSeparator());
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * A whole or decimal number text with the locale's grouping and digits, e.g. "12345" gives
     * "12,345". Text that is no number is only localized.
     */
    public static String formatNumber(String number) {
        try {
            return NumberFormat.getNumberInstance(getLocale()).format(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return localizeNumber(number);
        }
    }

    /**
     * A price with its currency; with simplifyWholeValue the fraction digits are left out.
     */
    public static String format(Currency currency, double price, boolean simplifyWholeValue) {
        NumberFormat format = NumberFormat.getCurrencyInstance(getLocale());
        format.setCurrency(currency);
        if (simplifyWholeValue) {
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
        } else {
            format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
            format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
        }
        return format.format(price);
    }

    public static Spanned formatPrice(Currency currency, double price) {
        return new SpannedString(format(currency, price, false));
    }
}
