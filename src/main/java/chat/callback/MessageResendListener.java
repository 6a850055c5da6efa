package chat.callback;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;

/**
 * 消息发送重试监听器
 */
public interface MessageResendListener {
    /**
     * 消息重发回调
     *
     * @param msg 需要重发的消息
     */
    void onMessageResend(FLIMMessage msg);
}
