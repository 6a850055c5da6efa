/*
 * Renders a remind-style card. After the base class binds the message, the holder reads the IM
 * message's attachment. When that attachment is a CustomRemindAttachment, it fills the content,
 * the button text and an optional subtitle.
 */
package app.chat.holder;

import android.text.Html;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.CustomRemindAttachment;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.message.databinding.ChatVhGuideCardBinding;

import app.chat.viewholder2.BaseChatMessageViewHolder;
import app.viewutil.ViewUtilsKt;

public final class GuideCardHolder extends BaseChatMessageViewHolder {
    public final ChatVhGuideCardBinding binding;

    public GuideCardHolder(ChatVhGuideCardBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;
        // The background image is handed to bindActionListeners, so it is the view registered for
        // card actions.
        bindActionListeners(vb.ivBg);
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage prev) {
        super.bindMessage(message, prev);
        //attachment
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        CustomRemindAttachment remindAttachment = attachment instanceof CustomRemindAttachment ? (CustomRemindAttachment) attachment : null;
        // Any other attachment type, or none, returns before the text views are touched.
        if (remindAttachment == null) {
            return;
        }

        // The content is parsed as HTML, so markup in it is rendered rather than shown as text.
        binding.tvContent.setText(Html.fromHtml(remindAttachment.getContent()));
        binding.tvButton.setText(remindAttachment.getButton());
        // The subtitle is hidden when it is null or empty. Visibility is set in both branches, so
        // a state from a previous bind never carries over.
        boolean setGone = remindAttachment.getSubTitle() == null || remindAttachment.getSubTitle().length() == 0;
        if (setGone) {
            ViewUtilsKt.setGone(binding.tvSubTitle);
        }else{
            ViewUtilsKt.setVisible(binding.tvSubTitle);
            binding.tvSubTitle.setText(remindAttachment.getSubTitle());
        }
    }

}
