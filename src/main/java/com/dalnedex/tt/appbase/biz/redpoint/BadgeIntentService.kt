package com.dalnedex.tt.appbase.biz.redpoint

import android.content.Context
import com.dalnedex.tt.base.log.YFLog

/**
 * Launcher icon badge (unread count on the app icon). The badge itself is drawn by each vendor's launcher,
 * which the host does not have: this stand-in keeps the last count and logs it.
 */
object BadgeIntentService {
    @Volatile
    var badgeCount: Int = 0
        private set

    @JvmStatic
    fun startBadge(context: Context, count: Int, title: String?, content: String?) {
        badgeCount = count
        YFLog.debug("BadgeIntentService", "badge=$count title=$title")
    }
}
