package pay.client

import app.call3.CallInfo
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData
import com.dalnedex.tt.appbase.biz.im.attachment.CallAttachment
import com.dalnedex.tt.appbase.biz.im.attachment.GiftAttachment
import com.dalnedex.tt.appbase.biz.im.attachment.SystemTipsAttachment
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File

/** Builds the app's IM messages (FLIMMessage over the SDK's MessageBuilder). */
object IMMessageFactory {

    private fun sessionType(type: EChatMsgSessionType?): SessionTypeEnum =
        if (type == EChatMsgSessionType.Team) SessionTypeEnum.Team else SessionTypeEnum.P2P

    private fun wrap(message: IMMessage, ext: Map<String, Any>?): FLIMMessage {
        if (!ext.isNullOrEmpty()) {
            message.remoteExtension = HashMap(ext)
        }
        return FLIMMessage(message)
    }

    fun createTextMessage(
        imId: String, type: EChatMsgSessionType = EChatMsgSessionType.P2P, text: String, ext: Map<String, Any>? = null
    ): FLIMMessage = wrap(MessageBuilder.createTextMessage(imId, sessionType(type), text), ext)

    fun createImageMessage(
        imId: String, type: EChatMsgSessionType = EChatMsgSessionType.P2P, file: File, ext: Map<String, Any>? = null
    ): FLIMMessage = wrap(MessageBuilder.createImageMessage(imId, sessionType(type), file, file.name), ext)

    fun createAudioMessage(
        imId: String, type: EChatMsgSessionType = EChatMsgSessionType.P2P, file: File, duration: Long,
        ext: Map<String, Any>? = null
    ): FLIMMessage = wrap(MessageBuilder.createAudioMessage(imId, sessionType(type), file, duration), ext)

    fun createVideoMessage(
        imId: String, type: EChatMsgSessionType, file: File, duration: Long, width: Int, height: Int, displayName: String
    ): FLIMMessage =
        wrap(MessageBuilder.createVideoMessage(imId, sessionType(type), file, duration, width, height, displayName), null)

    /** A message that is never sent: the time anchor of a history query. */
    fun createEmptyMessage(imId: String, type: EChatMsgSessionType, time: Long): FLIMMessage =
        FLIMMessage(MessageBuilder.createEmptyMessage(imId, sessionType(type), time))

    /**
     * The local tip that stands where a revoked message was; isSelf tells who revoked it. It is a text message
     * marked revoked, so the chat's message holders show it as the revoked notice.
     */
    fun createRevokeTip(imId: String, isSelf: Boolean): FLIMMessage {
        val message = MessageBuilder.createTextMessage(imId, SessionTypeEnum.P2P, if (isSelf) "你撤回了一条消息" else "对方撤回了一条消息")
        message.direct = if (isSelf) MsgDirectionEnum.Out else MsgDirectionEnum.In
        message.status = MsgStatusEnum.success
        return FLIMMessage(message, isRevoked = true)
    }

    /**
     * The call record (custom 1002) of a finished call, kept in the chat with imId: it reads as
     * sent by this user when this user placed the call (operateType 0).
     */
    fun createCallMessage(imId: String, callInfo: CallInfo): FLIMMessage {
        val message = MessageBuilder.createCustomMessage(imId, SessionTypeEnum.P2P, "", CallAttachment(callInfo))
        message.direct = if (callInfo.operateType == 0) MsgDirectionEnum.Out else MsgDirectionEnum.In
        message.status = MsgStatusEnum.success
        return FLIMMessage(message)
    }

    /** A gift message (custom 1001) to imId. */
    fun createGiftMessage(imId: String, type: EChatMsgSessionType = EChatMsgSessionType.P2P, gift: GiftData): FLIMMessage {
        val message = MessageBuilder.createCustomMessage(imId, sessionType(type), gift.name, GiftAttachment(gift, 1, 0L, 0L))
        return FLIMMessage(message)
    }

    /** A system tip (custom notification types 5 and 8) shown in the chat with sessionId. */
    fun createSystemMessage(sessionId: String, content: ImCustomNtfContent, showUid: Long = 0L): FLIMMessage {
        val attachment = SystemTipsAttachment(content, showUid)
        val message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment.contactContent, attachment)
        message.direct = MsgDirectionEnum.In
        message.status = MsgStatusEnum.success
        return FLIMMessage(message)
    }
}
