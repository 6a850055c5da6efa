/*
 * Exposes the IM SDK's text, image, audio and video type codes both as static constants and
 * through getters on a shared instance.
 */
package app.call3;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public final class MsgTypeConstants {

    public static final MsgTypeConstants instance;
    public static final int AUDIO_TYPE;
    public static final int VIDEO_TYPE;
    public static final int IMAGE_TYPE;

    static {
        instance = new MsgTypeConstants();
        AUDIO_TYPE = MsgTypeEnum.audio.getValue();
        VIDEO_TYPE = MsgTypeEnum.video.getValue();
        IMAGE_TYPE = MsgTypeEnum.image.getValue();
    }

    public final int getAudioType() {
        return AUDIO_TYPE;
    }

    /**
     * Static initializers run in textual order, so this is set after the static block. Nothing in
     * that block reads it, so the order has no effect.
     */
    public static final int TEXT_TYPE = MsgTypeEnum.text.getValue();

    public final int getImageType() {
        return IMAGE_TYPE;
    }

    public final int getTextType() {
        return TEXT_TYPE;
    }

    public final int getVideoType() {
        return VIDEO_TYPE;
    }
}
