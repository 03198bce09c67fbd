/*
 * Thin wrapper over android.util.Base64 using NO_WRAP in both directions, so encoded output has no
 * line breaks. Malformed input to decode throws IllegalArgumentException.
 */
package codec;

import android.util.Base64;

/** Base64 without line breaks, as the request signing and the upload info send it. */
public final class Base64Util {

    private Base64Util() {}

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
