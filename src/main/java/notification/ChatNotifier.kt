package notification

import android.app.NotificationManager
import android.content.Context
import app.env.AppEnv

/** Status-bar notifications of new messages, one per chat (tag = the peer's IM id). */
object ChatNotifier {
    @JvmStatic
    fun cancelNotification(sessionId: String) {
        val nm = AppEnv.INSTANCE.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        nm?.cancel(sessionId, 0)
    }
}
