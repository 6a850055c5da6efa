/*
 * Hashes text with MD5 over its UTF-8 bytes and returns the digest as lower-case hex.
 */
package app.util2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of a text as 32 lower-case hex digits (HttpHelper's UA header). */
public final class HashUtil {
    private HashUtil() {
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte as two unsigned digits (-1 gives "ff"), so the 16 digest
                // bytes make 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without MD5 the result is empty.
            return "";
        }
    }
}
