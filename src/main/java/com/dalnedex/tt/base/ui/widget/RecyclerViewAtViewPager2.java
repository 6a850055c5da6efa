package com.dalnedex.tt.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list inside a ViewPager2 page: on touch down it asks its parents not to intercept the
 * gesture when setDownRequestDisallowInterceptTouchEvent(true) was set (so the pager does not steal it).
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private boolean downDisallowIntercept = true;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDownRequestDisallowInterceptTouchEvent(boolean disallow) {
        this.downDisallowIntercept = disallow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(downDisallowIntercept);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
