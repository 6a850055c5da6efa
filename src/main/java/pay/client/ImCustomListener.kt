package pay.client

import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification

/** Receives the IM custom notifications of the types it is registered for (CallEventListeners.addListener). */
interface ImCustomListener {
    fun onImNotificationReceive(ntf: ImCustomNotification)
}
