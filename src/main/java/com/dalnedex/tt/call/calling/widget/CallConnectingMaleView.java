/*
 * Connecting screen with camera controls that implements CallScreen. startCall stores the call
 * data and listener, shows the room expense for the local role, puts the own avatar in the small
 * video slot, and shows or hides the camera buttons depending on the call type. setUserInfo fills
 * the remote name with age, the avatar and the intimacy view. Clicks go through static handlers to
 * the listener for hang-up, camera on or off, camera switch and minimize. cameraOn tracks the
 * camera state, which updateCameraState mirrors in the open camera label and icon.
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
import app.util2.ResourceUtils;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.CallConnectingMaleViewBinding;
import com.dalnedex.tt.user.api.IUserApiService;

import image.ImageLoader2;
import service.ServiceLocator;

import account.AccountModel;

public final class CallConnectingMaleView extends ConstraintLayout implements CallScreen {
    public static final Companion Companion = new Companion();

    /**
     * Unlike the final bindings elsewhere, setVb can replace this, but the click listeners stay on
     * the views of the binding inflated in the constructor.
     */
    public CallConnectingMaleViewBinding vb;

    public long callId;
    public String chatImId = "";
    public CallActionListener mListener;
    public CallParam callParam;
    /**
     * Starts true in every constructor and is flipped only by updateCameraState.
     */
    public boolean cameraOn;

    public CallConnectingMaleView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingMaleViewBinding.inflate(inflater, this);
        cameraOn = true;
        setBackgroundColor(0xff666666);

        CallConnectingMaleView self = this;
        vb.cancelLayout.setOnClickListener(v -> self.onEndClick(self, v));
        vb.layoutOpenCamera.setOnClickListener(v -> self.onCameraToggleClick(self, v));
        vb.layoutSwitchCamera.setOnClickListener(v -> self.onSwitchCameraClick(self, v));
        vb.putAwayIcon.setOnClickListener(v -> self.onPutAwayClick(self, v));
    }

    public CallConnectingMaleView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingMaleViewBinding.inflate(inflater, this);
        cameraOn = true;
        setBackgroundColor(0xff666666);

        CallConnectingMaleView self = this;
        vb.cancelLayout.setOnClickListener(v -> self.onEndClick(self, v));
        vb.layoutOpenCamera.setOnClickListener(v -> self.onCameraToggleClick(self, v));
        vb.layoutSwitchCamera.setOnClickListener(v -> self.onSwitchCameraClick(self, v));
        vb.putAwayIcon.setOnClickListener(v -> self.onPutAwayClick(self, v));
    }

    public CallConnectingMaleView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        vb = CallConnectingMaleViewBinding.inflate(inflater, this);
        cameraOn = true;
        setBackgroundColor(0xff666666);

        CallConnectingMaleView self = this;
        vb.cancelLayout.setOnClickListener(v -> self.onEndClick(self, v));
        vb.layoutOpenCamera.setOnClickListener(v -> self.onCameraToggleClick(self, v));
        vb.layoutSwitchCamera.setOnClickListener(v -> self.onSwitchCameraClick(self, v));
        vb.putAwayIcon.setOnClickListener(v -> self.onPutAwayClick(self, v));
    }
    /**
     * Ends the call through the listener; without a listener the click is ignored.
     */
    public static void onEndClick(CallConnectingMaleView self, View v) {
        if (self.mListener != null) {
            self.mListener.onHangUp();
        }
    }
    /**
     * The listener receives the new state before the flag flips. With the camera on it gets
     * onMuteChanged(false), then updateCameraState sets cameraOn to false and shows the closed
     * label and icon. The flag and views are updated even when no listener is set.
     */
    public static void onCameraToggleClick(CallConnectingMaleView self, View v) {
        if (self.mListener != null) {
            self.mListener.onMuteChanged(!self.cameraOn);
        }
        self.updateCameraState();
    }
    public static void onSwitchCameraClick(CallConnectingMaleView self, View v) {
        // A switch while the camera is off first turns it on through the toggle button's click, so
        // the listener sees onMuteChanged(true) before onSwitchCamera.
        if (!self.cameraOn) {
            self.vb.layoutOpenCamera.performClick();
        }
        if (self.mListener != null) {
            self.mListener.onSwitchCamera();
        }

    }
    public static void onPutAwayClick(CallConnectingMaleView self, View v) {
        if (self.mListener != null) {
            self.mListener.onMinimize();
        }
    }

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

    // toggles the camera flag, then updates label and icon to the new state
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateCameraState() {
        cameraOn = !cameraOn;
        if (cameraOn) {
            vb.openCameraText.setText(ResourceUtils.getString(R.string.call_camera_open));
            vb.openCameraIcon.setImageResource(R.drawable.call_icon_camera_enable);
        } else {
            vb.openCameraText.setText(ResourceUtils.getString(R.string.call_camera_close));
            vb.openCameraIcon.setImageResource(R.drawable.call_icon_camera_disable);
        }
    }

    public final CallActionListener getMListener() {
        return mListener;
    }

    public final CallConnectingMaleViewBinding getVb() {
        return vb;
    }

    @Override
    public void startCall(long callId,
                          String chatImId,
                          CallParam params,
                          int callType,
                          int callRole,
                          CallActionListener listener) {
        this.callId = callId;
        this.chatImId = chatImId;
        this.callParam = params;
        this.mListener = listener;
        // Role 0 shows the caller's expense and any other role the receiver's; null params leave
        // the field empty.
        if (callRole == 0) {
            vb.tvRoomExpense.setText(params == null ? null : params.getCallerExpense());
        } else {
            vb.tvRoomExpense.setText(params == null ? null : params.getReceiverExpense());
        }
        ViewUtilsKt.setVisible(vb.tvRoomExpense);
        RoundedImageView smallVideo = vb.ivSmallVideo;
        // The own account avatar fills the small video slot; it is passed as null when the account
        // has no user info.
        UserInfo selfInfo = AccountModel.instance.getUserInfo();
        // null with mask 4 lets the loader use its default for that argument
        ImageLoader2.load(smallVideo, selfInfo == null ? null : selfInfo.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        // The remote avatar view is shown on every start, whatever the call type.
        ViewUtilsKt.setVisible(vb.ivRemoteAvatar);

        // 如果是语音通话则隐藏视频通话的像机操作Icon
        if (callType == 1) {
            ViewUtilsKt.setVisibleIf(vb.layoutSwitchCamera, false);
            ViewUtilsKt.setVisibleIf(vb.layoutOpenCamera, false);
        } else {
            ViewUtilsKt.setVisible(vb.layoutSwitchCamera);
            ViewUtilsKt.setVisible(vb.layoutOpenCamera);
        }

        // Only type 0 gets the video put-away icon; every other type, including 1, gets the audio
        // one.
        vb.putAwayIcon.setImageResource(callType == 0 ? R.drawable.call_put_away_video : R.drawable.call_put_away_audio);

    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // userInfo must not be null here because its age and avatar are read directly. An empty
        // remark still yields the separator, so age 25 gives " | 25岁".
        vb.remoteName.setText(getRemarkName(userInfo) + " | " + userInfo.getAge() + "岁");
        ImageLoader2.load(vb.ivRemoteAvatar, userInfo.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        // Starts the intimacy view's avatar loads and its intimacy request for this user.
        vb.intimacyAvatar.setRemoteUser(userInfo);
    }

    @Override
    public void setCallTipsText(String text) {
        vb.connectTips.setText(text);
    }

    public final void setMListener(CallActionListener listener) {
        mListener = listener;
    }

    public final void setVb(CallConnectingMaleViewBinding binding) {
        vb = binding;
    }

    @Override
    public View getView() {
        // The screen is this layout itself.
        return this;
    }

    public static final class Companion {
        public Companion() {}
    }
}
