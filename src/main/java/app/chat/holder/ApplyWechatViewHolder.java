/*
 * Renders a request card for an ApplyWechatAttachment, with agree and reject buttons, and sends
 * the chosen answer to the server. The constructor saves the buttons' layout texts and the cancel
 * colour. On every bind, bindMessage restores them and re-enables both buttons, because a recycled
 * holder may still show another message's answered state. A click calls handleApply with 1 for
 * agree or 0 for reject, which posts a PointStatusRequest for the message's remote user through
 * HttpMaster. The callbacks toast the outcome and lock the buttons, but they touch the views only
 * while the holder still shows the same message.
 */
package app.chat.holder;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.viewholder2.BaseChatMessageViewHolder;

import app.text2.StringExtKt;

import app.util2.ResourceUtils;

import app.viewutil.ViewUtilsKt;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.im.attachment.ApplyWechatAttachment;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatVhApplyWechatBinding;

import callback.HttpCallback;

import imstatus.PointStatusRequest;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils2;

public final class ApplyWechatViewHolder extends BaseChatMessageViewHolder {

    public final ChatVhApplyWechatBinding binding;

    /**
     * Read in the constructor, before any bind or response can change the buttons, so they keep
     * the layout's original values.
     */
    private final CharSequence defaultOkText;
    private final CharSequence defaultCancelText;
    private final ColorStateList defaultCancelTextColors;

    public ApplyWechatViewHolder(ChatVhApplyWechatBinding vb, int userType) {
        super(vb.getRoot(),userType);
        this.binding = vb;
        this.defaultOkText = vb.tvButtonOk.getText();
        this.defaultCancelText = vb.tvButtonCancel.getText();
        this.defaultCancelTextColors = vb.tvButtonCancel.getTextColors();
        YFImageView ivTipsBg = vb.ivTipsBg;
        Intrinsics.checkNotNullExpressionValue(ivTipsBg, "vb.ivTipsBg");
        bindActionListeners(ivTipsBg);
    }

    @Override
    public void bindMessage(FLIMMessage data, FLIMMessage previousData) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.bindMessage(data, previousData);

        ApplyWechatAttachment attachment = getAttachment(data);
        if (attachment == null) {
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "vb.root");
            ViewUtilsKt.setVisibleIf(root,false);
            return;
        }
        ViewUtilsKt.setVisibleIf(binding.getRoot(), true);
        // Undoes any answered state (changed label, disabled buttons, grey cancel text) left by a
        // previous message bound to this holder.
        binding.tvButtonOk.setText(defaultOkText);
        binding.tvButtonCancel.setText(defaultCancelText);
        binding.tvButtonCancel.setTextColor(defaultCancelTextColors);
        binding.tvButtonOk.setEnabled(true);
        binding.tvButtonCancel.setEnabled(true);

        if (StringExtKt.isNotBlankText(attachment.getTitle())) {
            binding.tvTitle.setText(attachment.getTitle());
        } else {
            binding.tvTitle.setText("");
        }
        // Both listeners are set on each bind, and they act on whatever message the holder holds
        // when clicked.
        binding.tvButtonOk.setOnClickListener(View -> onAgreeClick(ApplyWechatViewHolder.this, View));
        binding.tvButtonCancel.setOnClickListener(View -> onRejectClick(ApplyWechatViewHolder.this,View));

    }

    public final ChatVhApplyWechatBinding getBinding() {
        return this.binding;
    }

    public static final void onAgreeClick(ApplyWechatViewHolder holder, View v) {
        holder.handleApply(1);
    }

    public static final void onRejectClick(ApplyWechatViewHolder holder,View v) {
        holder.handleApply(0);
    }

    /**
     * The user id comes from the bound message's remote user. A missing message, a missing remote
     * user or a uid of 0 all give 0. In that case an error toast is shown and no request is sent.
     */
    public final void handleApply(int status) {
        FLIMMessage message = getMessage();
        long userId = 0;
        if (message != null) {
            UserInfo remoteUser = message.getRemoteUser();
            userId = remoteUser != null ? remoteUser.getUid() : 0;
        }
        if (userId == 0) {
            ToastUtils2.showTextDefault(ToastUtils2.instance, "用户信息异常", 0, 0L, 0, 0, 30, null);
            return;
        }

        // The message is captured here, at send time, so the callbacks can tell whether the holder
        // was rebound before the reply came back.
        PointStatusRequest request = new PointStatusRequest(userId,status);
        HttpMaster.INSTANCE.request(request,new HttpCallback<Object>(){
            @Override
            public void onSuccess(DataFrom from, Object result) {
                YFLog.INSTANCE.debug("seedApplyResponse onSuccess");
                // Reference comparison. Example: the user taps agree on message A, then scrolls so
                // the holder is rebound to message B. onSuccess finds getMessage() is B, so
                // current is false: the toast still appears, but B's buttons are left as they are.
                boolean current = getMessage() == message;
                if (status == 1) {
                    ToastUtils2.showTextDefault(ToastUtils2.instance, "已同意", 0, 0L, 0, 0, 30, null);
                    if (current) getBinding().tvButtonOk.setText("已同意");
                } else {
                    ToastUtils2.showTextDefault(ToastUtils2.instance, "已拒绝", 0, 0L, 0, 0, 30, null);
                    if (current) getBinding().tvButtonCancel.setText("已拒绝");
                }
                // Only the clicked button's label changes; both buttons are then disabled and the
                // cancel text greyed.
                if (!current) return;
                getBinding().tvButtonOk.setEnabled(false);
                getBinding().tvButtonCancel.setEnabled(false);
                getBinding().tvButtonCancel.setTextColor(ResourceUtils.getColor(R.color.third_text_color));
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                YFLog.INSTANCE.debug("seedApplyResponse onFail");
                // With a null error no toast is shown, yet the buttons are still locked below.
                if (error != null) {
                    if (StringExtKt.isNotBlankText(error.message)) {
                        ToastUtils2.showTextDefault(ToastUtils2.instance, error.message, 0, 0L, 0, 0, 30, null);
                    } else {
                        ToastUtils2.showTextDefault(ToastUtils2.instance, "处理失败，请稍后再试", 0, 0L, 0, 0, 30, null);
                    }
                }
                // On failure the buttons are locked the same way as on success, while their labels
                // keep the layout texts.
                if (getMessage() != message) return;
                getBinding().tvButtonOk.setEnabled(false);
                getBinding().tvButtonCancel.setEnabled(false);
                getBinding().tvButtonCancel.setTextColor(ResourceUtils.getColor(R.color.third_text_color));
            }
        });
    }
}
