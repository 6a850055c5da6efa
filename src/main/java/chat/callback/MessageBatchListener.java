package chat.callback;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;

import java.util.List;

/**
 * 消息批量操作监听器
 */
public interface MessageBatchListener {
    /**
     * 消息选中
     *
     * @param msgList 选中的消息列表
     */
    void onMessagesSelected(List<FLIMMessage> msgList);

    /**
     * 消息删除回调
     *
     * @param msg 被删除的消息
     */
    void onMessageDeleted(FLIMMessage msg);
}
