package app.util2

import java.security.MessageDigest

/** A file name for a path or URL: the MD5 of the text, in hex. */
object FileNameHasher {
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
