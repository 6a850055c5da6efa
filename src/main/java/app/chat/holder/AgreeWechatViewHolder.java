/*
 * Renders a chat card for an AgreeWechatAttachment. bindMessage hides the whole card when the
 * message carries no such attachment. Otherwise it shows the card, fills the title and the
 * getWechat value, and wires the copy button. The copy handler reads the value back from the
 * displayed text view, so it copies exactly what the user sees, then shows a toast.
 */
package app.chat.holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.viewholder2.BaseChatMessageViewHolder;

import app.env.AppEnv;

import app.text2.StringExtKt;

import app.util2.ClipboardHelper;

import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.im.attachment.AgreeWechatAttachment;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.message.databinding.ChatVhAgreeWechatBinding;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils2;

public final class AgreeWechatViewHolder extends BaseChatMessageViewHolder {

    public final ChatVhAgreeWechatBinding binding;

    public AgreeWechatViewHolder(ChatVhAgreeWechatBinding vb, int userType) {
        super(vb.getRoot(),userType);
        this.binding = vb;
        // The tip background image goes to the base class's bindActionListeners, so that view is
        // the one those listeners attach to.
        YFImageView ivTipsBg = vb.ivTipsBg;
        Intrinsics.checkNotNullExpressionValue(ivTipsBg, "vb.ivTipsBg");
        bindActionListeners(ivTipsBg);
    }

    @Override
    public void bindMessage(FLIMMessage data, FLIMMessage previousData) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.bindMessage(data, previousData);

        AgreeWechatAttachment attachment = getAttachment(data);
        if (attachment == null) {
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "vb.root");
            // Hiding, rather than just returning, keeps a recycled holder from still showing a
            // card from an earlier message.
            ViewUtilsKt.setVisibleIf(root,false);
            return;
        }
        // Visibility has to be restored here because an earlier bind with no attachment may have
        // hidden this same holder.
        ViewUtilsKt.setVisibleIf(binding.getRoot(), true);
        // A blank title or value is shown as empty, so a reused holder does not keep the last one.
        if (StringExtKt.isNotBlankText(attachment.getTitle()))
            binding.tvTitle.setText(attachment.getTitle());
        else
            binding.tvTitle.setText("");
        if (StringExtKt.isNotBlankText(attachment.getWechat())) {
            binding.tvExpense.setText(attachment.getWechat());
        } else {
            binding.tvExpense.setText("");
        }

        // The listener is set again on each bind, and the handler reads the binding only at click
        // time.
        binding.tbButtonCopy.setOnClickListener(View -> onCopyClick(this,View));
    }

    /**
     * Copies tvExpense's current text, so a blank value copies an empty string.
     */
    public static final void onCopyClick(AgreeWechatViewHolder holder, View v) {
        AppEnv appEnv = AppEnv.INSTANCE;
        ClipboardHelper clp = ClipboardHelper.create(appEnv.getAppContext());
        clp.copyText(holder.binding.tvExpense.getText());
        ToastUtils2.showTextDefault(ToastUtils2.instance, "已复制", 0, 0L, 0, 0, 30, null);
    }
}
