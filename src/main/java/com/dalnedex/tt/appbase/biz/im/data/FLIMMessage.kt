package com.dalnedex.tt.appbase.biz.im.data

import app.call3.getBizType
import app.call3.getPointStatus
import app.call3.getViewType
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kvo.KvoOwner

/**
 * The app's wrapper of one IM message: the SDK message plus the chat list's view state (read,
 * revoked, upload progress, pin, receipt time, point status), which the message holders watch
 * through KvoOwner under the kvo_* names.
 */
class FLIMMessage @JvmOverloads constructor(
    val nimMessage: IMMessage,
    hadRead: Boolean = false,
    isRevoked: Boolean = false,
    progress: Float = 0f,
    pinOption: Boolean = false
) : KvoOwner(), MultiItemEntity {

    var hadRead: Boolean = hadRead

    @KvoFieldAnnotation(name = "kvo_revoked")
    var isRevoked: Boolean = isRevoked
        set(value) = setValue("kvo_revoked", value)

    @KvoFieldAnnotation(name = "kvo_progress")
    var progress: Float = progress
        set(value) = setValue("kvo_progress", value)

    @KvoFieldAnnotation(name = "kvo_pin_option")
    var pinOption: Boolean = pinOption
        set(value) = setValue("kvo_pin_option", value)

    @KvoFieldAnnotation(name = "kvo_receipt_time")
    var receiptTime: Long = 0L
        set(value) = setValue("kvo_receipt_time", value)

    @KvoFieldAnnotation(name = "kvo_chat_msg_point_status")
    var msgPointStatus: ImMsgPointStatus? = nimMessage.getPointStatus()
        private set

    /** Set by notifyStatusChanged so that holders watching kvo_status redraw the send state. */
    @KvoFieldAnnotation(name = "kvo_status")
    var status: Int = nimMessage.status?.value ?: 0
        private set

    var remoteUser: UserInfo? = null
    var lastMsgSelfReadTime: Long = 0L

    val clientId: String get() = nimMessage.uuid ?: ""
    val sessionId: String get() = nimMessage.sessionId ?: ""
    val serverId: Long get() = nimMessage.serverId
    val time: Long get() = nimMessage.time

    /** Business type: a custom attachment's own type, else the SDK type's value. */
    fun getFLMsgType(): Int = nimMessage.getBizType()

    /** The chat list's view type (ChatViewHolderFactory). */
    override val itemType: Int get() = nimMessage.getViewType()

    /** True until the server's point status has been stored on the message. */
    val isNeedUpdatePointStatus: Boolean get() = msgPointStatus == null

    fun updateMsgPointStatus(status: ImMsgPointStatus) {
        setValue("kvo_chat_msg_point_status", status)
    }

    fun updateReceiptTime(time: Long) {
        receiptTime = time
    }

    fun updateRemoteUserInfo(user: UserInfo?) {
        remoteUser = user
    }

    /** Messages the sender may recall: text, image, voice and video (not gifts, call records or tips). */
    val isSupportRevoke: Boolean
        get() = nimMessage.msgType == MsgTypeEnum.text || nimMessage.msgType == MsgTypeEnum.image ||
            nimMessage.msgType == MsgTypeEnum.audio || nimMessage.msgType == MsgTypeEnum.video

    /** The SDK reported a new send/read state of this message (observeMsgStatus). */
    fun updateMessageStatus(status: MsgStatusEnum?) {
        if (status != null) nimMessage.status = status
        notifyStatusChanged()
    }

    fun notifyStatusChanged() {
        setValue("kvo_status", nimMessage.status?.value ?: 0)
    }

    override fun equals(other: Any?): Boolean = other is FLIMMessage && other.clientId == clientId

    override fun hashCode(): Int = clientId.hashCode()

    override fun toString(): String = "FLIMMessage(uuid=$clientId, session=$sessionId, type=${nimMessage.msgType})"
}
