/*
 * Builds the in-call video menu. Each constructor inflates the binding, then uses the signed-in
 * user's sex to choose between a beauty-settings button and a camera on/off button. It registers
 * this view as the click handler for the menu buttons and binds a new FaceUnityHelper to the
 * embedded FaceUnityView. onClick routes each tap to the StateListener held by
 * CallingBaseMenuView, subject to the monitor-disable flags, and then updates the local state and
 * icons. showControls and hideControls swap between the beauty panel and the button row, and
 * onReset releases the helper when CallingMenuView.release reaches this menu.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalnedex.faceunity.nama.ui.FaceUnityView;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.auth.UserGender;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.CallingMenuVideoViewBinding;

import account.AccountModel;

import app.viewutil.ViewUtilsKt;

import callback.StateListener;

import beauty.FaceUnityHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 连麦时的菜单
 */
public final class CallingMenuVideoView extends CallingBaseMenuView implements View.OnClickListener {

    /**
     * Holds no state; the static instance below is built through the marker constructor with a
     * null marker, which simply delegates to the no-argument constructor.
     */
    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Every control lookup goes through this binding, so each constructor assigns it before any
     * visibility or listener call.
     */
    public final CallingMenuVideoViewBinding binding;
    /**
     * Each constructor creates one helper with a first argument of 0 and shares it with
     * faceUnityView through bindHelper; onReset releases it.
     */
    public FaceUnityHelper faceUnityHelper;


    /**
     * All three constructors run the same setup and differ only in the super call, so a change to
     * one must be copied to the other two.
     */
    public CallingMenuVideoView(final Context context) {
        super(context);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final CallingMenuVideoViewBinding b = CallingMenuVideoViewBinding.inflate(inflater, this);
        // checkNotNullExpressionValue throws if inflate returned null, so binding is non-null from
        // here on.
        Intrinsics.checkNotNullExpressionValue(b, "viewBindingInflate(Calli\u2026ewBinding::inflate, this)");
        this.binding = b;

        // 显示视频美颜功能

        final UserInfo userInfo = AccountModel.instance.getUserInfo();
        // Only a user whose sex equals UserGender.MALE's value gets the camera on/off button
        // instead of beauty settings. A null user info takes the else branch, so beauty settings
        // is shown and camera status hidden.
        if (userInfo != null && userInfo.getSex() == UserGender.MALE.getValue()) {
            LinearLayout layoutFaceSetting = this.binding.layoutFaceSetting;
            Intrinsics.checkNotNullExpressionValue(layoutFaceSetting, "vb.layoutFaceSetting");
            ViewUtilsKt.setVisibleIf(layoutFaceSetting, false);


            LinearLayout layoutCameraStatus = this.binding.layoutCameraStatus;
            Intrinsics.checkNotNullExpressionValue(layoutCameraStatus, "vb.layoutCameraStatus");
            ViewUtilsKt.setVisibleIf(layoutCameraStatus, true);

        } else {
            LinearLayout layoutFaceSetting = this.binding.layoutFaceSetting;
            Intrinsics.checkNotNullExpressionValue(layoutFaceSetting, "vb.layoutFaceSetting");
            ViewUtilsKt.setVisibleIf(layoutFaceSetting, true);


            LinearLayout layoutCameraStatus = this.binding.layoutCameraStatus;
            Intrinsics.checkNotNullExpressionValue(layoutCameraStatus, "vb.layoutCameraStatus");
            ViewUtilsKt.setVisibleIf(layoutCameraStatus, false);

        }


        // Shows the exit button inside the beauty panel; the exit listener registered below
        // handles its click.
        this.binding.faceUnityView.setBtnExitVisibility(true);

        // 监听控件的操作

        this.binding.layoutCameraSwitch.setOnClickListener(this);
        // The listener goes on micStatusIcon, not on layoutMic, so only taps on the icon itself
        // toggle the microphone.
        this.binding.micStatusIcon.setOnClickListener(this);
        this.binding.layoutGift.setOnClickListener(this);
        this.binding.layoutFaceSetting.setOnClickListener(this);
        this.binding.layoutCameraStatus.setOnClickListener(this);
        // Leaving the beauty panel restores the button row and reports false. This is the reverse
        // of the layoutFaceSetting branch in onClick, which reports true and opens the panel.
        this.binding.faceUnityView.setOnExitClickListener(v -> {
            hideControls();
            StateListener mListener = getMListener();
            if (mListener != null) {
                mListener.onSelectedChanged(false);
            }
        });


        this.faceUnityHelper = new FaceUnityHelper(0, getContext());
        this.binding.faceUnityView.bindHelper(this.faceUnityHelper);

    }

