/*
 * Decides whether the app may start activities from the background, using the check that fits the
 * device ROM as reported by RomUtil. The checks run in a fixed order, and each one that applies
 * overwrites the result of the one before. When none applies, the answer is true.
 */
package app.permission

import android.app.AppOpsManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import rom.RomUtil
import com.dalnedex.tt.base.log.YFLog

object StartBackgroundPermissionChecker {

    fun isBackgroundStartAllowed(context: Context): Boolean {
        var result = true
        if (RomUtil.usesBackgroundStartAppOp()) result = isAppOpsStartAllowed(context)
        if (RomUtil.isVivo()) result = isVivoStartAllowed(context)
        // canDrawOverlays exists only from API 23, so older devices keep the earlier result.
        if (RomUtil.usesOverlayPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.canDrawOverlays(context)
        }
        YFLog.debug("StartActivityBackgroundUtil", "isBackgroundStartAllowed $result")
        return result
    }

    private fun isVivoStartAllowed(context: Context): Boolean {
        val state = queryVivoBgStartState(context)
        return state == 0
    }


    /**
     * Reads currentstate for this package from the vendor permission provider, where 0 means
     * allowed. A query exception, a null cursor or an empty result all give 1, which
     * isVivoStartAllowed treats as not allowed.
     */
    private fun queryVivoBgStartState(context: Context): Int {
        val uri =
            Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
        val selection = "pkgname = ?"
        val selectionArgs = arrayOf(context.packageName)
        val cursor: Cursor? = try {
            context.contentResolver.query(uri, null, selection, selectionArgs, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return 1
        }
        cursor ?: return 1
        var currentState = 1
        try {
            cursor.use { csr ->
                if (csr.moveToFirst()) {
                    val index = csr.getColumnIndex("currentstate")
                    // An exception while reading is caught below and leaves currentState at 1.
                    currentState = index.run { csr.getInt(this) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return currentState
    }

    /**
     * Looks up the int-based checkOpNoThrow overload by reflection and calls it with op code
     * 10021, this process's uid and the package name. The result is true only for MODE_ALLOWED,
     * and any reflection or cast failure gives false.
     */
    private fun isAppOpsStartAllowed(context: Context): Boolean {
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        var result = false
        try {
            val appOpsClazz = manager.javaClass
            val method = appOpsClazz.getMethod(
                "checkOpNoThrow",
                Int::class.java, Int::class.java, String::class.java
            )
            val code = 10021
            result = (method.invoke(
                manager, code, Process.myUid(), context.packageName
            ) as Int) == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
