/*
 * Decides which actions a chat message's menu offers and builds MenuItems whose callbacks forward
 * the message to a MessageActionListener. buildActions reads status, type and direction from the
 * wrapped NIM message. The recall check also needs the mix API service's configured time limit and
 * the server clock. Callbacks do nothing when no listener is set.
 */
package chatmenu;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.mix.api.IMixApiService;

import java.util.ArrayList;
import java.util.List;

import utils.ServerClock;

import service.ServiceLocator;

public class MessageActionProvider {

    public MessageActionListener listener;

    public final MenuItem createCopyAction(FLIMMessage bean) {
        return new MenuItem(R.string.chat_message_action_copy, R.drawable.vector_message_copy,
                () -> handleCopy(bean));
    }

    public final MenuItem createDeleteAction(FLIMMessage bean) {
        return new MenuItem(R.string.chat_message_action_delete, R.drawable.vector_message_delete,
                () -> handleDelete(bean));
    }

    public final MenuItem createRecallAction(FLIMMessage bean) {
        return new MenuItem(R.string.chat_message_action_recall, R.drawable.vector_message_recall,
                () -> handleRecall(bean));
    }

    /**
     * Each handler checks the listener at click time, so a listener set after the items were built
     * is still used.
     */
    private void handleRecall(FLIMMessage message) {
        if (listener != null) {
            listener.onRecall(message);
        }
    }

    private void handleDelete(FLIMMessage message) {
        if (listener != null) {
            listener.onDelete(message);
        }
    }

    private void handleCopy(FLIMMessage message) {
        if (listener != null) {
            listener.onCopy(message);
        }
    }

    /**
     * Order is copy, delete, recall. Failed or sending messages stop after copy and delete; any
     * other status always gets delete, and copy is offered only for text messages.
     */
    public List<MenuItem> buildActions(FLIMMessage bean) {
        List<MenuItem> menuItems = new ArrayList<>();
        NIMMessage message = bean.getNimMessage();
        MsgStatusEnum status = message.getStatus();
        MsgTypeEnum type = message.getMsgType();

        // 1. 消息失败/发送中 -> [复制,删除]（复制仅限文本）
        if (status == MsgStatusEnum.fail || status == MsgStatusEnum.sending) {
            if (type == MsgTypeEnum.text) {
                menuItems.add(createCopyAction(bean));
            }
            menuItems.add(createDeleteAction(bean));
            return menuItems;
        }

        // 2. 其他状态 -> [复制,删除,撤回]（复制仅限文本）
        if (type == MsgTypeEnum.text) {
            menuItems.add(createCopyAction(bean));
        }

        if (type == MsgTypeEnum.audio) {
        }

        // 删除
        menuItems.add(createDeleteAction(bean));

        // 在配置的时间内发送成功的消息可以撤回
        if (message.getDirect() == MsgDirectionEnum.Out && bean.isSupportRevoke()
                && status == MsgStatusEnum.success) {
            // Recall is left out when the service is not registered.
            IMixApiService mixApiService = ServiceLocator.get(IMixApiService.class);
            if (mixApiService != null) {
                // The limit is in seconds, and multiplying by 1000L in long arithmetic keeps the
                // millisecond bound from overflowing int. For example, a limit of 120 allows
                // recall while fewer than 120000 ms have passed on the server clock since the
                // message time.
                int revokeMessageTime = mixApiService.getAppConfig().getImMessageRevokeTime();
                long createTime = message.getTime();
                //发送者消息撤回限定时间: 不可超过最大时间段
                if (ServerClock.INSTANCE.getServerTime() - createTime < revokeMessageTime * 1000L) {
                    menuItems.add(createRecallAction(bean));
                }
            }
        }
        return menuItems;
    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }
}
