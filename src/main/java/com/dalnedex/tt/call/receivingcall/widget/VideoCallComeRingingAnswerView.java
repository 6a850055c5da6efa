/*
 * Reject, accept and accept-without-picture buttons for a video-call invite, inflated into this
 * centred horizontal LinearLayout. Each tap forwards to the CallActionDelegate from setMDelegate
 * and is ignored until one is set. Whether accept-without-picture shows is decided once, at
 * construction, from the signed-in account. It is hidden for a female user and shown otherwise,
 * including when no user info is loaded. The three constructors repeat the same setup so the view
 * works whether built in code or from XML.
 */
package com.dalnedex.tt.call.receivingcall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.call5.CallActionDelegate;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.call.databinding.ReceivingCallVideoButtonBinding;

import account.AccountModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallComeRingingAnswerView extends LinearLayout {
    /**
     * Given the same delegate as the audio row by CallComeRingingView.setDelegate; null until
     * then.
     */
    public CallActionDelegate delegate;
    public final ReceivingCallVideoButtonBinding binding;
    public static final VideoCallComeRingingAnswerCompanion Companion = new VideoCallComeRingingAnswerCompanion(null);

    public VideoCallComeRingingAnswerView(Context context) {
        super(context);
        // Inflated with this as parent, so the buttons become children of this view.
        this.binding = ReceivingCallVideoButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.binding.layoutReject.setOnClickListener((view) -> onRejectClick(this, view));
        this.binding.layoutAccept.setOnClickListener((view) -> onVideoAnswerClick(this, view));
        this.binding.layoutAcceptWithoutPicture.setOnClickListener((view) -> onAudioAnswerClick(this, view));
        // The account is read only here. A later change of user info does not update the button
        // until a new view is built.
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (userInfo != null && userInfo.isFemale()) {
            LinearLayout acceptWithoutPicture = this.binding.layoutAcceptWithoutPicture;
            Intrinsics.checkNotNullExpressionValue(acceptWithoutPicture, "vb.layoutAcceptWithoutPicture");
            ViewUtilsKt.setGone(acceptWithoutPicture);
        } else {
            LinearLayout acceptWithoutPicture = this.binding.layoutAcceptWithoutPicture;
            Intrinsics.checkNotNullExpressionValue(acceptWithoutPicture, "vb.layoutAcceptWithoutPicture");
            ViewUtilsKt.setVisible(acceptWithoutPicture);
        }
    }

    /**
     * Same setup as the one-argument constructor; a change to one must be copied to all three.
     */
    public VideoCallComeRingingAnswerView(Context context, AttributeSet attrs)  {
        super(context, attrs);
        this.binding = ReceivingCallVideoButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.binding.layoutReject.setOnClickListener((view) -> onRejectClick(this, view));
        this.binding.layoutAccept.setOnClickListener((view) -> onVideoAnswerClick(this, view));
        this.binding.layoutAcceptWithoutPicture.setOnClickListener((view) -> onAudioAnswerClick(this, view));
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (userInfo != null && userInfo.isFemale()) {
            LinearLayout acceptWithoutPicture = this.binding.layoutAcceptWithoutPicture;
            Intrinsics.checkNotNullExpressionValue(acceptWithoutPicture, "vb.layoutAcceptWithoutPicture");
            ViewUtilsKt.setGone(acceptWithoutPicture);
        } else {
            LinearLayout acceptWithoutPicture = this.binding.layoutAcceptWithoutPicture;
            Intrinsics.checkNotNullExpressionValue(acceptWithoutPicture, "vb.layoutAcceptWithoutPicture");
            ViewUtilsKt.setVisible(acceptWithoutPicture);
        }
    }

    public VideoCallComeRingingAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ReceivingCallVideoButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.binding.layoutReject.setOnClickListener((view) -> onRejectClick(this, view));
        this.binding.layoutAccept.setOnClickListener((view) -> onVideoAnswerClick(this, view));
        this.binding.layoutAcceptWithoutPicture.setOnClickListener((view) -> onAudioAnswerClick(this, view));
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (userInfo != null && userInfo.isFemale()) {
            LinearLayout acceptWithoutPicture = this.binding.layoutAcceptWithoutPicture;
            Intrinsics.checkNotNullExpressionValue(acceptWithoutPicture, "vb.layoutAcceptWithoutPicture");
            ViewUtilsKt.setGone(acceptWithoutPicture);
        } else {
            LinearLayout acceptWithoutPicture = this.binding.layoutAcceptWithoutPicture;
            Intrinsics.checkNotNullExpressionValue(acceptWithoutPicture, "vb.layoutAcceptWithoutPicture");
            ViewUtilsKt.setVisible(acceptWithoutPicture);
        }
    }

    /**
     * Rejects with false, which the activity reports as reject type 1.
     */
    public static final void onRejectClick(VideoCallComeRingingAnswerView answerView, View it) {
        Intrinsics.checkNotNullParameter(answerView, "this$0");
        CallActionDelegate callDelegate = answerView.delegate;
        if (callDelegate != null) {
            callDelegate.rejectCall(false);
        }

    }

    /**
     * Goes through the delegate's Kotlin default-argument helper. Mask 1 marks the first parameter
     * as defaulted, so acceptCall receives the interface's declared default rather than the false
     * written here.
     */
    public static final void onVideoAnswerClick(VideoCallComeRingingAnswerView answerView, View it) {
        Intrinsics.checkNotNullParameter(answerView, "this$0");
        CallActionDelegate callDelegate = answerView.delegate;
        if (callDelegate != null) {
            CallActionDelegate.DefaultImpls.acceptCall$default(callDelegate, false, 1, null);
        }

    }

    /**
     * Accepts with an explicit false, the same call the audio row's accept makes; in the activity
     * this becomes setVideoEnable(false).
     */
    public static final void onAudioAnswerClick(VideoCallComeRingingAnswerView answerView, View it) {
        Intrinsics.checkNotNullParameter(answerView, "this$0");
        CallActionDelegate callDelegate = answerView.delegate;
        if (callDelegate != null) {
            callDelegate.acceptCall(false);
        }

    }

    /**
     * Accessors CallComeRingingView.setDelegate uses to share one delegate with the audio row.
     */
    public final CallActionDelegate getMDelegate() {
        return this.delegate;
    }

    public final void setMDelegate(CallActionDelegate delegate) {
        this.delegate = delegate;
    }

    public static final class VideoCallComeRingingAnswerCompanion {
        public VideoCallComeRingingAnswerCompanion() {
        }

        public VideoCallComeRingingAnswerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
