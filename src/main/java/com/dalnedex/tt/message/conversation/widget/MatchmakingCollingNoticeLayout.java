/*
 * Shows a banner with a message and a live countdown toward the notice's target time, updated once
 * a second on the view's own message queue until that time has passed. setNotice stores the
 * notice, fills the label and starts refreshRunnable. startCountdown and stopCountdown resume or
 * pause that loop, and detaching from the window cancels it. The runnable and the close button
 * both read the shared notice and mListener fields; if no listener is set when the target time
 * passes, the loop simply stops without telling anyone. Tapping the banner body opens the
 * active-info route, while tapping the close image hands the current notice to onConfirm.
 */
package com.dalnedex.tt.message.conversation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfMatchmakingCollingNotice;
import com.dalnedex.tt.appbase.util.TimeFormatUtil;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.databinding.MatchmakingCollingNoticeViewBinding;

import app.display.DensityUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.router.FMRouter;

/**
 * 匹配动态通知条
 */
public final class MatchmakingCollingNoticeLayout extends LinearLayout {
    public static final Companion Companion = new Companion(null);
    public final MatchmakingCollingNoticeViewBinding binding;
    /**
     * One instance per view, so removing and reposting this same object keeps a single tick chain.
     * Each tick reads notice afresh, so replacing the notice changes what the next tick shows.
     */
    public final Runnable refreshRunnable;
    /**
     * Receives onConfirm from the close image and onExpired from the countdown; while null, both
     * events are dropped.
     */
    public MatchmakingNoticeListener mListener;
    /**
     * Null until setNotice; while null, the runnable and the close click do nothing.
     */
    public IMNtfMatchmakingCollingNotice notice;

