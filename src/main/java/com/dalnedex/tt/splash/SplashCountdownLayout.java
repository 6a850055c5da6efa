/*
 * A FrameLayout that inflates a countdown layout into itself and counts down once a second on
 * TaskExecutor. Each run of countdownTask lowers countdown by one, calls onCountdownChanged, then
 * either reposts itself after 1000 ms or, once the value is negative, tells the listener the
 * countdown finished. Callers set countdown and post countdownTask to start the chain. The
 * listener is read at finish time and may be null.
 */
package com.dalnedex.tt.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnedex.tt.base.thread.TaskExecutor;
import com.dalnedex.tt.databinding.CountdownLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCountdownLayout extends FrameLayout {

    /**
     * 用于布局XML中的View绑定
     */
    public final CountdownLayoutBinding binding;


    /**
     * 剩余时间
     */
    public int countdown;

    /**
     * Worked example: with countdown 3 and the task posted at once, runs at 0, 1, 2 and 3 seconds
     * see 2, 1, 0 and -1, and only the fourth run calls onCountdownFinished.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // The decrement comes before reporting, so the first value reported is one below the
            // starting value.
            countdown = countdown - 1;
            onCountdownChanged(countdown);
            // Zero still schedules another tick, so onCountdownChanged also sees -1, and the
            // listener fires one second after zero is shown. A start value of 0 finishes on the
            // first run.
            if(countdown >= 0){
                // this is the anonymous Runnable, so the same task object reposts itself and the
                // chain ends only through the else branch.
                TaskExecutor.postDelayed(this, 1000L);
            } else {
                // The listener is fetched at finish time, so one set during the countdown is the
                // one called. With none set, the countdown ends silently.
                final CountdownListener countdownListener = getMCountdownListener();
                if(countdownListener != null){
                    countdownListener.onCountdownFinished();
                }
            }
        }
    };

    /**
     * 剩余时间变化时调用
     */
    public final void onCountdownChanged(int countdown) {

    }

    /**
     * 倒计时监听器
     */
    public interface CountdownListener{

        /**
         * Called once per chain, on the run that takes countdown below zero.
         */
        void onCountdownFinished();
    }


    /**
     * 倒计时监听器
     */
    public CountdownListener countdownListener;


    /**
     * 获取CountdownListener
     */
    public final CountdownListener getMCountdownListener() {
        return countdownListener;
    }

    /**
     * 设置CountdownListener
     *
     * @param listener CountdownListener
     */
    public final void setMCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    public SplashCountdownLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // getContext() returns the context that super just stored, so every constructor inflates
        // against the same context.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // The parent argument makes the inflated views children of this FrameLayout. The binding
        // is the only handle to them, and the other two constructors repeat this body.
        CountdownLayoutBinding binding = CountdownLayoutBinding.inflate(layoutInflater, this);
        this.binding = binding;
    }

    public SplashCountdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        CountdownLayoutBinding binding = CountdownLayoutBinding.inflate(layoutInflater, this);
        this.binding = binding;
    }

    public SplashCountdownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        CountdownLayoutBinding binding = CountdownLayoutBinding.inflate(layoutInflater, this);
        this.binding = binding;
    }

}
