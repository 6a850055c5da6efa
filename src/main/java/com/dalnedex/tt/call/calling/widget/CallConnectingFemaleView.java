/*
 * Connecting screen that implements CallScreen. startCall records the call id, IM id, parameters
 * and listener and shows the room expense for the local role. setUserInfo fills the remote avatar,
 * the remark name and the nested intimacy view, which starts its own intimacy request. The cancel
 * button hangs up and the put-away button minimizes, each forwarded to the listener only once
 * startCall or setMListener has set it. Tips text goes to the connect tips field, and getView
 * hands the host this view itself.
 */
package com.dalnedex.tt.call.calling.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.call.ui.CallActionListener;
import app.call.ui.CallScreen;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.CallConnectingFemaleViewBinding;
import com.dalnedex.tt.user.api.IUserApiService;

import image.ImageLoader2;
import service.ServiceLocator;

public final class CallConnectingFemaleView extends ConstraintLayout implements CallScreen {
    public static final Companion Companion = new Companion();

    public final CallConnectingFemaleViewBinding vb;

    public long callId;
    public String chatImId = "";
    public CallActionListener mListener;
    public CallParam callParam;

    public CallConnectingFemaleView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingFemaleViewBinding.inflate(inflater, this);

        CallConnectingFemaleView self = this;
        // The handlers are static and take the view explicitly; each lambda passes this view in as
        // self.
        vb.cancelButton.setOnClickListener(v -> self.onDeclineClick(self, v));
        vb.putAwayButton.setOnClickListener(v -> self.onAcceptClick(self, v));
    }

    public CallConnectingFemaleView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingFemaleViewBinding.inflate(inflater, this);

        CallConnectingFemaleView self = this;
        vb.cancelButton.setOnClickListener(v -> self.onDeclineClick(self, v));
        vb.putAwayButton.setOnClickListener(v -> self.onAcceptClick(self, v));
    }

    public CallConnectingFemaleView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingFemaleViewBinding.inflate(inflater, this);

        CallConnectingFemaleView self = this;
        vb.cancelButton.setOnClickListener(v -> self.onDeclineClick(self, v));
        vb.putAwayButton.setOnClickListener(v -> self.onAcceptClick(self, v));
    }
    /**
     * A click before any listener is set does nothing.
     */
    public static void onDeclineClick(CallConnectingFemaleView self, View v) {
        if (self.mListener != null) {
            self.mListener.onHangUp();
        }
    }
    /**
     * Asks the listener to minimize the call, not to answer it; it does nothing while no listener
     * is set.
     */
    public static void onAcceptClick(CallConnectingFemaleView self, View v) {
        if (self.mListener != null) {
            self.mListener.onMinimize();
        }
    }
    /**
     * Empty string for a null user, a missing user service or a null remark; otherwise the
     * service's remark for the uid and nickname.
     */
    public final String getRemarkName(UserInfo user) {
        String result = "";
        if (user != null) {
            IUserApiService service = ServiceLocator.get(IUserApiService.class);
            if (service != null) {
                result = service.getUserRemark(user.getUid(), user.getNickname());
                if (result == null) {
                    result = "";
                }
            }
        }
        return result;
    }

    public final CallActionListener getMListener() {
        return mListener;
    }

    public final CallConnectingFemaleViewBinding getVb() {
        return vb;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void startCall(long callId, String chatImId, CallParam params, int callType, int callRole, CallActionListener listener) {
        this.callId = callId;
        this.chatImId = chatImId;
        this.callParam = params;
        this.mListener = listener;
        // Role 0 shows the caller's expense and any other role the receiver's. With null params
        // the text is set to null, which leaves the field empty, and the field is made visible
        // either way.
        if (callRole == 0) {
            vb.tvRoomExpense.setText(params == null ? null : params.getCallerExpense());
        } else {
            vb.tvRoomExpense.setText(params == null ? null : params.getReceiverExpense());
        }
        ViewUtilsKt.setVisible(vb.tvRoomExpense);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // userInfo must not be null here because its avatar is read directly, even though
        // getRemarkName alone would accept null.
        RoundedImageView imageView = vb.ivRemoteAvatar;
        // null with mask 4 lets the loader use its default for that argument
        ImageLoader2.load(imageView, userInfo.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        vb.remoteName.setText(getRemarkName(userInfo));
        // Hands the user to the intimacy view, which loads both avatars and requests the intimacy
        // value keyed by the user's IM account id.
        vb.intimacyAvatar.setRemoteUser(userInfo);
    }

    @Override
    public void setCallTipsText(String text) {
        vb.connectTips.setText(text);
    }

    public final void setMListener(CallActionListener listener) {
        mListener = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    public static final class Companion {
        public Companion() {}
    }
}
