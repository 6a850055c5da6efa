/*
 * Reverses a repeating-key XOR. decrypt Base64-decodes the text with flag 2 (NO_WRAP) and XORs the
 * bytes with the UTF-8 bytes of the key through xorBytes. It then reads the result as UTF-8.
 */
package app.util2;

import android.util.Base64;

import kotlin.text.Charsets;

import java.nio.charset.Charset;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
            byte[] encryptedBytes = Base64.decode(ciphertext, 2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encryptedBytes, "encryptedBytes");
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = key.getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keyBytes, "this as java.lang.String).getBytes(charset)");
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
                // The key repeats: with 5 data bytes and a 2-byte key, key indices run 0, 1, 0, 1,
                // 0. An empty key throws ArithmeticException when data is not empty.
                result[i] = (byte) (data[i] ^ key[i % key.length]);
            }

            return result;
        }

        public Companion(DefaultConstructorMarker marker) {
            // Used by the Companion field above with a null argument; it delegates to the
            // no-argument constructor.
            this();
        }
    }
}
