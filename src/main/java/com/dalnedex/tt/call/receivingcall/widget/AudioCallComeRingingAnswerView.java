/*
 * Accept and reject buttons for an audio-call invite, inflated into this horizontal LinearLayout.
 * Each tap forwards to the CallActionDelegate stored by setMDelegate with the argument false, and
 * taps are ignored until a delegate is set. The three constructors repeat the same setup so the
 * view works whether built in code or from XML.
 */
package com.dalnedex.tt.call.receivingcall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.call5.CallActionDelegate;

import com.dalnedex.tt.call.databinding.ReceivingCallAudioButtonBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCallComeRingingAnswerView extends LinearLayout {
    /**
     * Set by CallComeRingingView.setDelegate; null until then.
     */
    public CallActionDelegate delegate;
    public final ReceivingCallAudioButtonBinding binding;
    public static final AudioCallComeRingingAnswerCompanion Companion = new AudioCallComeRingingAnswerCompanion(null);

    public AudioCallComeRingingAnswerView(Context context) {
        super(context);
        // Inflating with this as parent attaches the button layout as children of this view.
        this.binding = ReceivingCallAudioButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
        this.setOrientation(HORIZONTAL);
        // The handlers are static methods that take the view, so all three constructors share
        // them.
        this.binding.tvBtnAudioAccept.setOnClickListener((view) -> onAnswerClick(this, view));
        this.binding.tvBtnAudioReject.setOnClickListener((view) -> onRejectClick(this, view));
    }

    public AudioCallComeRingingAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = ReceivingCallAudioButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
        this.setOrientation(HORIZONTAL);
        this.binding.tvBtnAudioAccept.setOnClickListener((view) -> onAnswerClick(this, view));
        this.binding.tvBtnAudioReject.setOnClickListener((view) -> onRejectClick(this, view));
    }

    public AudioCallComeRingingAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ReceivingCallAudioButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
        this.setOrientation(HORIZONTAL);
        this.binding.tvBtnAudioAccept.setOnClickListener((view) -> onAnswerClick(this, view));
        this.binding.tvBtnAudioReject.setOnClickListener((view) -> onRejectClick(this, view));
    }


    /**
     * Accepts with false; in CallComeRingingActivity this becomes setVideoEnable(false) on the
     * join request.
     */
    public static final void onAnswerClick(AudioCallComeRingingAnswerView answerView, View it) {
        Intrinsics.checkNotNullParameter(answerView, "this$0");
        CallActionDelegate callDelegate = answerView.delegate;
        if (callDelegate != null) {
            callDelegate.acceptCall(false);
        }

    }

    /**
     * Rejects with false, which the activity reports as reject type 1 before telling the presenter
     * and finishing.
     */
    public static final void onRejectClick(AudioCallComeRingingAnswerView answerView, View it) {
        Intrinsics.checkNotNullParameter(answerView, "this$0");
        CallActionDelegate callDelegate = answerView.delegate;
        if (callDelegate != null) {
            callDelegate.rejectCall(false);
        }

    }

    /**
     * Accessors CallComeRingingView uses to give both button rows one delegate.
     */
    public final CallActionDelegate getMDelegate() {
        return this.delegate;
    }

    public final void setMDelegate(CallActionDelegate delegate) {
        this.delegate = delegate;
    }

    public static final class AudioCallComeRingingAnswerCompanion {
        public AudioCallComeRingingAnswerCompanion() {
        }

        public AudioCallComeRingingAnswerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
