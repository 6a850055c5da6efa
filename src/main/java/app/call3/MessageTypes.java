/*
 * Exposes the IM SDK's text, image, audio, video and notification type codes as interface
 * constants.
 */
package app.call3;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public interface MessageTypes {

    int TEXT_TYPE = MsgTypeEnum.text.getValue();
    int IMAGE_TYPE = MsgTypeEnum.image.getValue();
    int AUDIO_TYPE = MsgTypeEnum.audio.getValue();
    int VIDEO_TYPE = MsgTypeEnum.video.getValue();
    int NOTIFICATION_TYPE = MsgTypeEnum.notification.getValue();
}
