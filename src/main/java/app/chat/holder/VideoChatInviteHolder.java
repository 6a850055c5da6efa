/*
 * Renders a call-invite card from a CallInviteAttachment. Each bind resets the background image
 * and hides the whole card when no attachment is found. Otherwise it shows the card with the
 * notification's HTML title and expense text.
 */
package app.chat.holder;

import android.text.Html;

import com.dalnedex.tt.appbase.biz.im.attachment.CallInviteAttachment;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatVhVideoChatInviteBinding;

import app.chat.viewholder2.BaseChatMessageViewHolder;
import app.viewutil.ViewUtilsKt;

public final class VideoChatInviteHolder extends BaseChatMessageViewHolder {
    public final ChatVhVideoChatInviteBinding binding;

    public VideoChatInviteHolder(ChatVhVideoChatInviteBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;
        bindActionListeners(vb.tipsBackground);
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage prev) {
        super.bindMessage(message, prev);

        binding.tipsBackground.setImageResource(R.drawable.chat_common_card_bg);

        CallInviteAttachment callInviteAttachment = getAttachment(message);
        if (callInviteAttachment == null) {
            // Root visibility is set in both branches, so a holder reused across messages shows or
            // hides the card according to the current message only.
            ViewUtilsKt.setVisibleIf(binding.getRoot(), false);
            return;
        }
        ViewUtilsKt.setVisibleIf(binding.getRoot(), true);

        ImCustomNtfContent imCustomNtfContent = callInviteAttachment.getImCustomNtfContent();

        // The notification message is parsed as HTML, while the expense is set as given.
        binding.title.setText(Html.fromHtml(imCustomNtfContent.getMessage()));
        binding.expense.setText(imCustomNtfContent.getExpense());
    }
}
