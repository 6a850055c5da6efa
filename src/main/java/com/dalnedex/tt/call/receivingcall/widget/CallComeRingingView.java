/*
 * Content of the ringing screen: caller avatar, intimacy avatar, name with age, answer cost and
 * two button rows. setData fills these from a CallParam and, by call type, shows either the video
 * row or the audio row. setDelegate gives the same CallActionDelegate to both rows, so whichever
 * row is visible forwards taps to the activity. getView returns this view itself, which the
 * activity also uses as its status-bar root.
 */
package com.dalnedex.tt.call.receivingcall.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.call5.CallActionDelegate;
import app.call5.IncomingCallView;
import app.util2.ResourceUtils;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.ReceivingCallViewBinding;
import com.dalnedex.tt.user.api.IUserApiService;

import image.ImageLoader2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import service.ServiceLocator;

@SuppressLint("UseCompatLoadingForDrawables")
public final class CallComeRingingView extends ConstraintLayout implements IncomingCallView {
    public static final CallComeRingingViewCompanion Companion = new CallComeRingingViewCompanion(null);
    /**
     * Created with this as parent, so the layout's views are children of this view.
     */
    public final ReceivingCallViewBinding binding;

    public CallComeRingingView(Context context) {
        super(context);
        this.binding = ReceivingCallViewBinding.inflate(LayoutInflater.from(this.getContext()), this);
        this.setBackgroundColor(-10066330);
    }

    @Override
    public void setData(CallParam callParam) {
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        // setData expects non-null user info; every access below reads it without a check.
        this.binding.intimacyAvatarLayout.setRemoteUser(callParam.getUserInfo());
        YFImageView avatarView = this.binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarView, "vb.ivAvatar");
        String avatar = callParam.getUserInfo().getAvatar();
        ImageLoader2.display$default(avatarView, avatar, R.drawable.shape_image_default_bg, null, 4, null);
        // A callCharges of 1 shows the free-answer text; any other value shows the receiver's
        // expense text from callParam.
        if (callParam.getCallCharges() == 1) {
            this.binding.expense.setText(ResourceUtils.getString(R.string.call_free_answer));
        } else {
            this.binding.expense.setText(callParam.getReceiverExpense());
        }
        TextView nameView = this.binding.callName;
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        String userRemark;
        // The name falls back to an empty string when no IUserApiService is registered or it
        // returns null, so the format below always gets a non-null name.
        if (service == null
                || (userRemark = service.getUserRemark(callParam.getUserInfo().getUid(), callParam.getUserInfo().getNickname())) == null) {
            userRemark = "";
        }
        nameView.setText(ResourceUtils.formatString(R.string.call_dialog_name_format, new Object[]{userRemark, callParam.getUserInfo().getAge()}));
        // Type 0 is labelled a video invite and shows only the video row; type 1 is labelled an
        // audio invite and shows only the audio row. Any other type leaves the label and both rows
        // as the layout defines them.
        switch(callParam.getCallType()) {
            case 0:
                this.binding.callTypeLabel.setText("对方邀请你视频通话");
                VideoCallComeRingingAnswerView videoLayout = this.binding.bottomVideoOperateLayout;
                Intrinsics.checkNotNullExpressionValue(videoLayout, "vb.bottomVideoOperateLayout");
                ViewUtilsKt.setVisible(videoLayout);
                AudioCallComeRingingAnswerView audioLayout = this.binding.bottomAudioOperateLayout;
                Intrinsics.checkNotNullExpressionValue(audioLayout, "vb.bottomAudioOperateLayout");
                ViewUtilsKt.setGone(audioLayout);
                break;
            case 1:
                this.binding.callTypeLabel.setText("对方邀请你音频通话");
                VideoCallComeRingingAnswerView videoOperateLayout = this.binding.bottomVideoOperateLayout;
                Intrinsics.checkNotNullExpressionValue(videoOperateLayout, "vb.bottomVideoOperateLayout");
                ViewUtilsKt.setGone(videoOperateLayout);
                AudioCallComeRingingAnswerView audioOperateLayout = this.binding.bottomAudioOperateLayout;
                Intrinsics.checkNotNullExpressionValue(audioOperateLayout, "vb.bottomAudioOperateLayout");
                ViewUtilsKt.setVisible(audioOperateLayout);
                break;
        }

    }

    @Override
    public void setDelegate(CallActionDelegate delegate) {
        // Both rows get the delegate whatever the call type, so setData can run before or after
        // this without any taps being lost.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.binding.bottomAudioOperateLayout.setMDelegate(delegate);
        this.binding.bottomVideoOperateLayout.setMDelegate(delegate);
    }

    @Override
    public View getView() {
        // Returns this, which the activity uses as the root in createStatusBarConfig.
        return this;
    }

    public static final class CallComeRingingViewCompanion {
        public CallComeRingingViewCompanion() {
        }

        public CallComeRingingViewCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
