/*
 * Reads one typed extra, choosing the Parcelable or Serializable path by the requested class and
 * returning null on any mismatch.
 */
package extras

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

/** Reads a Parcelable (or Serializable) extra of the given class, or null when absent or of another type. */
object IntentParamReader {
    @JvmStatic
    fun <T> read(intent: Intent?, key: String, cls: Class<T>): T? {
        val extras = intent?.extras ?: return null
        return try {
            // Any class that is not Parcelable, such as String, takes the Serializable path.
            val value: Any? = if (Parcelable::class.java.isAssignableFrom(cls)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("UNCHECKED_CAST")
                    extras.getParcelable(key, cls as Class<Parcelable>)
                } else {
                    // Older platforms have no typed getter, so the untyped value is checked by
                    // isInstance below.
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>(key)
                }
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable(key) as Serializable?
            }
            if (cls.isInstance(value)) cls.cast(value) else null
        } catch (e: RuntimeException) {
            // Errors while reading, such as a failed cast to Serializable, give null instead of
            // throwing.
            null
        }
    }
}
