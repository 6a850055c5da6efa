/*
 * Extension functions that turn an IMMessage's attachment, message type and extension maps into
 * display text, numeric business and view codes, and per-message flags. Most branch on the
 * attachment's runtime type and fall back to 1000, an empty string, 0 or false when nothing
 * matches. Playback flags live in the local extension map, where setVoicePlayed writes the value
 * that isVoicePlayed reads. Greeting markers come from the remote extension map, and isCallRecord
 * builds on getBizType.
 */
@file:JvmName("MessageExtKt")

package app.call3

import text.isNotBlankText
import app.util.MapUtils
import app.util2.JsonUtils
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.dalnedex.tt.appbase.biz.im.attachment.BaseCustomAttachment
import com.dalnedex.tt.appbase.biz.im.attachment.CallAttachment
import com.dalnedex.tt.appbase.biz.im.attachment.GiftAttachment
import com.dalnedex.tt.appbase.biz.im.attachment.GreetingAttachment
import com.dalnedex.tt.appbase.biz.im.attachment.OfficialMsgAttachment
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus
import com.dalnedex.tt.base.log.YFLog
import java.util.LinkedHashMap

/**
 * 获取通话类型的消息 通话文本
 */
fun IMMessage.getCallText() : String? {
    val attachment = this.attachment
    if (attachment is CallAttachment) {
        // Passes false as the last flag; getPreviewText calls the same describer with true and
        // wraps the result in brackets.
        return CallAttachment.Companion().describeCall(attachment, null, false)
    }
    return null
}

/**
 * 获取通话类型的消息 通话时长
 */
fun IMMessage.getCallDuration() : Long {
    val attachment = this.attachment
    if (attachment is CallAttachment) {
        return attachment.callMsg.duration
    }
    // Any message without a call attachment reports a duration of 0.
    return 0L
}

/**
 * 获取预览文本，不同的类型对此返回值不同
 */
fun IMMessage.getPreviewText() : String {
    val attachment = this.attachment
    // Starts empty, so an official message with a blank title, content and image yields an empty
    // string.
    var previewText = ""
    if (attachment is CallAttachment) {
        previewText = "[" + CallAttachment.Companion().describeCall(attachment, null, true) + "]"
    }
    else if (attachment is GiftAttachment) {
        previewText = "送出了[" + attachment.giftInfo.name + "]"
    }
    else if (attachment is GreetingAttachment) {
        previewText = "[今日缘分]"
    }
    else if (attachment is OfficialMsgAttachment) {
        val officialMessageBean = attachment.officialMessageBean
        // The title is preferred, content is used only when the title is blank, and the image
        // placeholder only when both are blank but an image is set.
        if (officialMessageBean.title.isNotBlankText) {
            previewText = officialMessageBean.title ?: ""
        }
        else if (officialMessageBean.content.isNotBlankText) {
            previewText = officialMessageBean.content ?: ""
        }
        if (previewText.isBlank() && officialMessageBean.image.isNotBlankText) {
            previewText = "[图片]"
        }
    }
    else if (attachment is BaseCustomAttachment) {
        previewText = attachment.contactContent ?: ""
        if (previewText.isEmpty()) {
            previewText = "[系统消息]"
        }
    }
    else {
        // Messages without a recognised attachment show their body text, or an empty string when
        // it is null.
        previewText = this.content ?: ""
    }
    return previewText
}

fun IMMessage.getBizType() : Int {
    // 1000 is kept for unlisted message types and for custom messages whose attachment is not a
    // BaseCustomAttachment.
    var bizType = 1000
    when (this.msgType) {
        MsgTypeEnum.custom -> {
            val attachment = this.attachment
            if (attachment is BaseCustomAttachment) {
                bizType = attachment.msgType
            }
        }
        MsgTypeEnum.audio -> bizType = MsgTypeConstants.AUDIO_TYPE
        MsgTypeEnum.video -> bizType = MsgTypeConstants.VIDEO_TYPE
        MsgTypeEnum.image -> bizType = MsgTypeConstants.IMAGE_TYPE
        MsgTypeEnum.text -> bizType = MsgTypeConstants.TEXT_TYPE
        else -> bizType = 1000
    }
    return bizType
}

