/*
 * Parses ints leniently: surrounding spaces are trimmed, and any failure, including a value
 * outside the int range such as "2147483648", gives 0.
 */
package util;

/** Lenient number parsing for server strings. */
public final class ParseUtils {

    private ParseUtils() {
    }

    /** The int in text, or 0 when text is null, empty or not a number. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
