/*
 * Sets click listeners that first pass through ClickThrottle.tryAcquire and forward the click only
 * when enough time has passed. ClickThrottle keeps one shared time, so a click on one throttled
 * view also blocks clicks on others within the interval.
 */
package app.util2;

import android.view.View;

/**
 * View 扩展：防抖点击监听。
 */
public final class ViewClickExtKt {

    /**
     * 设置防抖点击监听。
     *
     * @param stableIntervalMs 防抖间隔（毫秒）
     * @param onClickListener 点击回调
     */
    public static final void setOnStableClickListener(View view, long stableIntervalMs, View.OnClickListener onClickListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        view.setOnClickListener(clickedView -> handleStableClick(stableIntervalMs, onClickListener, view, clickedView));
    }

    /**
     * 未指定间隔时默认使用 500 毫秒。
     */
    public static void setOnStableClickListener$default(View view, long stableIntervalMs, View.OnClickListener onClickListener, int mask, Object args) {
        // Bit 1 of mask means no interval was given, so 500 ms is used. Mask 1 gives 500; mask 0
        // keeps the passed value.
        if ((mask & 1) != 0) {
            stableIntervalMs = 500L;
        }

        setOnStableClickListener(view, stableIntervalMs, onClickListener);
    }

    /**
     * 点击转发实现。
     */
    public static final void handleStableClick(long stableIntervalMs, View.OnClickListener onClickListener, View thisView, View clickedView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisView, "$this_setOnStableClickListener");
        if (ClickThrottle.INSTANCE.tryAcquire(stableIntervalMs)) {
            // The listener receives the view it was registered on.
            onClickListener.onClick(thisView);
        }
    }
}