    /**
     * Constructor used for XML inflation; its body matches the one-argument constructor.
     */
    public CallingMenuVideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final CallingMenuVideoViewBinding b = CallingMenuVideoViewBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(b, "viewBindingInflate(Calli\u2026ewBinding::inflate, this)");
        this.binding = b;

        // 显示视频美颜功能

        final UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (userInfo != null && userInfo.getSex() == UserGender.MALE.getValue()) {
            LinearLayout layoutFaceSetting = this.binding.layoutFaceSetting;
            Intrinsics.checkNotNullExpressionValue(layoutFaceSetting, "vb.layoutFaceSetting");
            ViewUtilsKt.setVisibleIf(layoutFaceSetting, false);


            LinearLayout layoutCameraStatus = this.binding.layoutCameraStatus;
            Intrinsics.checkNotNullExpressionValue(layoutCameraStatus, "vb.layoutCameraStatus");
            ViewUtilsKt.setVisibleIf(layoutCameraStatus, true);

        } else {
            LinearLayout layoutFaceSetting = this.binding.layoutFaceSetting;
            Intrinsics.checkNotNullExpressionValue(layoutFaceSetting, "vb.layoutFaceSetting");
            ViewUtilsKt.setVisibleIf(layoutFaceSetting, true);


            LinearLayout layoutCameraStatus = this.binding.layoutCameraStatus;
            Intrinsics.checkNotNullExpressionValue(layoutCameraStatus, "vb.layoutCameraStatus");
            ViewUtilsKt.setVisibleIf(layoutCameraStatus, false);

        }


        this.binding.faceUnityView.setBtnExitVisibility(true);

        // 监听控件的操作

        this.binding.layoutCameraSwitch.setOnClickListener(this);
        this.binding.micStatusIcon.setOnClickListener(this);
        this.binding.layoutGift.setOnClickListener(this);
        this.binding.layoutFaceSetting.setOnClickListener(this);
        this.binding.layoutCameraStatus.setOnClickListener(this);
        this.binding.faceUnityView.setOnExitClickListener(v -> {
            hideControls();
            StateListener mListener = getMListener();
            if (mListener != null) {
                mListener.onSelectedChanged(false);
            }
        });


