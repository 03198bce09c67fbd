package app.util;

/** String and error helpers that the request code shares. */
public final class RxUtil {

    private RxUtil() {}

    public static String joinKey(String prefix, String value) {
        return prefix + value;
    }
}
