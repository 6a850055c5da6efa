/*
 * A push-to-talk text view that drives a separate WeChatVoiceView recorder from its own touch
 * stream. A press vibrates briefly, shows the recorder and starts recording. Moves are forwarded
 * so the recorder can track the finger, and a release or cancel hides it and stops recording.
 * setWeChatVoiceView must be called before any touch or setRecordCallback, because both use
 * voiceView without a null check.
 */
package com.dalnedex.tt.message.chat.widget.chatvoice;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;

import voice.VoiceListener;

public class WeChatVoiceTextView extends AppCompatTextView {

    public String tag = "WeChatVoiceTextView";
    public WeChatVoiceView voiceView;
    public VoiceListener listener;

    public final void vibrate(Context mContext) {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {0, 100};//pattern 第一个数字表示静止的时间 第二个数字表示震动时间 以毫秒为单位
        vibrator.vibrate(pattern, -1); //repeat 为 -1，震动只响应一次

    }

    public WeChatVoiceTextView(Context context) {
        super(context);

    }

    public WeChatVoiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public WeChatVoiceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 按下时震动并显示录音视图，移动时把事件交给录音视图，
     * 抬起或取消时隐藏录音视图。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The superclass dispatch runs first so normal TextView handling still happens, but its
        // return value is ignored.
        super.dispatchTouchEvent(event);

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                vibrate(getContext());
                voiceView.setVisibility(VISIBLE);
                voiceView.startRecording();
                setText("松开结束");
                break;
            case MotionEvent.ACTION_MOVE:
                voiceView.handleMove(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel falls through to the same path as up, so a gesture taken away by a parent
            // still stops recording.
            case MotionEvent.ACTION_UP:

                voiceView.getCurrentType();

                voiceView.setVisibility(GONE);
                voiceView.stopRecording();
                setText("按住说话");
                break;
        }

        // Returning true for every action keeps this view receiving the whole gesture, so move and
        // up events still arrive.
        return true;
    }

    public void setWeChatVoiceView(WeChatVoiceView voiceView){
        this.voiceView = voiceView;
    }
    public void setRecordCallback(IAudioRecordCallback callback){
        this.voiceView.setRecordCallback(callback);
    }
    public void setListener(VoiceListener listener) {
        this.listener = listener;
    }
}
