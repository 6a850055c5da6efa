package app.color

import android.graphics.Color
import androidx.annotation.ColorRes
import app.util2.ResourceUtils

/** Colour helpers: a colour resource as "#AARRGGBB" text, and parsing colour text with a fallback. */
object ColorUtils {
    @JvmStatic
    fun getColorHex(@ColorRes id: Int): String = String.format("#%08X", ResourceUtils.getColor(id))

    @JvmStatic
    fun parseColor(color: String?, defaultColor: String): Int =
        try {
            Color.parseColor(color ?: defaultColor)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(defaultColor)
        }
}
