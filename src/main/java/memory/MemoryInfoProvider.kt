package memory

import android.app.ActivityManager
import android.content.Context
import app.env.AppEnv

/** The device's total memory in MB (InitParamTask's memInfo), 0 when it can't be read. */
object MemoryInfoProvider {
    fun getMemoryInfo(): Int {
        val am = AppEnv.INSTANCE.appContext?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return 0
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        return (info.totalMem / (1024 * 1024)).toInt()
    }
}
