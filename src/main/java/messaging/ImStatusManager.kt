package messaging

import com.dalnedex.tt.base.log.YFLog

/** The IM login state as IMService last set it, and a log line for IM events. */
object ImStatusManager {
    @Volatile
    @JvmStatic
    var isLoggedIn: Boolean = false
        private set

    @JvmStatic
    fun setLoggedIn(loggedIn: Boolean) {
        isLoggedIn = loggedIn
    }

    @JvmStatic
    fun log(text: String) {
        YFLog.info("ImStatus", text)
    }
}
