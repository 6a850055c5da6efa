package app.util2

import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import context.ContextHolder

/** Reads the app's resources through the application context. */
object ResourceUtils {
    /** The string, formatted with args when they are given. */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String {
        val res = ContextHolder.getContext().resources
        return if (args.isEmpty()) res.getString(id) else res.getString(id, *args)
    }

    /** The string formatted with args (the name most callers use). */
    @JvmStatic
    fun formatString(@StringRes id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(ContextHolder.getContext(), id)

    @JvmStatic
    fun getStringArray(@ArrayRes id: Int): Array<String> = ContextHolder.getContext().resources.getStringArray(id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(ContextHolder.getContext(), id)

    /** The resource's entry name, e.g. "db_device_id" for R.string.db_device_id. */
    @JvmStatic
    fun nameOf(id: Int): String = ContextHolder.getContext().resources.getResourceEntryName(id)

    /** color with its alpha scaled by ratio (0 = transparent, 1 = the colour as given). */
    fun blendColor(ratio: Float, color: Int): Int {
        val alpha = (android.graphics.Color.alpha(color) * ratio.coerceIn(0f, 1f)).toInt()
        return (color and 0x00FFFFFF) or (alpha shl 24)
    }
}
