/*
 * Serves as a base panel for call windows: it is itself the view and keeps the peer's uid, IM id,
 * user info, call parameters, operate type and layout listener in fields that subclasses and
 * callers can read. Most CallWindow methods forward to the CallWindow.CallWindowKt helpers with
 * this as the receiver, so their default behaviour comes from there. onDestroy, setSpeakerEnabled
 * and showCallAnswered do nothing here, and setCallAudioMonitor is left abstract. showIncomingCall
 * only records the call data in the fields and does no drawing itself.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import app.call.ui.CallLayoutListener;
import app.call.ui.CallWindow;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallPanelBaseView extends ConstraintLayout implements CallWindow {
    public CallParam mCallParam;
    /**
     * Defaults to an empty string, so getMChatImId never returns null before showIncomingCall
     * runs.
     */
    public String mChatImId = "";
    public long mChatUid = 0;
    public UserInfo mChatUserInfo;
    public CallLayoutListener mListener;
    public int mOperateType;

    public CallPanelBaseView(Context context) {
        super(context);
    }

    public CallPanelBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallPanelBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final CallParam getMCallParam() {
        return this.mCallParam;
    }

    public final String getMChatImId() {
        return this.mChatImId;
    }

    public final long getMChatUid() {
        return this.mChatUid;
    }

    public final UserInfo getMChatUserInfo() {
        return this.mChatUserInfo;
    }

    public final CallLayoutListener getMListener() {
        return this.mListener;
    }

    public final int getMOperateType() {
        return this.mOperateType;
    }

    public final void setMCallParam(CallParam callParam) {
        this.mCallParam = callParam;
    }

    public final void setMChatImId(String chatImId) {
        Intrinsics.checkNotNullParameter(chatImId, "<set-?>");
        this.mChatImId = chatImId;
    }

    public final void setMChatUid(long chatUid) {
        this.mChatUid = chatUid;
    }

    public final void setMChatUserInfo(UserInfo userInfo) {
        this.mChatUserInfo = userInfo;
    }

    public final void setMListener(CallLayoutListener callLayoutListener) {
        this.mListener = callLayoutListener;
    }

    public final void setMOperateType(int operateType) {
        this.mOperateType = operateType;
    }

    /**
     * The panel returns itself, so callers that need the window's view get this layout directly.
     */
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isCallActive() {
        // Like the other forwarding methods below, this passes this to the CallWindowKt helper,
        // which supplies the default result.
        return CallWindow.CallWindowKt.isCallActive(this);
    }

    @Override
    public boolean isVideoCall() {
        return CallWindow.CallWindowKt.isVideoCall(this);
    }

    @Override
    public void onCallAccepted(long time) {
        CallWindow.CallWindowKt.onCallAccepted(this, time);
    }

    /**
     * No cleanup is done here.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void onDisconnect(int code) {
        CallWindow.CallWindowKt.onDisconnect(this, code);
    }

    @Override
    public void onFirstVideoDataReceived(long uid) {
        CallWindow.CallWindowKt.onFirstVideoDataReceived(this, uid);
    }

    @Override
    public void onRemoteVideoChanged(boolean enabled, long uid) {
        CallWindow.CallWindowKt.onRemoteVideoChanged(this, enabled, uid);
    }

    /**
     * Writes the same field as setMListener, so the listener set last through either method wins.
     */
    @Override
    public void setCallLayoutListener(CallLayoutListener callLayoutListener) {
        this.mListener = callLayoutListener;
    }

    /**
     * Re-declared abstract, so every concrete panel must supply its own handling of the
     * audio-monitor flag.
     */
    @Override
    public abstract void setCallAudioMonitor(boolean monitorAudioDisable);

    @Override
    public void setChatUserInfo(UserInfo userInfo) {
        CallWindow.CallWindowKt.setChatUserInfo(this, userInfo);
    }

    @Override
    public void setLocalVideoEnable(boolean enable) {
        CallWindow.CallWindowKt.setLocalVideoEnable(this, enable);
    }

    @Override
    public void setSpeakerEnabled(boolean enabled) {
    }

    @Override
    public void showCallAnswered() {
    }

    @Override
    public void showCallTips() {
        CallWindow.CallWindowKt.showCallTips(this);
    }

    @Override
    public void hideControls() {
        CallWindow.CallWindowKt.hideControls(this);
    }

    /**
     * callParam is required non-null, while chatUserInfo may be null; videoEnable is accepted but
     * not stored.
     */
    @Override
    public void showIncomingCall(long chatUid, String chatImId, UserInfo chatUserInfo, CallParam callParam, int operateType, boolean videoEnable) {
        Intrinsics.checkNotNullParameter(chatImId, "chatImId");
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        this.mOperateType = operateType;
        this.mChatUid = chatUid;
        this.mChatImId = chatImId;
        this.mChatUserInfo = chatUserInfo;
        this.mCallParam = callParam;
    }
}
