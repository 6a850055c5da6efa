// Stand-in for the app's backend (not the real server): the body encryption of the app's API
// protocol (app/network/NetworkInterceptor with app/common/AesCrypto), with the stand-in's own keys.
// A request carries a fresh 16-character key RSA-encrypted to the server's public key in its "dt"
// header, and its body as AesCrypto text: 16-character IV + Base64 of AES/CFB/NoPadding. An answer
// carries its own key RSA-encrypted to the client key pair's public half, whose private half the
// app holds. RSA is RSA/ECB/PKCS1Padding; keys and ciphertexts are Base64 without line breaks.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();
    // one pair each for the process: the app reads the keys once at its start, and later servers of a test run take its port
    private static final KeyPair server = newPair();
    private static final KeyPair client = newPair();

    String publicKey() {
        return Base64.getEncoder().encodeToString(server.getPublic().getEncoded());
    }

    String clientPrivateKey() {
        return Base64.getEncoder().encodeToString(client.getPrivate().getEncoded());
    }

    /** Reads the key from a request's "dt" header. */
    String decryptKey(String dt) throws GeneralSecurityException {
        return new String(rsa(Cipher.DECRYPT_MODE, server.getPrivate(), Base64.getMimeDecoder().decode(dt)),
                StandardCharsets.UTF_8);
    }

    /** Makes an answer's "dt" header. */
    String encryptKey(String key) throws GeneralSecurityException {
        return Base64.getEncoder().encodeToString(
                rsa(Cipher.ENCRYPT_MODE, client.getPublic(), key.getBytes(StandardCharsets.UTF_8)));
    }

    static String randomKey() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    static String aesEncrypt(String plain, String key) throws GeneralSecurityException {
        String iv = randomKey();
        return iv + Base64.getEncoder().encodeToString(
                aes(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String aesDecrypt(String text, String key) throws GeneralSecurityException {
        byte[] plain = aes(Cipher.DECRYPT_MODE, key, text.substring(0, 16))
                .doFinal(Base64.getMimeDecoder().decode(text.substring(16)));
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String key, String iv) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/CFB/NoPadding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    private static byte[] rsa(int mode, Key key, byte[] in) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(mode, key);
        return c.doFinal(in);
    }

    private static KeyPair newPair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
