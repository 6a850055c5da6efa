package com.dalnedex.tt.message.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.message.chat.ui.message.ChatMessageListView;
import com.dalnedex.tt.message.databinding.ChatContentViewBinding;

import java.util.List;

import pay.client.IMMessageFactory;

import chat.callback.MessageActionListener;
import chat.callback.MessageBatchListener;
import chat.callback.MessageResendListener;

/**
 * Hosts the chat message list and a single notification strip, tvNotification. Both the offline
 * notice and the typing indicator use that strip, so whichever of them was called last decides
 * what it shows.
 */
public final class ChatContentView extends FrameLayout {
    public static final Companion Companion = new Companion();
    public ChatContentListener listener;
    public String mChatImId;
    public String mLastChatImId;
    public final ChatContentViewBinding binding;

    public interface ChatContentListener {
        void onListEvent();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public ChatContentView(Context context) {
        super(context);
        // Both ids start as "" so their getters return non-null until a caller passes null to a
        // setter.
        this.mChatImId = "";
        this.mLastChatImId = "";
        LayoutInflater from = LayoutInflater.from(getContext());
        ChatContentViewBinding viewBinding = ChatContentViewBinding.inflate(from, this);
        this.binding = viewBinding;
        // Only onUserAction reaches the outer listener; onTouch is ignored. The listener is read
        // when the event fires, so setMListener can be called after construction.
        viewBinding.messageView.setOnListViewEventListener(new ChatMessageListView.ChatMessageListViewListener() {

            @Override
            public void onUserAction() {
                ChatContentListener listener = ChatContentView.this.getMListener();
                if (listener != null) {
                    listener.onListEvent();
                }
            }

            @Override
            public void onTouch() {
            }
        });
    }

    public ChatContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mChatImId = "";
        this.mLastChatImId = "";
        LayoutInflater from = LayoutInflater.from(getContext());
        ChatContentViewBinding viewBinding = ChatContentViewBinding.inflate(from, this);
        this.binding = viewBinding;
        viewBinding.messageView.setOnListViewEventListener(new ChatMessageListView.ChatMessageListViewListener() {

            @Override
            public void onUserAction() {
                ChatContentListener listener = ChatContentView.this.getMListener();
                if (listener != null) {
                    listener.onListEvent();
                }
            }

            @Override
            public void onTouch() {
            }
        });
    }

