/*
 * Maps small style numbers to SimpleDateFormat patterns and formats epoch times with them.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting with the app's numbered pattern table. */
public final class DateFormatUtils {

    private DateFormatUtils() {}

    /**
     * The pattern for a style: 3 compact request time, 7 date only, 9 (and any other) date and
     * time.
     */
    public static String datePattern(int style) {
        switch (style) {
            case 3:
                return "yyyyMMddHHmmss";
            case 7:
                return "yyyy-MM-dd";
            default:
                return "yyyy-MM-dd HH:mm:ss";
        }
    }

    /** Formats the epoch milliseconds ms with the pattern of style. */
    public static String formatTime(int style, long ms) {
        // Creates a fresh formatter on each call because SimpleDateFormat is not thread-safe. It
        // uses the default time zone; for example, 0 ms under style 7 in UTC gives 1970-01-01.
        return new SimpleDateFormat(datePattern(style), Locale.CHINA).format(new Date(ms));
    }
}
