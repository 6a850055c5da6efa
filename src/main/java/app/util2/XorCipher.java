package app.util2;

import android.util.Base64;

import dq.c_2;

import java.nio.charset.Charset;

import vp.f_2;

/**
 * 简易异或解密工具：Base64 解码后使用密钥循环异或并转为字符串。
 */
public final class XorCipher {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * 使用异或密钥解密 Base64 文本。
         */
        public final String decrypt(String ciphertext, String key) {
            vp.i_2.f(ciphertext, "ciphertext");
            vp.i_2.f(key, "key");
            // Malformed Base64 input throws IllegalArgumentException from Base64.decode.
            byte[] encryptedBytes = Base64.decode(ciphertext, 2);
            vp.i_2.e(encryptedBytes, "encryptedBytes");
            // The same charset encodes the key and decodes the result, so both must match how the
            // ciphertext was produced.
            Charset charset = c_2.b;
            byte[] keyBytes = key.getBytes(charset);
            vp.i_2.e(keyBytes, "this as java.lang.String).getBytes(charset)");
            byte[] decrypted = xorBytes(encryptedBytes, keyBytes);
            return new String(decrypted, charset);
        }

        /**
         * 字节数组异或运算。
         */
        public final byte[] xorBytes(byte[] data, byte[] key) {
            byte[] result = new byte[data.length];
            int length = data.length;

            for (int i = 0; i < length; ++i) {
                // The key repeats cyclically: with a 3-byte key, data index 3 uses key index 0. A
                // zero-length key throws ArithmeticException here.
                result[i] = (byte) (data[i] ^ key[i % key.length]);
            }

            return result;
        }

        /**
         * Ignores its marker argument and delegates to the no-argument constructor.
         */
        public Companion(f_2 marker) {
            this();
        }
    }
}