    public ChatContentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mChatImId = "";
        this.mLastChatImId = "";
        LayoutInflater from = LayoutInflater.from(getContext());
        ChatContentViewBinding viewBinding = ChatContentViewBinding.inflate(from, this);
        this.binding = viewBinding;
        viewBinding.messageView.setOnListViewEventListener(new ChatMessageListView.ChatMessageListViewListener() {

            @Override
            public void onUserAction() {
                ChatContentListener listener = ChatContentView.this.getMListener();
                if (listener != null) {
                    listener.onListEvent();
                }
            }

            @Override
            public void onTouch() {
            }
        });
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.binding.messageView.addChatUserInfoCard(userInfo);
    }

    public final void appendMessages(List<FLIMMessage> messageList) {
        this.binding.messageView.loadMessages(messageList);
    }

    public final void addMessage(FLIMMessage message) {
        this.binding.messageView.addMessage(message);
    }

    public final void setMessages(List<FLIMMessage> messageList) {
        this.binding.messageView.addMessages(messageList);
    }

    public final void removeMessage(FLIMMessage message) {
        this.binding.messageView.removeMessage(message);
    }

    public final void clearMessages() {
        this.binding.messageView.hideUserInfoCard();
    }

    public final FLIMMessage getLastMsg() {
        return this.binding.messageView.getLastMsg();
    }

    public final String getMChatImId() {
        return this.mChatImId;
    }

    public final String getMLastChatImId() {
        return this.mLastChatImId;
    }

    public final ChatContentListener getMListener() {
        return this.listener;
    }

    public final ChatMessageListView getMessageListView() {
        ChatMessageListView messageListView = this.binding.messageView;
        return messageListView;
    }

    // Replaces the newest message with the given server id by a generated one at the same position.
    public final void replaceMessageByServerId(long serverId, boolean isRight) {
        // Scans from the end of the adapter list and stops at the first server id match, so at
        // most one message is replaced. The replacement goes in at the index the old one held:
        // with 5 items and a match at index 3, index 3 is removed and the new message is inserted
        // at 3. If nothing matches, the list is left as it is. Every adapter item must be an
        // FLIMMessage or the cast throws.
        for (int size = this.binding.messageView.getMessageAdapter().getData().size() - 1; -1 < size; size--) {
            FLIMMessage message = this.binding.messageView.getMessageAdapter().getData().get(size);
            if (message.getServerId() == serverId) {
                this.binding.messageView.removeMessage(message);
                // Built with the current mChatImId, so setImId must already point at this chat.
                this.binding.messageView.insertMessageAt(IMMessageFactory.INSTANCE.createRevokeTip(this.mChatImId, isRight), size);
                return;
            }
        }
    }

    public final void refreshList() {
        this.binding.messageView.scrollToBottom();
    }

    public final void scrollToBottomLater() {
        // Posting defers the scroll to a later pass of the view's message queue, so messages added
        // just before this call are counted in the target position.
        this.binding.messageView.post(() -> scrollToBottom(this));
    }

    public final void updateMessage(FLIMMessage message) {
        this.binding.messageView.updateMessage(message);
    }

    public final void setImId(String imId) {
        // The outgoing id is kept in mLastChatImId before it is overwritten.
        this.mLastChatImId = this.mChatImId;
        this.mChatImId = imId;
        this.binding.messageView.setImId(imId);
    }

    public final void setItemClickListener(MessageActionListener itemClickListener) {
        this.binding.messageView.setItemClickListener(itemClickListener);
    }

    public final void setLoadHandler(MessageBatchListener loadHandler) {
        this.binding.messageView.setLoadHandler(loadHandler);
    }

    public final void setLoadHistoryComplete(boolean isLoadHistoryComplete) {
        this.binding.messageView.setLoadHistoryComplete(isLoadHistoryComplete);
    }

    public final void setMChatImId(String chatImId) {
        this.mChatImId = chatImId;
    }

    public final void setMLastChatImId(String lastChatImId) {
        this.mLastChatImId = lastChatImId;
    }

    public final void setMListener(ChatContentListener chatContentListener) {
        this.listener = chatContentListener;
    }

    public final void setMessageReader(MessageResendListener messageReader) {
        this.binding.messageView.setMessageReader(messageReader);
    }

    /**
     * Clears the strip even if it was showing the typing indicator; offline, it shows the
     * network-unavailable notice in its own style.
     */
    public final void setNetWorkState(boolean isAvailable) {
        if (isAvailable) {
            this.binding.tvNotification.setVisibility(View.GONE);
            return;
        }
        this.binding.tvNotification.setVisibility(View.VISIBLE);
        this.binding.tvNotification.setTextSize(14.0f);
        this.binding.tvNotification.setTextColor(-239254);
        this.binding.tvNotification.setBackgroundColor(-72730);
        this.binding.tvNotification.setText(com.dalnedex.tt.message.R.string.str_error_network_invalid);
    }

    /**
     * Hiding also clears the offline notice if that was being shown.
     */
    public final void setTypeState(boolean isTyping) {
        if (isTyping) {
            this.binding.tvNotification.setVisibility(View.VISIBLE);
            this.binding.tvNotification.setTextColor(-13421773);
            this.binding.tvNotification.setBackgroundResource(com.dalnedex.tt.message.R.color.white);
            this.binding.tvNotification.setTextSize(10.0f);
            this.binding.tvNotification.setText(com.dalnedex.tt.message.R.string.chat_message_is_typing);
            return;
        }
        this.binding.tvNotification.setVisibility(View.GONE);
    }

    /**
     * Static so the posted lambda can call it with the view. It targets the last index, messageNum
     * - 1, which is -1 when the list is empty.
     */
    public static final void scrollToBottom(ChatContentView chatContentView) {
        ChatMessageListView chatMessageListView = chatContentView.binding.messageView;
        chatMessageListView.smoothScrollToPosition(chatMessageListView.getMessageNum() - 1);
    }
}
