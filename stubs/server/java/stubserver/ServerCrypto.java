/*
 * Part of the stand-in for the app's backend (see ReplacementServer): the server half of the
 * request encryption that SignedFormInterceptor applies on the client. Only the JDK is used.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens a signed form: {@code sec} is the Base64 of the 16-character AES key encrypted with
 * RSA/ECB/PKCS1Padding under the server's public key, {@code req} is the Base64 of the JSON
 * encrypted with AES/ECB/PKCS5Padding under that key.
 */
final class ServerCrypto {

    /** Default key location, relative to the working directory (the project root). */
    static final String DEFAULT_KEY_PATH = "stubs/server/server_private_key.b64";

    private final PrivateKey privateKey;

    private ServerCrypto(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    /** Loads the PKCS#8 key from system property {@code stubserver.key} or the default path. */
    static ServerCrypto load() throws IOException {
        Path path = Path.of(System.getProperty("stubserver.key", DEFAULT_KEY_PATH));
        String b64 = Files.readString(path, StandardCharsets.US_ASCII);
        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decodeBase64(b64));
            return new ServerCrypto(KeyFactory.getInstance("RSA").generatePrivate(spec));
        } catch (GeneralSecurityException e) {
            throw new IOException("bad private key in " + path, e);
        }
    }

    /** Base64 that tolerates the line breaks and spaces some encoders insert. */
    static byte[] decodeBase64(String text) {
        return Base64.getMimeDecoder().decode(text.trim());
    }

    /** Returns the decrypted JSON text of one request. */
    String open(String req, String sec) throws GeneralSecurityException {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] key = rsa.doFinal(decodeBase64(sec));
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(aes.doFinal(decodeBase64(req)), StandardCharsets.UTF_8);
    }
}
