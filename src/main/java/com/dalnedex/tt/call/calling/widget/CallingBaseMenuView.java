/*
 * Acts as a base for in-call menu bars and holds their shared state: the call type, the operate
 * type, the local mic, video and speaker flags, two monitor-disable flags and a StateListener. Its
 * setters and update methods only store values; they do not redraw anything, so subclasses read
 * these fields when they draw. refreshView makes the bar visible, and onReset is an empty hook.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewutil.ViewUtilsKt;
import callback.StateListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallingBaseMenuView extends ConstraintLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public int mCallType;
    public StateListener mListener;
    /**
     * The mic, video and speaker flags all start true, so a new menu assumes they are on until
     * told otherwise.
     */
    public boolean mLocalMicEnable = true;
    public boolean mLocalVideoEnable = true;
    public int mOperateType;
    public boolean mSpeakerEnable = true;
    /**
     * When true, the audio menu subclass ignores mic and speaker taps.
     */
    public boolean mmonitorAudioDisable;
    public boolean mmonitorVideoDisable;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CallingBaseMenuView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CallingBaseMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CallingBaseMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int getMCallType() {
        return this.mCallType;
    }

    public final void setMCallType(int callType) {
        this.mCallType = callType;
    }

    public final StateListener getMListener() {
        return this.mListener;
    }

    public final void setMListener(StateListener stateListener) {
        this.mListener = stateListener;
    }

    public final boolean getMLocalMicEnable() {
        return this.mLocalMicEnable;
    }

    public final void setMLocalMicEnable(boolean enable) {
        this.mLocalMicEnable = enable;
    }

    public final boolean getMLocalVideoEnable() {
        return this.mLocalVideoEnable;
    }

    public final void setMLocalVideoEnable(boolean enable) {
        this.mLocalVideoEnable = enable;
    }

    public final int getMOperateType() {
        return this.mOperateType;
    }

    public final void setMOperateType(int operateType) {
        this.mOperateType = operateType;
    }

    public final boolean getMSpeakerEnable() {
        return this.mSpeakerEnable;
    }

    public final void setMSpeakerEnable(boolean enable) {
        this.mSpeakerEnable = enable;
    }

    public final boolean getMMonitorAudioDisable() {
        return this.mmonitorAudioDisable;
    }

    public final void setMMonitorAudioDisable(boolean disable) {
        this.mmonitorAudioDisable = disable;
    }

    public final boolean getMMonitorVideoDisable() {
        return this.mmonitorVideoDisable;
    }

    public final void setMMonitorVideoDisable(boolean disable) {
        this.mmonitorVideoDisable = disable;
    }

    /**
     * Only stores the flag; chatUid is not used and nothing is redrawn.
     */
    public final void updateMonitorVideo(boolean monitorVideoDisable, long chatUid) {
        this.mmonitorVideoDisable = monitorVideoDisable;
    }

    /**
     * Writes the same field as setMMonitorAudioDisable.
     */
    public final void setCallAudioMonitor(boolean monitorAudioDisable) {
        this.mmonitorAudioDisable = monitorAudioDisable;
    }

    /**
     * Not final, unlike the other setters, so a subclass may redraw when the flag changes.
     */
    public void setLocalVideoEnable(boolean enable) {
        this.mLocalVideoEnable = enable;
    }

    /**
     * Updates both values together; nothing is redrawn.
     */
    public final void updateCallInfo(int operateType, int type) {
        this.mOperateType = operateType;
        this.mCallType = type;
    }

    public void onReset() {
    }

    /**
     * Only makes the bar visible; subclasses call super and then redraw their own controls.
     */
    public void refreshView() {
        ViewUtilsKt.setVisible(this);
    }
}
