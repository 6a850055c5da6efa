/*
 * Provides the audio-call menu bar with mic, speaker and gift buttons, and the view itself handles
 * all three taps. A mic or speaker tap flips the matching flag from the base class, tells the
 * StateListener the new value, then updates that button's label and icon. Both toggles are ignored
 * while the audio-monitor-disable flag is set. A speaker toggle also shows a toast, and
 * refreshView redraws only the speaker button.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.CallingMenuAudioViewBinding;

import callback.StateListener;
import toast.ToastUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallingMenuAudioView extends CallingBaseMenuView implements View.OnClickListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final CallingMenuAudioViewBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CallingMenuAudioView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        CallingMenuAudioViewBinding callingMenuAudioViewBinding = CallingMenuAudioViewBinding.inflate(from, this);
        Intrinsics.checkNotNullExpressionValue(callingMenuAudioViewBinding, "viewBindingInflate(Calli…ewBinding::inflate, this)");
        this.binding = callingMenuAudioViewBinding;
        // The view itself is the click listener for all three buttons, and onClick tells them
        // apart by comparing the clicked view.
        this.binding.giftLayout.setOnClickListener(this);
        this.binding.micLayout.setOnClickListener(this);
        this.binding.speakerLayout.setOnClickListener(this);
    }

    public CallingMenuAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        CallingMenuAudioViewBinding callingMenuAudioViewBinding = CallingMenuAudioViewBinding.inflate(from, this);
        Intrinsics.checkNotNullExpressionValue(callingMenuAudioViewBinding, "viewBindingInflate(Calli…ewBinding::inflate, this)");
        this.binding = callingMenuAudioViewBinding;
        this.binding.giftLayout.setOnClickListener(this);
        this.binding.micLayout.setOnClickListener(this);
        this.binding.speakerLayout.setOnClickListener(this);
    }

    public CallingMenuAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        CallingMenuAudioViewBinding callingMenuAudioViewBinding = CallingMenuAudioViewBinding.inflate(from, this);
        Intrinsics.checkNotNullExpressionValue(callingMenuAudioViewBinding, "viewBindingInflate(Calli…ewBinding::inflate, this)");
        this.binding = callingMenuAudioViewBinding;
        this.binding.giftLayout.setOnClickListener(this);
        this.binding.micLayout.setOnClickListener(this);
        this.binding.speakerLayout.setOnClickListener(this);
    }

    /**
     * Stores the flag and redraws the mic label and icon but does not notify the listener; onClick
     * does that before calling here.
     */
    private final void setLocalMicEnable(boolean enable) {
        setMLocalMicEnable(enable);
        YFLog.INSTANCE.debug("CallingMenuAudio", "setLocalAudioEnable enable=" + enable);
        int resId = enable ? R.string.call_mic_open : R.string.call_mic_close;
        int icon = enable ? R.drawable.call_icon_video_mic_enable : R.drawable.call_icon_video_mic_disable;
        this.binding.micText.setText(resId);
        this.binding.micIcon.setImageResource(icon);
    }

    /**
     * Same pattern as setLocalMicEnable, for the speaker label and icon.
     */
    private final void setSpeakerEnable(boolean enable) {
        setMSpeakerEnable(enable);
        int resId = enable ? R.string.call_speaker_open : R.string.call_speaker_close;
        int icon = enable ? R.drawable.call_icon_audio_speaker_on_status : R.drawable.call_icon_audio_speaker_off_status;
        this.binding.speakerText.setText(resId);
        this.binding.speakerIcon.setImageResource(icon);
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // Only the speaker button is redrawn here; the mic label and icon keep whatever
        // setLocalMicEnable last set.
        setSpeakerEnable(getMSpeakerEnable());
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, this.binding.micLayout)) {
            // Returning here sends nothing to the listener and leaves the mic state and icon
            // unchanged.
            if (getMMonitorAudioDisable()) {
                return;
            }
            // Flips the stored flag: with the default true, the first tap sends
            // onMicChanged(false) and then shows the closed-mic text and icon.
            boolean isMicEnable = !getMLocalMicEnable();
            StateListener listener = getMListener();
            if (listener != null) {
                listener.onMicChanged(isMicEnable);
            }
            // The listener runs before this update, so during the callback getMLocalMicEnable
            // still returns the old value.
            setLocalMicEnable(isMicEnable);
        } else if (Intrinsics.areEqual(v, this.binding.giftLayout)) {
            // The gift button only forwards to onGiftClick. No menu state changes.
            StateListener listener = getMListener();
            if (listener != null) {
                listener.onGiftClick();
            }
        } else if (Intrinsics.areEqual(v, this.binding.speakerLayout)) {
            // Same guard as for the mic: the speaker cannot be toggled while the audio monitor is
            // disabled.
            if (getMMonitorAudioDisable()) {
                return;
            }
            // For example, from the default true, a tap sends onSpeakerChanged(false), switches to
            // the speaker-off icon and shows the "closed" toast.
            boolean isSpeakerEnabled = !getMSpeakerEnable();
            StateListener listener = getMListener();
            if (listener != null) {
                listener.onSpeakerChanged(isSpeakerEnabled);
            }
            setSpeakerEnable(isSpeakerEnabled);
            // The toast texts are fixed literals rather than string resources, and each confirms
            // the new speaker state.
            if (isSpeakerEnabled) {
                ToastUtils2.instance.showText("扬声器已开启");
            } else {
                ToastUtils2.instance.showText("扬声器已关闭");
            }
        }
    }
}
