package imcore

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification

/** Builds the P2P custom notification that carries the app's JSON content. */
object CustomNotificationFactory {
    @JvmStatic
    fun build(sessionId: String, fromImId: String, content: String): CustomNotification =
        CustomNotification().apply {
            this.sessionId = sessionId
            sessionType = SessionTypeEnum.P2P
            fromAccount = fromImId
            this.content = content
        }
}
