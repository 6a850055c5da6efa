// Stand-in for the NetEase IM SDK (not the real SDK): makes new messages for a conversation.
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.UUID;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    private static IMMessage create(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content) {
        IMMessage m = new IMMessage(UUID.randomUUID().toString().replace("-", ""));
        m.setSessionId(sessionId);
        m.setSessionType(type);
        m.setMsgType(msgType);
        m.setContent(content);
        m.setTime(System.currentTimeMillis());
        return m;
    }

    /** A history anchor at the given time: it matches no stored message. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        IMMessage m = new IMMessage("");
        m.setSessionId(sessionId);
        m.setSessionType(type);
        m.setTime(time);
        return m;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return create(sessionId, type, MsgTypeEnum.text, text);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        ImageAttachment a = new ImageAttachment();
        a.setPath(file.getPath());
        a.setSize(file.length());
        a.setDisplayName(displayName);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        a.setSize(Math.max(o.outWidth, 0), Math.max(o.outHeight, 0));
        IMMessage m = create(sessionId, type, MsgTypeEnum.image, "");
        m.setAttachment(a);
        return m;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        AudioAttachment a = new AudioAttachment();
        a.setPath(file.getPath());
        a.setSize(file.length());
        a.setDuration(duration);
        IMMessage m = create(sessionId, type, MsgTypeEnum.audio, "");
        m.setAttachment(a);
        return m;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum type, File file, long duration,
                                               int width, int height, String displayName) {
        VideoAttachment a = new VideoAttachment();
        a.setPath(file.getPath());
        a.setSize(file.length());
        a.setDisplayName(displayName);
        a.setDuration(duration);
        a.setSize(width, height);
        IMMessage m = create(sessionId, type, MsgTypeEnum.video, "");
        m.setAttachment(a);
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content,
                                                MsgAttachment attachment) {
        IMMessage m = create(sessionId, type, MsgTypeEnum.custom, content);
        m.setAttachment(attachment);
        return m;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return create(sessionId, type, MsgTypeEnum.tip, "");
    }
}
