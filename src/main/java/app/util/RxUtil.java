/*
 * Small static helpers for building request parameters and strings. One of them turns a
 * subscription error into a NullPointerException for the caller to throw.
 */
package app.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

/** String and error helpers that the request code shares. */
public final class RxUtil {

    private RxUtil() {}

    /** A request-parameter map holding two entries; callers put the rest. */
    public static HashMap hashMapOf(Object k1, Object v1, Object k2, Object v2) {
        HashMap map = new HashMap();
        map.put(k1, v1);
        // With equal keys the second put wins, so hashMapOf("a", 1, "a", 2) holds only "a"=2.
        map.put(k2, v2);
        return map;
    }

    /**
     * RxJava's wrapper for an error thrown while subscribing: a NullPointerException with the
     * message whose cause is the error. The caller throws it.
     */
    public static NullPointerException toNullPointerException(Throwable e, Throwable e2, String msg, Throwable e3) {
        NullPointerException npe = new NullPointerException(msg);
        // Only the first Throwable becomes the cause, and the message is msg.
        npe.initCause(e);
        return npe;
    }

    public static String concat(String a, String b) {
        // String concatenation turns null into "null", so concat(null, "x") gives "nullx".
        return a + b;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /** The "key=value" items joined into a query string with "&". */
    public static String joinParams(List<String> items) {
        return TextUtils.join("&", items);
    }

    /** Does nothing with the value. */
    public static void consume(Object value) {
    }
}
