package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dalnedex.tt.appbase.databinding.RefreshLayoutHeaderBinding;
import com.dalnedex.tt.base.log.YFLog;

import app.refresh.api.d_2;
import app.refresh.api.e_2;
import app.refresh.api.f_2;

import app.tier.b_2;

import util.DensityUtils;

import vp.i_2;

/**
 * Most callbacks are empty; only the start and finish callbacks drive the rotate hooks, and state
 * changes are logged.
 */
public final class CommonPtrHeader extends RelativeLayout implements d_2 {
    public static final CommonPtrHeaderCompanion Companion = new CommonPtrHeaderCompanion(null);
    public final RefreshLayoutHeaderBinding binding;

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void d(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void a(e_2 kernel, int height, int maxDragHeight) {
        i_2.f(kernel, "kernel");
    }

    @Override
    public void o(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void n(f_2 refreshLayout, int height, int maxDragHeight) {
        i_2.f(refreshLayout, "refreshLayout");
    }

    @Override
    public void setPrimaryColors(int... colors) {
        i_2.f(colors, "colors");
    }

    public CommonPtrHeader(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        i_2.e(layoutInflater, "from(context)");
        RefreshLayoutHeaderBinding inflate = RefreshLayoutHeaderBinding.inflate(layoutInflater, this);
        i_2.e(inflate, "viewBindingInflate(Refre\u2026erBinding::inflate, this)");
        this.binding = inflate;
        // A 40dp floor height, converted per density; every constructor repeats this.
        setMinimumHeight(DensityUtils.dpToPx(40));
    }

    @Override
    public b_2 getSpinnerStyle() {
        b_2 spinnerStyle = b_2.d;
        i_2.e(spinnerStyle, "Translate");
        return spinnerStyle;
    }

    @Override
    public View getView() {
        // The header itself is returned, so the refresh layout measures and places this
        // RelativeLayout directly.
        return this;
    }

    // Called when refreshing finishes; returns the delay in milliseconds before the header closes.
    @Override
    public int g(f_2 refreshLayout, boolean success) {
        i_2.f(refreshLayout, "refreshLayout");
        YFLog.instance.debug("CommonPtrHeader", "onFinish");
        stopRotate();
        // The 300 ms delay is fixed and ignores success, so failed and successful refreshes close
        // alike.
        return 300;
    }

    @Override
    public void j(f_2 refreshLayout, int height, int maxDragHeight) {
        i_2.f(refreshLayout, "refreshLayout");
        YFLog.instance.debug("CommonPtrHeader", "onStartAnimator");
        // This is paired with stopRotate in g; keep the two hooks balanced if rotation work is
        // added.
        startRotate();
    }

    @Override
    public void l(f_2 refreshLayout, RefreshState oldState, RefreshState newState) {
        i_2.f(refreshLayout, "refreshLayout");
        i_2.f(oldState, "oldState");
        i_2.f(newState, "newState");
        // Logs every transition, including those that change nothing in this header.
        YFLog.instance.debug("CommonPtrHeader", "onStateChanged old=" + oldState + ", new=" + newState);
    }

    public final void startRotate() {
        YFLog.instance.debug("CommonPtrHeader", "startRotate");
    }

    public final void stopRotate() {
        YFLog.instance.debug("CommonPtrHeader", "stopRotate");
    }

    public CommonPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        i_2.e(layoutInflater, "from(context)");
        RefreshLayoutHeaderBinding inflate = RefreshLayoutHeaderBinding.inflate(layoutInflater, this);
        i_2.e(inflate, "viewBindingInflate(Refre\u2026erBinding::inflate, this)");
        this.binding = inflate;
        setMinimumHeight(DensityUtils.dpToPx(40));
    }

    public CommonPtrHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        i_2.e(layoutInflater, "from(context)");
        RefreshLayoutHeaderBinding inflate = RefreshLayoutHeaderBinding.inflate(layoutInflater, this);
        i_2.e(inflate, "viewBindingInflate(Refre\u2026erBinding::inflate, this)");
        this.binding = inflate;
        setMinimumHeight(DensityUtils.dpToPx(40));
    }

    public static final class CommonPtrHeaderCompanion {
        public CommonPtrHeaderCompanion() {
        }

        public CommonPtrHeaderCompanion(vp.f_2 defaultConstructorMarker) {
            this();
        }
    }
}
