package app.call3

import com.dalnedex.tt.appbase.biz.im.data.EChatMsgDirection
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgStatus
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import pay.client.CallEventListeners

/**
 * Java-facing helpers over FLIMMessage's SDK message: send state, direction, session type and the
 * local extension flags (point status, voice played, audio path, gift played).
 */
object MessageHelper {

    @JvmStatic
    fun setStatus(message: FLIMMessage, status: EChatMsgStatus) {
        message.nimMessage.status = when (status) {
            EChatMsgStatus.Success -> MsgStatusEnum.success
            EChatMsgStatus.Fail -> MsgStatusEnum.fail
            EChatMsgStatus.Read -> MsgStatusEnum.read
            EChatMsgStatus.Unread -> MsgStatusEnum.unread
            else -> MsgStatusEnum.sending
        }
        message.notifyStatusChanged()
    }

    /** Sets the status and writes the message back to the local store. */
    @JvmStatic
    fun updateStatus(message: FLIMMessage, status: EChatMsgStatus) {
        setStatus(message, status)
        CallEventListeners.updateMessage(message)
    }

    @JvmStatic
    fun getSendStatus(message: FLIMMessage): EChatMsgStatus = when (message.nimMessage.status) {
        MsgStatusEnum.success -> EChatMsgStatus.Success
        MsgStatusEnum.fail -> EChatMsgStatus.Fail
        MsgStatusEnum.read -> EChatMsgStatus.Read
        MsgStatusEnum.unread -> EChatMsgStatus.Unread
        else -> EChatMsgStatus.Sending
    }

    /** A message about to be sent or saved starts in the sending state. */
    @JvmStatic
    fun prepare(message: FLIMMessage) {
        if (message.nimMessage.status == null) setStatus(message, EChatMsgStatus.Sending)
    }

    @JvmStatic
    fun saveMessage(message: FLIMMessage) {
        CallEventListeners.saveLocalMessage(message)
    }

    @JvmStatic
    fun getDirection(message: FLIMMessage): EChatMsgDirection =
        if (message.nimMessage.direct == MsgDirectionEnum.In) EChatMsgDirection.In else EChatMsgDirection.Out

    @JvmStatic
    fun getSessionType(message: FLIMMessage): EChatMsgSessionType = when (message.nimMessage.sessionType) {
        SessionTypeEnum.P2P -> EChatMsgSessionType.P2P
        SessionTypeEnum.Team -> EChatMsgSessionType.Team
        else -> EChatMsgSessionType.Other
    }

    @JvmStatic
    fun senderAccount(message: FLIMMessage): String? = message.nimMessage.fromAccount

    @JvmStatic
    fun getTargetAccount(message: FLIMMessage): String = message.sessionId

    /** Text shown for the message in banners and lists. */
    @JvmStatic
    fun messageContent(message: FLIMMessage): String = message.nimMessage.getPreviewText()

    @JvmStatic
    fun shouldPlaySound(message: FLIMMessage): Boolean = message.nimMessage.needsSound()

    /** No read receipt is sent for a message of one's own. */
    @JvmStatic
    fun shouldSkipSend(message: FLIMMessage): Boolean = getDirection(message) == EChatMsgDirection.Out

    @JvmStatic
    fun getPointStatus(message: FLIMMessage): ImMsgPointStatus? = message.msgPointStatus ?: message.nimMessage.getPointStatus()

    @JvmStatic
    fun isPointMessage(message: FLIMMessage): Boolean = getPointStatus(message) != null

    /** True when the message (and so its point status) came from the other user. */
    @JvmStatic
    fun isOtherUserStatus(message: FLIMMessage): Boolean = message.nimMessage.direct == MsgDirectionEnum.In

    @JvmStatic
    fun getExtOrDefault(message: FLIMMessage, key: String, default: Any?): Any? =
        message.nimMessage.remoteExtension?.get(key) ?: default

    /** Stores a value in the message's local extension (kept on this device only). */
    @JvmStatic
    fun setExtra(message: FLIMMessage, key: String, value: Any?) {
        val map = message.nimMessage.localExtension ?: LinkedHashMap()
        map[key] = value
        message.nimMessage.localExtension = map
    }

    @JvmStatic
    fun setExtensionFlag(message: FLIMMessage, key: String, value: Boolean) {
        setExtra(message, key, value)
        CallEventListeners.updateMessage(message)
    }

    @JvmStatic
    fun isAudioPlayed(message: FLIMMessage): Boolean = message.nimMessage.isVoicePlayed()

    @JvmStatic
    fun setAudioPlayed(message: FLIMMessage, played: Boolean) {
        message.nimMessage.setVoicePlayed(played)
        CallEventListeners.updateMessage(message)
    }

    @JvmStatic
    fun getAudioUrl(message: FLIMMessage): String? = (message.nimMessage.attachment as? AudioAttachment)?.url

    @JvmStatic
    fun getAudioPath(message: FLIMMessage): String? =
        message.nimMessage.localExtension?.get("audio_path") as? String ?: (message.nimMessage.attachment as? AudioAttachment)?.path

    @JvmStatic
    fun setAudioPath(message: FLIMMessage, path: String?) {
        setExtra(message, "audio_path", path)
        CallEventListeners.updateMessage(message)
    }
}
