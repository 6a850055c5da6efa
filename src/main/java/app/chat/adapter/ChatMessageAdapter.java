/*
 * Holds a chat's FLIMMessage list and binds each item to a holder made by ChatViewHolderFactory
 * for its view type. Before each bind, convert writes the adapter's shared state into the message:
 * the listeners, the bubble config, the receipt time, the remote user and the self-read time found
 * through sessionId. Messages come in through addMessages, prependNewMessages or appendMessage;
 * the first two skip any clientId already in the list. Loading older messages is driven by
 * getItemViewType, which asks the action listener once for messages before the first one;
 * setLoadState re-arms that request, and reset clears the session state and the list.
 */
package app.chat.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.db.user.ImUserInfo;
import com.dalnedex.tt.base.log.YFLog;

import app.env.AppEnv;

import app.chat.ui.BubbleConfig;
import app.chat.ui.ChatViewHolderFactory;

import app.chat.viewholder2.BaseChatMessageViewHolder;

import app.recycler.LifecycleRecyclerAdapter;

import chat.CurrentUser;

import chat.callback.MessageActionListener;
import chat.callback.MessageResendListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapter extends LifecycleRecyclerAdapter<FLIMMessage, BaseChatMessageViewHolder> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public MessageActionListener actionListener;
    public MessageResendListener messageStyle;
    public BubbleConfig messageProperties;
    /**
     * Together with loadRequested and noMoreHistory, this gates the request for older messages in
     * getItemViewType.
     */
    public boolean hasHistory;
    /**
     * Only increases through updateReceiptTime; reset sets it back to 0.
     */
    public long receiptTime;
    public UserInfo remoteUser;
    /**
     * Set once a request for older messages has been sent, so later scrolling does not repeat it;
     * cleared by setLoadState and reset.
     */
    public boolean loadRequested;
    public boolean noMoreHistory;
    /**
     * Key for looking up the session's ImUserInfo in convert; it stays empty until setSessionId is
     * called.
     */
    public String sessionId = "";
    public final ChatViewHolderFactory viewHolderFactory = new ChatViewHolderFactory();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ChatMessageAdapter() {
        super(new ArrayList<>());
    }

    public final void clearMessages() {
        setNewData(new ArrayList<>());
    }

    @Override
    protected void convert(BaseChatMessageViewHolder holder, FLIMMessage message) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(message, "data");
        // Position of the preceding message, excluding header rows.
        int previousPosition = (holder.getAdapterPosition() - 1) - getHeaderLayoutCount();
        // The first item has no previous message. For example, with one header row, holder
        // position 1 gives previousPosition -1, so null is passed.
        FLIMMessage previousMessage = previousPosition >= 0 ? getItemOrNull(previousPosition) : null;
        holder.setActionListener(this.actionListener);
        holder.setBindListener(this.messageStyle);
        BubbleConfig bubbleConfig = this.messageProperties;
        if (bubbleConfig != null) {
            holder.setProperties(bubbleConfig);
        }
        // These values are written into the message on every bind, so state set after the message
        // was added still reaches it.
        message.setReceiptTime(this.receiptTime);
        message.setRemoteUser(this.remoteUser);
        ImUserInfo info = CurrentUser.instance.findUserInfo(this.sessionId);
        if (info != null) {
            message.setLastMsgSelfReadTime(info.lastMsgSelfReadTime);
        }
        // A bind failure is rethrown while the app is in the foreground; in the background it is
        // only logged and the row keeps whatever it showed before.
        try {
            holder.bindMessage(message, previousMessage);
        } catch (Exception exc) {
            if (AppEnv.INSTANCE.isInForeground()) {
                throw exc;
            }
            YFLog.INSTANCE.error("ChatMessageAdapter", Intrinsics.stringPlus("bind data exception=", exc));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Notifies the listener once with the first message when position 3 is reached and more history can be loaded.
        if (position == 3 && this.hasHistory && !this.noMoreHistory && !this.loadRequested) {
            FLIMMessage firstMessage = getItemOrNull(0);
            if (firstMessage != null) {
                MessageActionListener messageActionListener = this.actionListener;
                if (messageActionListener != null) {
                    messageActionListener.onMessageRetry(firstMessage);
                }
                // Set only when a first message exists, so with an empty list the check runs again
                // at the next position 3.
                this.loadRequested = true;
            }
        }
        return super.getItemViewType(position);
    }

    public final void addMessages(List<FLIMMessage> messages) {
        Intrinsics.checkNotNullParameter(messages, "message");
        getItemCount();
        List<FLIMMessage> newMessages = new ArrayList<>();
        // Each incoming message is compared against every current item by clientId. For example,
        // existing {a, b} and incoming {b, c} adds only c. Incoming messages are not compared with
        // each other, and an empty list accepts the whole batch.
        if (getData().size() > 0) {
            for (FLIMMessage newMessage : messages) {
                boolean duplicate = false;
                for (FLIMMessage existing : CollectionsKt.toList(getData())) {
                    if (Intrinsics.areEqual(newMessage.getClientId(), existing.getClientId())) {
                        duplicate = true;
                    }
                }
                if (!duplicate) {
                    newMessages.add(newMessage);
                }
            }
        } else {
            newMessages.addAll(messages);
        }
        // The kept messages are added after the current items.
        addData(newMessages);
    }

    public final void setHasHistory(boolean hasHistory) {
        this.hasHistory = hasHistory;
    }

    public final void setActionListener(MessageActionListener messageActionListener) {
        this.actionListener = messageActionListener;
    }

    /**
     * Re-arms the history request; hasMore false stops further requests until reset.
     */
    public final void setLoadState(boolean hasMore) {
        this.loadRequested = false;
        this.noMoreHistory = !hasMore;
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setMessageProperties(BubbleConfig bubbleConfig) {
        Intrinsics.checkNotNullParameter(bubbleConfig, "messageProperties");
        this.messageProperties = bubbleConfig;
    }

    public final void setMessageStyle(MessageResendListener messageResendListener) {
        this.messageStyle = messageResendListener;
    }

    public final void prependNewMessages(List<FLIMMessage> messages) {
        Intrinsics.checkNotNullParameter(messages, "message");
        List<FLIMMessage> newMessages = new ArrayList<>();
        if (getData().size() > 0) {
            for (FLIMMessage newMessage : messages) {
                boolean duplicate = false;
                for (FLIMMessage existing : CollectionsKt.toList(getData())) {
                    if (Intrinsics.areEqual(newMessage.getClientId(), existing.getClientId())) {
                        duplicate = true;
                    }
                }
                if (!duplicate) {
                    newMessages.add(newMessage);
                }
            }
        } else {
            newMessages.addAll(messages);
        }
        // The kept messages are inserted at index 0 as one block, in their given order, ahead of
        // the current items.
        addData(0, newMessages);
    }

    public final void setRemoteUserInfo(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        YFLog.INSTANCE.info("ChatMessageAdapter", Intrinsics.stringPlus("setRemoteUserInfo size=" + getData().size() + ", info=", userInfo.getUid()));
        this.remoteUser = userInfo;
        // This updates only messages already in the list; messages added later get remoteUser when
        // convert binds them.
        for (FLIMMessage message : getData()) {
            message.updateRemoteUserInfo(userInfo);
        }
    }

    public final FLIMMessage findMessageByClientId(String clientId) {
        if (getItemCount() <= 0) {
            return null;
        }
        // Scans from the last item back to index 0 and returns the first match, which is the last
        // item with that clientId. It returns null when nothing matches; a null clientId matches
        // an item whose clientId is also null.
        int index = getData().size() - 1;
        if (-1 < index) {
            while (true) {
                int next = index - 1;
                if (TextUtils.equals(clientId, getData().get(index).getClientId())) {
                    return getData().get(index);
                }
                if (-1 >= next) {
                    break;
                }
                index = next;
            }
        }
        return null;
    }

    public final FLIMMessage getFirstMessage() {
        return (FLIMMessage) CollectionsKt.firstOrNull(getData());
    }

    public final FLIMMessage getLastMessage() {
        return (FLIMMessage) CollectionsKt.lastOrNull(getData());
    }

    public final int indexOfMessage(FLIMMessage message) {
        return getData().indexOf(message);
    }

    public final List<FLIMMessage> getMessages() {
        List<FLIMMessage> data = getData();
        Intrinsics.checkNotNullExpressionValue(data, "data");
        return data;
    }

    public final void updateMessageStatus(IMMessage imMessage) {
        Intrinsics.checkNotNullParameter(imMessage, "imMsg");
        // The IMMessage uuid is matched against the clientId; if no item has it, nothing changes.
        FLIMMessage message = findMessageByClientId(imMessage.getUuid());
        if (message != null) {
            message.updateMessageStatus(imMessage.getStatus());
        }
    }

    public final void removeMessage(FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        int indexOfMessage = indexOfMessage(message);
        // indexOf uses equals, so a message that is not in the list is ignored.
        if (indexOfMessage >= 0) {
            removeAt(indexOfMessage);
        }
    }

    /**
     * Listeners, bubble config and hasHistory are kept; only the session's data and paging flags
     * are cleared.
     */
    public final void reset() {
        this.remoteUser = null;
        this.sessionId = "";
        this.receiptTime = 0;
        this.loadRequested = false;
        this.noMoreHistory = false;
        clearMessages();
    }

    public final void appendMessage(FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The count taken before adding is the new item's position. For example, 5 items means the
        // insert is reported at index 5.
        int itemCount = getItemCount();
        addData(message);
        notifyItemInserted(itemCount);
    }

    public final void updateReceiptTime(long receiptTime) {
        // A time equal to or earlier than the stored one is ignored, so receipts never move
        // backwards.
        if (receiptTime > this.receiptTime) {
            this.receiptTime = receiptTime;
            for (FLIMMessage message : getData()) {
                message.updateReceiptTime(receiptTime);
            }
        }
    }

    @Override
    protected BaseChatMessageViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.viewHolderFactory.createViewHolder(parent, viewType);
    }
}
