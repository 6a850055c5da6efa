/*
 * Reads one meta-data value from this app's own manifest and turns whatever type is stored there
 * into text with toString.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's manifest meta-data (the build channel). */
object ChannelUtil {
    fun getMetaData(context: Context, key: String, defaultValue: String? = null): String? = try {
        // Missing meta-data or a missing key also yields defaultValue.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: defaultValue
    } catch (e: PackageManager.NameNotFoundException) {
        defaultValue
    }
}
