/*
 * A pull-to-refresh header for the SmartRefreshLayout library, built as a RelativeLayout that
 * inflates RefreshLayoutHeaderBinding and has a minimum height of DensityUtils.dpToPx(40). When
 * the refresh layout starts the refresh animation it calls onStartAnimator, which calls
 * startRotate. When refreshing ends it calls onFinish, which calls stopRotate and returns 300 so
 * the header stays shown that many milliseconds. getSpinnerStyle returns Translate, and the drag,
 * release, color and initialization callbacks do nothing beyond null checks. startRotate,
 * stopRotate and the state callback only write debug entries to YFLog under the tag
 * "CommonPtrHeader".
 */
package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dalnedex.tt.appbase.databinding.RefreshLayoutHeaderBinding;
import com.dalnedex.tt.base.log.YFLog;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.display.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CommonPtrHeader extends RelativeLayout implements RefreshHeader {
    /**
     * The companion has only constructors and holds no state.
     */
    public static final CommonPtrHeaderCompanion Companion = new CommonPtrHeaderCompanion(null);
    public final RefreshLayoutHeaderBinding binding;

    /** Not an auto-opening header (SmartRefresh's SimpleComponent answer): the layout opens it itself. */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Declares no horizontal drag support, and onHorizontalDrag below is empty in any case.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // The kernel is only null-checked and never stored, so this header cannot ask the layout
        // to change state on its own.
        Intrinsics.checkNotNullParameter(kernel, "kernel");
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Release is ignored; the refresh work starts from onStartAnimator, not here.
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The colors are ignored, so theme colors from the refresh layout never reach this header.
        Intrinsics.checkNotNullParameter(colors, "colors");
    }

    public CommonPtrHeader(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        RefreshLayoutHeaderBinding inflate = RefreshLayoutHeaderBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Refre\u2026erBinding::inflate, this)");
        this.binding = inflate;
        // Sets a floor on the header's measured height; the inflated layout can still make it
        // taller.
        setMinimumHeight(DensityUtils.dpToPx(40));
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate means the header is moved along with the content as it is pulled, rather than
        // staying fixed behind it.
        SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
        Intrinsics.checkNotNullExpressionValue(spinnerStyle, "Translate");
        return spinnerStyle;
    }

    @Override
    public View getView() {
        // Returns this same view, so the refresh layout adds this object itself as the header.
        return this;
    }

    // Called when refreshing finishes; returns the delay in milliseconds before the header closes.
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        YFLog.INSTANCE.debug("CommonPtrHeader", "onFinish");
        // stopRotate runs before the delay value is returned, so the stop is logged at the moment
        // refreshing ends, not when the header closes.
        stopRotate();
        return 300;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        YFLog.INSTANCE.debug("CommonPtrHeader", "onStartAnimator");
        // The start of the refresh animation is the only place startRotate is called.
        startRotate();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        // Only logs the transition; no view state changes with the refresh state.
        YFLog.INSTANCE.debug("CommonPtrHeader", "onStateChanged old=" + oldState + ", new=" + newState);
    }

    public final void startRotate() {
        // Only writes a log entry; nothing in the shown views is changed.
        YFLog.INSTANCE.debug("CommonPtrHeader", "startRotate");
    }

    public final void stopRotate() {
        // Only writes a log entry, called from onFinish.
        YFLog.INSTANCE.debug("CommonPtrHeader", "stopRotate");
    }

    public CommonPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // Same inflation and minimum height as the one-argument constructor; attrs only reach the
        // RelativeLayout super call.
        RefreshLayoutHeaderBinding inflate = RefreshLayoutHeaderBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Refre\u2026erBinding::inflate, this)");
        this.binding = inflate;
        setMinimumHeight(DensityUtils.dpToPx(40));
    }

    public CommonPtrHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // Same setup again; defStyleAttr is used only by the super constructor.
        RefreshLayoutHeaderBinding inflate = RefreshLayoutHeaderBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Refre\u2026erBinding::inflate, this)");
        this.binding = inflate;
        setMinimumHeight(DensityUtils.dpToPx(40));
    }

    public static final class CommonPtrHeaderCompanion {
        public CommonPtrHeaderCompanion() {
        }

        /**
         * Ignores the marker argument and delegates to the no-argument constructor.
         */
        public CommonPtrHeaderCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
