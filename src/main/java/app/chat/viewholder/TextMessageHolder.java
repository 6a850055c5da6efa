/*
 * Chat row view holder that inflates a text layout into the base container. On bind it restyles
 * notification messages and hides the whole row for any other attachment type.
 */
package app.chat.viewholder;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.viewholder2.ChatBaseMessageViewHolder;

import app.viewutil.ViewUtilsKt;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachmentWithExtension;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding;
import com.dalnedex.tt.message.databinding.ChatVhTextBinding;

public final class TextMessageHolder extends ChatBaseMessageViewHolder {
    /**
     * Null until initContainer runs, so bindMessage depends on that call having happened first.
     */
    private ChatVhTextBinding viewBinding;

    public TextMessageHolder(ChatVhBaseMessageBinding chatVhBaseMessageBinding, int viewType) {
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
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        // The check reads the raw NIM attachment; a message with no attachment fails instanceof
        // and falls to the hiding branch.
        if (attachment instanceof NotificationAttachmentWithExtension) {
            // Notifications are shown as small gray text
            ChatVhTextBinding textBinding = this.viewBinding;
            textBinding.messageText.setTextColor(-6710887);
            textBinding.messageText.setTextSize(12.0f);
            return;
        }
        ConstraintLayout constraintLayout = getBinding().getRoot();
        // This hides baseRoot, the entire row and not only the text, so non-notification messages
        // are not shown.
        ViewUtilsKt.setGone(constraintLayout); 
    }

    @Override 
    public boolean showSenderInfo() {
        // Sender details are suppressed for every message in this holder.
        return false;
    }
}
