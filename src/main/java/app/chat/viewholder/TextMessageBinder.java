/*
 * Chat view holder for plain text. It inflates a text layout into the base container, picks a text
 * color by message direction, and renders the message content with emoji through EmojiRenderer.
 */
package app.chat.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import app.chat.viewholder2.ChatBaseMessageViewHolder;

import emoji.EmojiRenderer;

import app.util2.ResourceUtils;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding;
import com.dalnedex.tt.message.databinding.ChatVhTextBinding;

public final class TextMessageBinder extends ChatBaseMessageViewHolder {
    private ChatVhTextBinding viewBinding;

    public TextMessageBinder(ChatVhBaseMessageBinding chatVhBaseMessageBinding, int viewType) {
        super(chatVhBaseMessageBinding, viewType);
    }

    @Override
    public void initContainer(ViewGroup container) {
        ChatVhTextBinding inflate = ChatVhTextBinding.inflate(getInflater(), container, true);
        this.viewBinding = inflate;
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage knownMessage) {
        super.bindMessage(message, knownMessage);
        ChatVhTextBinding vb;
        // Both branches set a color on every bind, so a recycled holder never keeps the previous
        // message's color.
        if (isIncoming(message)) {
            vb = this.viewBinding;
            vb.messageText.setTextColor(ResourceUtils.getColor(R.color.primary_text_color));
        } else {
            vb = this.viewBinding;
            vb.messageText.setTextColor(Color.parseColor("#FFFFFF"));
        }
        ChatVhTextBinding chatVhTextBinding = this.viewBinding;
        Context context = chatVhTextBinding.getRoot().getContext();
        // Content comes from the underlying NIM message, and the view's own context is passed for
        // rendering.
        EmojiRenderer.render(context, chatVhTextBinding.messageText, message.getNimMessage().getContent());
    }

    @Override
    public boolean isSendingProgressVisible() {
        // Sending progress is hidden for every text message in this holder.
        return false;
    }
}
