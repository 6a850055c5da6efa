/*
 * Shows a fixed video-chat guide card with no message-specific content. The constructor hands the
 * tips background to bindActionListeners, and bindMessage adds nothing beyond the base class
 * binding.
 */
package app.chat.holder;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.message.databinding.ChatVhVideoChatGuideBinding;

import app.chat.viewholder2.BaseChatMessageViewHolder;

public final class VideoChatGuideHolder extends BaseChatMessageViewHolder {
    public final ChatVhVideoChatGuideBinding binding;

    public VideoChatGuideHolder(ChatVhVideoChatGuideBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;
        bindActionListeners(vb.tipsBackground);
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage prev) {
        super.bindMessage(message, prev);
    }

}
