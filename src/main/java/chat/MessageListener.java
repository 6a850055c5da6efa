/*
 * Callback contract for message events: batches loaded, batches received with an isFirstMsg flag,
 * single messages added, and point-status changes.
 */
package chat;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageListener {
    void onMessagesLoaded(@NotNull List<FLIMMessage> messages);
    void onMessagesReceived(@NotNull List<FLIMMessage> messages, boolean isFirstMsg);
    void onMessageAdded(@NotNull FLIMMessage msg);
    void onPointStatusChanged(@NotNull List<ImMsgPointStatus> pointStatuses);
}
