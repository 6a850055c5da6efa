/*
 * Binds a placeholder for messages with no dedicated view. After the base binding, only the time
 * label is filled, and the previous message is passed along to bindTime as well.
 */
package app.chat.holder;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.message.databinding.ChatVhUnSupportBinding;

import app.chat.viewholder2.BaseChatMessageViewHolder;

public final class UnSupportHolder extends BaseChatMessageViewHolder {
    public ChatVhUnSupportBinding binding;

    public UnSupportHolder(ChatVhUnSupportBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        this.binding = vb;
    }

    @Override
    public void bindMessage(FLIMMessage self, FLIMMessage prev) {
        super.bindMessage(self, prev);

        bindTime(binding.time, self, prev);
    }
}
