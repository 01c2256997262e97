package tv.perception.android.aio.utils.persiancalender;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats and parses Persian dates with one pattern.
 * <p>
 * format reads the pattern letter by letter: Y year, y two-digit year, m month (two digits),
 * n month, d day (two digits), j day, H hour (two digits), G hour, i minute, s second; any other
 * character is copied as is.
 * <p>
 * parse and parseGrg read a pattern in the usual yyyy-MM-dd HH:mm:ss letters: the numbers of the
 * text are taken in the order the fields stand in the pattern, whatever their width, so
 * "1403-5-7 9:03:00" reads with "yyyy-MM-dd HH:mm:ss". Time fields missing at the end count as 0.
 */
public class PersianDateFormat {

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'Y':
                    out.append(date.getShYear());
                    break;
                case 'y':
                    out.append(two(date.getShYear() % 100));
                    break;
                case 'm':
                    out.append(two(date.getShMonth()));
                    break;
                case 'n':
                    out.append(date.getShMonth());
                    break;
                case 'd':
                    out.append(two(date.getShDay()));
                    break;
                case 'j':
                    out.append(date.getShDay());
                    break;
                case 'H':
                    out.append(two(date.getHour()));
                    break;
                case 'G':
                    out.append(date.getHour());
                    break;
                case 'i':
                    out.append(two(date.getMinute()));
                    break;
                case 's':
                    out.append(two(date.getSecond()));
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Reads text holding a Persian date (and time) as the moment it names.
     */
    public PersianDate parse(String text) throws ParseException {
        int[] f = fields(text);
        return PersianDate.fromJalali(f[0], f[1], f[2], f[3], f[4], f[5]);
    }

    /**
     * Reads text holding a Gregorian date (and time) as the moment it names.
     */
    public PersianDate parseGrg(String text) throws ParseException {
        int[] f = fields(text);
        return PersianDate.fromGregorian(f[0], f[1], f[2], f[3], f[4], f[5]);
    }

    /**
     * {year, month, day, hour, minute, second} from text, by the order of the pattern's fields.
     */
    private int[] fields(String text) throws ParseException {
        String order = "yMdHms";
        List<Integer> slots = new ArrayList<>();
        char last = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != last && order.indexOf(c) >= 0) {
                slots.add(order.indexOf(c));
            }
            last = c;
        }
        int[] values = new int[6];
        Matcher m = NUMBER.matcher(text);
        int n = 0;
        while (n < slots.size() && m.find()) {
            values[slots.get(n)] = Integer.parseInt(m.group());
            n++;
        }
        for (int k = n; k < slots.size(); k++) {
            if (slots.get(k) < 3) {
                throw new ParseException("Unparseable date: \"" + text + "\" for " + pattern, text.length());
            }
        }
        return values;
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
