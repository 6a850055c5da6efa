package color

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Reads a colour resource as an ARGB int. */
object ColorUtil {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
