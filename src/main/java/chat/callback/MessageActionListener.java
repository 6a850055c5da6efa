package chat.callback;

import android.view.View;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;

/**
 * 消息动作监听器
 */
public interface MessageActionListener {
    /**
     * 点击消息内容
     *
     * @param v 被点击的View
     */
    void onContentClick(View v);

    /**
     * 长按消息内容
     *
     * @param v   被长按的View
     * @param msg 长按的消息
     */
    void onContentLongClick(View v, FLIMMessage msg);

    /**
     * 点击消息头像
     *
     * @param v   被点击的View（头像）
     * @param msg 消息对象
     */
    void onAvatarClick(View v, FLIMMessage msg);

    /**
     * 子动作点击
     *
     * @param v          被点击的View
     * @param actionType 动作类型
     * @param msg        消息对象
     */
    void onSubActionClick(View v, int actionType, FLIMMessage msg);

    /**
     * 消息发送重试
     *
     * @param msg 消息对象
     */
    void onMessageRetry(FLIMMessage msg);

    /**
     * 消息长按
     *
     * @param v   被长按的View
     * @param msg 消息对象
     * @return 是否已处理长按事件
     */
    boolean onMessageLongPress(View v, FLIMMessage msg);

    /**
     * 消息头像长按
     *
     * @param v   被长按的View（头像）
     * @param msg 消息对象
     */
    void onAvatarLongPress(View v, FLIMMessage msg);
}