///////////////////对应的ViewType//////////////////////

fun IMMessage.getViewType() : Int {
    // Mirrors getBizType but uses view codes, so an audio message yields MessageTypes.AUDIO_TYPE
    // rather than MsgTypeConstants.AUDIO_TYPE.
    var viewType = 1000
    when (this.msgType) {
        MsgTypeEnum.custom -> {
            val attachment = this.attachment
            if (attachment is BaseCustomAttachment) {
                viewType = attachment.viewType
            }
        }
        MsgTypeEnum.audio -> viewType = MessageTypes.AUDIO_TYPE
        MsgTypeEnum.video -> viewType = MessageTypes.VIDEO_TYPE
        MsgTypeEnum.image -> viewType = MessageTypes.IMAGE_TYPE
        MsgTypeEnum.text -> viewType = MessageTypes.TEXT_TYPE
        else -> viewType = 1000
    }
    return viewType
}

fun IMMessage.getPointStatus() : ImMsgPointStatus? {
    try {
        // A missing key gives the parser an empty string, and a non-string value fails the cast.
        // Any exception from the lookup, cast or parse is logged and becomes null.
        val status = JsonUtils.fromJson(MapUtils.getOrDefault(this.localExtension, "key_chat_msg_point_status", "") as String, ImMsgPointStatus::class.java)
        return status
    } catch (e: Exception) {
        YFLog.error("getPointStatus", e)
        return null
    }
}

/**
 * 礼物动画是否播放过
 */
fun IMMessage.isGiftPlayed() : Boolean {
    // A missing entry counts as not played.
    return MapUtils.getOrDefault(this.localExtension, "gift_played", false) as Boolean
}

/**
 * 语音是否已经读过
 */
fun IMMessage.isVoicePlayed() : Boolean {
    return MapUtils.getOrDefault(this.localExtension, "voice_played", false) as Boolean
}

/**
 * 是否是服务端 发给用户的招呼消息
 */
fun IMMessage.isServerSayHi() : Boolean {
    // A null remote extension, or any value other than 1, counts as false.
    return this.remoteExtension?.let { MapUtils.getOrDefault(it, "is_server_say_hi", 0) == 1 } ?: false
}

/**
 * 是否是通话记录（含音频、视频、图片、文本等消息，通话消息需有文本且时长大于0）
 */
fun IMMessage.isCallRecord() : Boolean {
    val bizType = this.getBizType()
    // Code 1001 and the four media and text codes always count, 1002 needs the check below, and
    // every other code is rejected.
    if (bizType == 1001) {
        return true
    }
    when (bizType) {
        MsgTypeConstants.AUDIO_TYPE,
        MsgTypeConstants.VIDEO_TYPE,
        MsgTypeConstants.IMAGE_TYPE,
        MsgTypeConstants.TEXT_TYPE -> return true
    }

    if (bizType != 1002) {
        return false
    }
    //还需要进行一步判断
    val attachment = this.attachment
    if (attachment is CallAttachment) {
        // A 1002 call counts only with a non-blank description and a positive duration, so a call
        // lasting 0 is not a record.
        return CallAttachment.Companion().describeCall(attachment, null, false).isNotBlankText && (attachment.callMsg.duration > 0L)
    }
    return false
}

/**
 * 是否是缘分消息
 */
fun IMMessage.isGreeting() : Boolean {
    val remoteExtension = this.remoteExtension ?: return false
    // Either marker equal to 1 is enough.
    return MapUtils.getOrDefault(remoteExtension, "greet", 0) == 1 || MapUtils.getOrDefault(remoteExtension, "is_say_hi", 0) == 1
}

fun IMMessage.needsSound() : Boolean {
    val attachment = this.attachment
    if (attachment is BaseCustomAttachment) {
        // Custom attachments decide for themselves, and every other message plays a sound.
        return attachment.needSound(this)
    }
    return true
}

fun IMMessage.setVoicePlayed(mute: Boolean) {
    // A new map is created when none exists and assigned back so that the flag stays on the
    // message.
    val map = this.localExtension ?: LinkedHashMap()
    map["voice_played"] = mute
    this.localExtension = map
}
