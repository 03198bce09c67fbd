/*
 * Stateless static helper; each call builds a new Cipher, so calls share nothing.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts the request JSON with the one-time key that SignedFormInterceptor sends RSA-wrapped. */
public final class RequestSigner {

    private RequestSigner() {}

    /**
     * AES/ECB/PKCS5Padding with the 16 UTF-8 bytes of key16 (AES-128); the cipher text is
     * returned as Base64 without line breaks.
     */
    public static String encrypt(String json, String key16) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Throws unless key16 encodes to 16, 24 or 32 bytes; a null argument throws
        // NullPointerException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key16.getBytes(StandardCharsets.UTF_8), "AES"));
        // PKCS5 always pads, so a 10-byte JSON gives 16 cipher bytes and 24 Base64 chars, and a
        // 16-byte JSON gives 32 bytes and 44 chars.
        byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