        this.faceUnityHelper = new FaceUnityHelper(0, getContext());
        this.binding.faceUnityView.bindHelper(this.faceUnityHelper);

    }

    /**
     * Constructor that also takes a style attribute; its body matches the other two.
     */
    public CallingMenuVideoView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final CallingMenuVideoViewBinding b = CallingMenuVideoViewBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(b, "viewBindingInflate(Calli\u2026ewBinding::inflate, this)");
        this.binding = b;

        // 显示视频美颜功能

        final UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (userInfo != null && userInfo.getSex() == UserGender.MALE.getValue()) {
            LinearLayout layoutFaceSetting = this.binding.layoutFaceSetting;
            Intrinsics.checkNotNullExpressionValue(layoutFaceSetting, "vb.layoutFaceSetting");
            ViewUtilsKt.setVisibleIf(layoutFaceSetting, false);


            LinearLayout layoutCameraStatus = this.binding.layoutCameraStatus;
            Intrinsics.checkNotNullExpressionValue(layoutCameraStatus, "vb.layoutCameraStatus");
            ViewUtilsKt.setVisibleIf(layoutCameraStatus, true);

        } else {
            LinearLayout layoutFaceSetting = this.binding.layoutFaceSetting;
            Intrinsics.checkNotNullExpressionValue(layoutFaceSetting, "vb.layoutFaceSetting");
            ViewUtilsKt.setVisibleIf(layoutFaceSetting, true);


            LinearLayout layoutCameraStatus = this.binding.layoutCameraStatus;
            Intrinsics.checkNotNullExpressionValue(layoutCameraStatus, "vb.layoutCameraStatus");
            ViewUtilsKt.setVisibleIf(layoutCameraStatus, false);

        }


        this.binding.faceUnityView.setBtnExitVisibility(true);

        // 监听控件的操作

        this.binding.layoutCameraSwitch.setOnClickListener(this);
        this.binding.micStatusIcon.setOnClickListener(this);
        this.binding.layoutGift.setOnClickListener(this);
        this.binding.layoutFaceSetting.setOnClickListener(this);
        this.binding.layoutCameraStatus.setOnClickListener(this);
        this.binding.faceUnityView.setOnExitClickListener(v -> {
            hideControls();
            StateListener mListener = getMListener();
            if (mListener != null) {
                mListener.onSelectedChanged(false);
            }
        });


        this.faceUnityHelper = new FaceUnityHelper(0, getContext());
        this.binding.faceUnityView.bindHelper(this.faceUnityHelper);

    }


    /**
     * CallingMenuView.release calls this only when this view is the current menu. It releases the
     * helper but leaves the field pointing at it.
     */
    @Override
    public void onReset() {
        if (this.faceUnityHelper != null) {
            this.faceUnityHelper.release();
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Privates
    ///////////////////////////////////////////////////////////////////////////
    private void setLocalMicEnable(boolean enable) {
        // The base class stores the new state first, so the next mic tap in onClick reads it and
        // flips it again. For example, enable=false selects call_mic_close and the disabled mic
        // icon.
        setMLocalMicEnable(enable);

        YFLog.INSTANCE.debug("CallingMenuLayout", "setLocalAudioEnable enable=" + enable);

        int text = enable ? R.string.call_mic_open : R.string.call_mic_close;
        int icon = enable ? R.drawable.call_icon_video_mic_enable : R.drawable.call_icon_video_mic_disable;

        this.binding.micStatusText.setText(text);
        this.binding.micStatusIcon.setImageResource(icon);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Publics
    ///////////////////////////////////////////////////////////////////////////
    public final void hideControls() {
        // Turns off seek-bar input, hides the beauty panel and shows the camera-switch, gift, mic
        // and face-setting buttons. layoutFaceSetting is made visible without rechecking the
        // user's sex, and layoutCameraStatus is left unchanged.
        this.binding.faceUnityView.setSeekBarIsClick(false);

        FaceUnityView faceUnityView = this.binding.faceUnityView;
        Intrinsics.checkNotNullExpressionValue(faceUnityView, "vb.faceUnityView");
        ViewUtilsKt.setGone(faceUnityView);

        LinearLayout layoutCameraSwitch = this.binding.layoutCameraSwitch;
        Intrinsics.checkNotNullExpressionValue(layoutCameraSwitch, "vb.layoutCameraSwitch");
        ViewUtilsKt.setVisible(layoutCameraSwitch);

        LinearLayout layoutGift = this.binding.layoutGift;
        Intrinsics.checkNotNullExpressionValue(layoutGift, "vb.layoutGift");
        ViewUtilsKt.setVisible(layoutGift);

        LinearLayout layoutMic = this.binding.layoutMic;
        Intrinsics.checkNotNullExpressionValue(layoutMic, "vb.layoutMic");
        ViewUtilsKt.setVisible(layoutMic);

        LinearLayout layoutFaceSetting = this.binding.layoutFaceSetting;
        Intrinsics.checkNotNullExpressionValue(layoutFaceSetting, "vb.layoutFaceSetting");
        ViewUtilsKt.setVisible(layoutFaceSetting);
    }

    public final void showControls() {
        // Mirrors hideControls: it turns on seek-bar input, shows the beauty panel and applies
        // setInvisible, not setGone, to the same four buttons. layoutCameraStatus is not touched.
        this.binding.faceUnityView.setSeekBarIsClick(true);

        FaceUnityView faceUnityView = this.binding.faceUnityView;
        Intrinsics.checkNotNullExpressionValue(faceUnityView, "vb.faceUnityView");
        ViewUtilsKt.setVisible(faceUnityView);

        LinearLayout layoutCameraSwitch = this.binding.layoutCameraSwitch;
        Intrinsics.checkNotNullExpressionValue(layoutCameraSwitch, "vb.layoutCameraSwitch");
        ViewUtilsKt.setInvisible(layoutCameraSwitch);

        LinearLayout layoutGift = this.binding.layoutGift;
        Intrinsics.checkNotNullExpressionValue(layoutGift, "vb.layoutGift");
        ViewUtilsKt.setInvisible(layoutGift);

        LinearLayout layoutMic = this.binding.layoutMic;
        Intrinsics.checkNotNullExpressionValue(layoutMic, "vb.layoutMic");
        ViewUtilsKt.setInvisible(layoutMic);

        LinearLayout layoutFaceSetting = this.binding.layoutFaceSetting;
        Intrinsics.checkNotNullExpressionValue(layoutFaceSetting, "vb.layoutFaceSetting");
        ViewUtilsKt.setInvisible(layoutFaceSetting);
    }

    /**
     * CallingMenuView.getFaceUnityView always reaches this method, even when the audio menu is the
     * current one.
     */
    public final FaceUnityView getFaceUnityView() {
        FaceUnityView faceUnityView = this.binding.faceUnityView;
        Intrinsics.checkNotNullExpressionValue(faceUnityView, "vb.faceUnityView");
        return faceUnityView;
    }

    ///////////////////////////////////////////////////////////////////////////
    // interface View.OnClickListener
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View v) {
        // The tapped view is matched by identity against the binding fields; any other view falls
        // through every branch and does nothing.
        if (Intrinsics.areEqual(v, binding.layoutCameraSwitch)) {
            // While video monitoring is disabled, camera switching is ignored before the listener
            // is consulted.
            if (getMMonitorVideoDisable()) {
                return;
            }

            StateListener mListener = getMListener();
            if (mListener != null) {
                mListener.onSwitchCamera();
            }
        } else if (Intrinsics.areEqual(v, binding.micStatusIcon)) {
            // The mic toggle is blocked only by the audio-monitor flag, not by the video flag.
            if (getMMonitorAudioDisable()) {
                return;
            }

            // The listener is told first and the local UI is updated afterwards, so a null
            // listener still flips the icon. For example, with the mic on, enable becomes false:
            // onMicChanged(false) is sent and call_mic_close is shown.
            boolean enable = !getMLocalMicEnable();
            StateListener mListener = getMListener();
            if (mListener != null) {
                mListener.onMicChanged(enable);
            }
            setLocalMicEnable(enable);


        } else if (Intrinsics.areEqual(v, binding.layoutGift)) {
            // Gift taps are forwarded without checking either monitor flag.
            StateListener mListener = getMListener();
            if (mListener != null) {
                mListener.onGiftClick();
            }


        } else if (Intrinsics.areEqual(v, binding.layoutFaceSetting)) {
            // The listener gets true before showControls opens the panel; the exit listener set in
            // the constructor later sends false.
            if (getMMonitorVideoDisable()) {
                return;
            }

            StateListener mListener = getMListener();
            if (mListener != null) {
                mListener.onSelectedChanged(true);
            }

            showControls();
        } else if (Intrinsics.areEqual(v, binding.layoutCameraStatus)) {
            if (getMMonitorVideoDisable()) {
                return;
            }

            // Follows the same toggle pattern as the mic. For example, with video off, enable
            // becomes true: onEnabledChanged(true) is sent, then the camera-enable icon and
            // call_camera_open text are set.
            boolean enable = !getMLocalVideoEnable();
            StateListener mListener = getMListener();
            if (mListener != null) {
                mListener.onEnabledChanged(enable);
            }
            setLocalVideoEnable(enable);
        }


    }

    @Override
    public void setLocalVideoEnable(boolean enable) {
        // The super call stores the state that onClick reads through getMLocalVideoEnable. Both
        // branches below set the same cameraIcon drawable; only openCameraIcon and its text
        // differ.
        super.setLocalVideoEnable(enable);

        if (enable) {
            this.binding.cameraIcon.setImageResource(R.drawable.call_icon_camera_switch);
            this.binding.openCameraIcon.setImageResource(R.drawable.call_icon_camera_enable);
            this.binding.openCameraText.setText(R.string.call_camera_open);
        } else {
            this.binding.cameraIcon.setImageResource(R.drawable.call_icon_camera_switch);
            this.binding.openCameraIcon.setImageResource(R.drawable.call_icon_camera_disable);
            this.binding.openCameraText.setText(R.string.call_camera_close);
        }

    }


}
