/*
 * Encrypts and decrypts UTF-8 text with AES in CFB mode without padding, carrying a fresh IV
 * inside the output text. encrypt takes a 16-character IV from randomIv, builds the key with
 * createKey, runs the cipher and returns the IV characters followed by the Base64 ciphertext.
 * decrypt splits that string at index 16 and reverses the steps. Both sides must use the same key
 * string.
 */
package app.common;

import android.util.Base64;

import androidx.annotation.NonNull;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具
 */
public final class AesCrypto {

    /**
     * Shared by both directions through getTransformation. With CFB and NOPADDING, the ciphertext
     * has exactly as many bytes as the plaintext.
     */
    public static final String TRANSFORMATION;
    
    public static final Companion Companion = new Companion(null);

    @NonNull
    public final static String getTransformation() {
        return TRANSFORMATION;
    }

    public final static class Companion {

        /**
         * 加密
         */
        @NonNull
        public final String encrypt(@NonNull String plaintext, @NonNull String keyString) {
            try {
                Key key = createKey(keyString);
                String ivString = randomIv();
                Charset charset = Charsets.UTF_8;
                byte[] ivBytes = ivString.getBytes(charset);
                byte[] iv = ivBytes;
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                Cipher cipher = Cipher.getInstance(getTransformation());
                // Mode 1 is Cipher.ENCRYPT_MODE. The IV is the UTF-8 bytes of 16 ASCII characters,
                // which is exactly one 16-byte AES block.
                cipher.init(1, key, ivSpec);
                byte[] plainBytes = plaintext.getBytes(charset);
                byte[] ciphertext = plainBytes;
                byte[] encrypted = cipher.doFinal(ciphertext);
                String encryptedString = Base64.encodeToString(encrypted, Base64.NO_WRAP);
                // Example: "hi" gives 2 cipher bytes and a 4-character Base64 string, so the
                // result is 20 characters. decrypt depends on the IV prefix having a fixed length.
                return ivString + encryptedString;
            } catch (Throwable thrown) {
                // Checked cipher exceptions leave through sneakyThrow unwrapped, so callers see
                // the original exception type even though encrypt declares none.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * 解密
         */
        @NonNull
        public final String decrypt(@NonNull String ciphertext, @NonNull String keyString) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            Key key = createKey(keyString);
            // Input shorter than 16 characters makes substring throw
            // StringIndexOutOfBoundsException before any decryption runs.
            String part = ciphertext.substring(0, 16);
            String ivString = part;
            IvParameterSpec ivSpec = createIv(ivString);
            Cipher cipher = Cipher.getInstance(getTransformation());
            // Mode 2 is Cipher.DECRYPT_MODE. Without padding, a wrong key throws nothing here; it
            // yields wrong bytes, which are then decoded as UTF-8.
            cipher.init(2, key, ivSpec);
            part = ciphertext.substring(16, ciphertext.length());
            String subCiphertext = part;
            byte[] plaintext = cipher.doFinal(Base64.decode(subCiphertext, Base64.NO_WRAP));
            return new String(plaintext, Charsets.UTF_8);
        }

        /**
         * 随机生成偏移量,16位随机数
         */
        @NonNull
        public final String randomIv() {
            String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
            byte length = 16;
            Random random = new SecureRandom();
            StringBuilder builder = new StringBuilder();
            int count = length;

            for(int i = 0; i < count; ++i) {
                int index = random.nextInt(chars.length());
                builder.append(chars.charAt(index));
            }

            return builder.toString();
        }

        @NonNull
        public final IvParameterSpec createIv(@NonNull String ivString) {
            Charset charset = Charsets.UTF_8;
            byte[] ivBytes = ivString.getBytes(charset);
            return new IvParameterSpec(ivBytes);
        }

        @NonNull
        public final Key createKey(@NonNull String keyString) {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = keyString.getBytes(charset);
            byte[] keyBytes = bytes;
            // SecretKeySpec only wraps the bytes. A UTF-8 length other than 16, 24 or 32 bytes
            // surfaces later as InvalidKeyException from Cipher.init.
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            return keySpec;
        }

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * 将受检异常原样抛出
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Declaring T as the thrown type lets a checked Throwable leave without a throws
            // clause. The RuntimeException return type only lets callers write throw
            // sneakyThrow(...); the method never returns.
            throw (T) thrown;
        }
    }

    static {
        TRANSFORMATION = "AES/CFB/NOPADDING";
    }
}
