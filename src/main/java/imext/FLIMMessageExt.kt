package imext

import app.call3.MessageHelper
import app.call3.getCallDuration as nimCallDuration
import app.call3.isGiftPlayed as nimGiftPlayed
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData
import com.dalnedex.tt.appbase.biz.im.attachment.CallAttachment
import com.dalnedex.tt.appbase.biz.im.attachment.GiftAttachment
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgDirection
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgStatus
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage

/** The chat screen's reads of one message (call record, gift, direction, extension) and its send state. */

fun FLIMMessage.getCallDuration(): Long = nimMessage.nimCallDuration()

/** The call record's channel name, the id the server keys a call's point status by. */
fun FLIMMessage.getCallId(): String? = (nimMessage.attachment as? CallAttachment)?.callMsg?.cname

fun FLIMMessage.getDirection(): EChatMsgDirection = MessageHelper.getDirection(this)

fun FLIMMessage.getGiftData(): GiftData? = (nimMessage.attachment as? GiftAttachment)?.giftInfo

/** The sender of a gift message (null for other messages). */
fun FLIMMessage.getGiftSenderImId(): String? =
    if (nimMessage.attachment is GiftAttachment) nimMessage.fromAccount else null

fun FLIMMessage.getRemoteExt(): Map<String, Any>? = nimMessage.remoteExtension

fun FLIMMessage.isGiftPlayed(): Boolean = nimMessage.nimGiftPlayed()

fun FLIMMessage.prepareForSend() {
    MessageHelper.setStatus(this, EChatMsgStatus.Sending)
}

fun FLIMMessage.setSendStatus(status: EChatMsgStatus) {
    MessageHelper.setStatus(this, status)
}