    public MatchmakingCollingNoticeLayout(Context context) {
        super(context);
        MatchmakingCollingNoticeViewBinding matchmakingCollingNoticeViewBinding = MatchmakingCollingNoticeViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = matchmakingCollingNoticeViewBinding;
        // Each tick stops if there is no notice. If the target time is already past, it reports
        // expiry and does not repost, which ends the loop. Otherwise it shows the remaining time
        // and schedules itself 1000 ms later.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                IMNtfMatchmakingCollingNotice n = MatchmakingCollingNoticeLayout.this.notice;
                if (n == null) {
                    return;
                }
                YFLog.INSTANCE.debugIf("MatchmakingCollingNoticeLayout", "MatchmakingCollingNoticeLayout", true);
                // Strict less-than, so a target equal to the current millisecond still gets one
                // more countdown tick. Example: with a target at now + 2500 ms, the runs at about
                // 0, 1000 and 2000 ms show the gap, and the run at about 3000 ms finds the target
                // behind the clock and fires onExpired.
                if (n.getCollingTimestampMillis() < System.currentTimeMillis()) {
                    MatchmakingCollingNoticeLayout.MatchmakingNoticeListener listener = MatchmakingCollingNoticeLayout.this.mListener;
                    if (listener != null) {
                        listener.onExpired();
                        return;
                    }
                    return;
                }
                // The text is rebuilt from the clock on every tick rather than decremented, so
                // late ticks do not make the display drift.
                MatchmakingCollingNoticeLayout.this.binding.countdownText.setText(TimeFormatUtil.INSTANCE.formatElapsed(n.getCollingTimestampMillis(), System.currentTimeMillis()));
                // Reposting itself is what keeps the loop alive; removeCallbacks with this
                // runnable is the only way to end it before expiry.
                MatchmakingCollingNoticeLayout.this.postDelayed(this, 1000);
            }
        };
        this.refreshRunnable = runnable;
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFD3ADF7);
        setPadding(DensityUtils.dpToPx(12), 0, 0, 0);
        // Taps anywhere on the banner route away, except on the close image, which has its own
        // listener.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MatchmakingCollingNoticeLayout.openActiveInfo(view);
            }
        });
        matchmakingCollingNoticeViewBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MatchmakingCollingNoticeLayout.onCloseClick(MatchmakingCollingNoticeLayout.this, view);
            }
        });
    }

    /**
     * Navigates to "/user/activeInfo" through FMRouter with the fixed extra arguments shown; the
     * clicked view is not used.
     */
    public static final void openActiveInfo(View view) {
        FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/user/activeInfo", null, 0, 6, null);
    }

    /**
     * Does not hide the banner. When both a notice and a listener are present, it passes the
     * current notice to onConfirm and leaves the outcome to the listener. MessageNoticeLayout's
     * listener records a dismissal and refreshes.
     */
    public static final void onCloseClick(MatchmakingCollingNoticeLayout layout, View it) {
        IMNtfMatchmakingCollingNotice n = layout.notice;
        if (n != null) {
            MatchmakingNoticeListener listener = layout.mListener;
            if (listener != null) {
                listener.onConfirm(n);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks once the view is detached; the notice is kept, so startCountdown can resume
        // the loop later.
        removeCallbacks(this.refreshRunnable);
    }

    /**
     * 设置通知数据并启动倒计时刷新
     */
    public final void setNotice(IMNtfMatchmakingCollingNotice notice) {
        this.notice = notice;
        this.binding.labelText.setText(notice.getMessage());
        // Removing before posting keeps one chain. Two setNotice calls in a row would otherwise
        // leave two copies posting, and the text would update twice a second.
        removeCallbacks(this.refreshRunnable);
        post(this.refreshRunnable);
    }

    /**
     * Resumes the loop with the stored notice, and does nothing if setNotice was never called;
     * calling it while the loop is running does not double the rate.
     */
    public final void startCountdown() {
        if (this.notice != null) {
            removeCallbacks(this.refreshRunnable);
            post(this.refreshRunnable);
        }
    }

    /**
     * Pauses ticks without clearing the notice; the countdown text keeps its last value.
     */
    public final void stopCountdown() {
        removeCallbacks(this.refreshRunnable);
    }

    public final void setMListener(MatchmakingNoticeListener matchmakingNoticeListener) {
        this.mListener = matchmakingNoticeListener;
    }

    public final MatchmakingNoticeListener getMListener() {
        return this.mListener;
    }

    public interface MatchmakingNoticeListener {
        void onConfirm(IMNtfMatchmakingCollingNotice iMNtfMatchmakingCollingNotice);

        void onExpired();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Same setup as the one-argument constructor, for inflation from XML; the attributes go only
     * to the LinearLayout superclass.
     */
    public MatchmakingCollingNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        MatchmakingCollingNoticeViewBinding matchmakingCollingNoticeViewBinding = MatchmakingCollingNoticeViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = matchmakingCollingNoticeViewBinding;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                IMNtfMatchmakingCollingNotice n = MatchmakingCollingNoticeLayout.this.notice;
                if (n == null) {
                    return;
                }
                YFLog.INSTANCE.debugIf("MatchmakingCollingNoticeLayout", "MatchmakingCollingNoticeLayout", true);
                if (n.getCollingTimestampMillis() < System.currentTimeMillis()) {
                    MatchmakingCollingNoticeLayout.MatchmakingNoticeListener listener = MatchmakingCollingNoticeLayout.this.mListener;
                    if (listener != null) {
                        listener.onExpired();
                        return;
                    }
                    return;
                }
                MatchmakingCollingNoticeLayout.this.binding.countdownText.setText(TimeFormatUtil.INSTANCE.formatElapsed(n.getCollingTimestampMillis(), System.currentTimeMillis()));
                MatchmakingCollingNoticeLayout.this.postDelayed(this, 1000);
            }
        };
        this.refreshRunnable = runnable;
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFD3ADF7);
        setPadding(DensityUtils.dpToPx(12), 0, 0, 0);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MatchmakingCollingNoticeLayout.openActiveInfo(view);
            }
        });
        matchmakingCollingNoticeViewBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MatchmakingCollingNoticeLayout.onCloseClick(MatchmakingCollingNoticeLayout.this, view);
            }
        });
    }

    /**
     * Same setup again, with a default style attribute passed to the superclass.
     */
    public MatchmakingCollingNoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MatchmakingCollingNoticeViewBinding matchmakingCollingNoticeViewBinding = MatchmakingCollingNoticeViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = matchmakingCollingNoticeViewBinding;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                IMNtfMatchmakingCollingNotice n = MatchmakingCollingNoticeLayout.this.notice;
                if (n == null) {
                    return;
                }
                YFLog.INSTANCE.debugIf("MatchmakingCollingNoticeLayout", "MatchmakingCollingNoticeLayout", true);
                if (n.getCollingTimestampMillis() < System.currentTimeMillis()) {
                    MatchmakingCollingNoticeLayout.MatchmakingNoticeListener listener = MatchmakingCollingNoticeLayout.this.mListener;
                    if (listener != null) {
                        listener.onExpired();
                        return;
                    }
                    return;
                }
                MatchmakingCollingNoticeLayout.this.binding.countdownText.setText(TimeFormatUtil.INSTANCE.formatElapsed(n.getCollingTimestampMillis(), System.currentTimeMillis()));
                MatchmakingCollingNoticeLayout.this.postDelayed(this, 1000);
            }
        };
        this.refreshRunnable = runnable;
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFD3ADF7);
        setPadding(DensityUtils.dpToPx(12), 0, 0, 0);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MatchmakingCollingNoticeLayout.openActiveInfo(view);
            }
        });
        matchmakingCollingNoticeViewBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MatchmakingCollingNoticeLayout.onCloseClick(MatchmakingCollingNoticeLayout.this, view);
            }
        });
    }
}
