/*
 * Installs a formatter when built that maps each digit 0-9 of a value to the character at the same
 * offset from U+06F0, so the picker shows its numbers in those digits.
 */
package tv.perception.android.aio.utils.newpersiandatepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A NumberPicker that writes its numbers in Persian digits (unless given displayed values).
 */
public class PersianNumberPicker extends NumberPicker {

    public PersianNumberPicker(Context context) {
        this(context, null);
    }

    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(PersianNumberPicker::toPersianDigits);
    }

    public static String toPersianDigits(int value) {
        String latin = String.valueOf(value);
        StringBuilder out = new StringBuilder(latin.length());
        for (int i = 0; i < latin.length(); i++) {
            char c = latin.charAt(i);
            // Example: 25 becomes U+06F2 U+06F5; a minus sign is not a digit and is copied as is.
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }
}
