package app.common

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * The RSA halves of the network encryption (NetworkInterceptor): the server's public key seals each
 * request's AES key in the "dt" header, the app's private key opens the answer's. Both keys are
 * settings of this machine: the system properties backend.publicKey (Base64 X.509) and
 * backend.privateKey (Base64 PKCS#8).
 */
class RsaKeys {
    companion object {
        private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

        fun getPublicKey(): PublicKey? = System.getProperty("backend.publicKey")?.let {
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(it, Base64.NO_WRAP)))
        }

        fun getPrivateKey(): PrivateKey? = System.getProperty("backend.privateKey")?.let {
            KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(it, Base64.NO_WRAP)))
        }

        /** Base64 of the text sealed with the key; "" without a key. */
        fun encrypt(text: String, key: PublicKey?): String {
            if (key == null) return ""
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        }

        /** The text sealed in the Base64 data; null without a key or data. */
        fun decrypt(data: String, key: PrivateKey?): String? {
            if (key == null || data.isEmpty()) return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key)
            return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
        }
    }
}
