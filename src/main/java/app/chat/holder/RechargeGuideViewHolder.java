/*
 * Binds a recharge reminder card from a RechargeRemindAttachment. bindMessage reads the attachment
 * straight from the NIM message and turns a missing attachment, title or subtitle into empty text
 * before setting the title and subtitle. When both are non-empty, it shows the button and subtitle
 * and sets the card background. Otherwise it only makes the subtitle invisible.
 */
package app.chat.holder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.RechargeRemindAttachment;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatVhBalanceRechargeGuideBinding;

import app.chat.viewholder2.BaseChatMessageViewHolder;

import app.text2.StringExtKt;

import app.viewutil.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeGuideViewHolder extends BaseChatMessageViewHolder {
    public ChatVhBalanceRechargeGuideBinding binding;

    public RechargeGuideViewHolder(ChatVhBalanceRechargeGuideBinding vb, int type) {
        super(vb.getRoot(),type);
        this.binding = vb;
        YFImageView ivBg = vb.ivBg;
        Intrinsics.checkNotNullExpressionValue(ivBg, "vb.ivBg");
        // ivBg is the view the base class's action listeners attach to.
        bindActionListeners(ivBg);
    }

    @Override
    public void bindMessage(FLIMMessage data, FLIMMessage previousData) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.bindMessage(data, previousData);

        MsgAttachment rawAttachment = data.getNimMessage().getAttachment();
        // A null attachment or one of another type gives null here instead of a
        // ClassCastException.
        RechargeRemindAttachment attachment = rawAttachment instanceof RechargeRemindAttachment ? (RechargeRemindAttachment) rawAttachment : null;
        CharSequence sub = "";
        String sTitle = attachment != null ? attachment.getTitle() : null;
        if(sTitle == null) sTitle = "";
        if (attachment != null) {
            CharSequence subTitle = attachment.getSubTitle();
            if (subTitle != null) sub = subTitle;
        }

        binding.tvSubTitle.setText(sub);

        if (StringExtKt.isNotBlankText(sTitle)) {
            binding.tvTitle.setText(sTitle);
        } else {
            binding.tvTitle.setText("");
        }

        // Checks length, not blankness, so a whitespace-only title counts as present here even
        // though it is shown as empty above.
        if (sTitle.length() != 0 && sub.length() != 0) {
            ViewUtilsKt.setVisible(binding.tvButton);
            ViewUtilsKt.setVisible(binding.tvSubTitle);
            binding.ivBg.setImageResource(R.drawable.chat_guide_card_bg);
            return;
        }

        // This path does not hide tvButton or reset the background, so a reused holder keeps
        // whatever an earlier full bind set.
        ViewUtilsKt.setInvisible(binding.tvSubTitle);
    }
}
