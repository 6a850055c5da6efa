/*
 * Wraps ScrollView so that one outside listener can follow changes in scroll position.
 * onScrollChanged first lets ScrollView run its own handling, then hands the new and old offsets
 * to the listener set through setMScrollerListener, if there is one.
 */
package com.dalnedex.tt.me.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MeScrollerView extends ScrollView {

    public static final Companion Companion = new Companion(null);
    /**
     * A single listener slot; setting a new listener replaces the old one, and null turns the
     * callbacks off.
     */
    public OnScrollListener scrollerListener;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public MeScrollerView(Context context) {
        super(context);
    }

    public final OnScrollListener getMScrollerListener() {
        return this.scrollerListener;
    }

    public MeScrollerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setMScrollerListener(OnScrollListener onScrollListener) {
        this.scrollerListener = onScrollListener;
    }

    @Override // android.view.View
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // l and t are the new horizontal and vertical offsets and oldl and oldt the previous ones;
        // scrolling down 40 pixels from the top gives t 40 and oldt 0.
        super.onScrollChanged(l, t, oldl, oldt);
        OnScrollListener onScrollListener = this.scrollerListener;
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public MeScrollerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
