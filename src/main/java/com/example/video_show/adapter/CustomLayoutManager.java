/*
 * Vertical list layout that pages one item at a time through a PagerSnapHelper and reports paging
 * events to a ToggleListener. scrollVerticallyBy records the latest scroll delta. When a child
 * view leaves the window, the sign of that delta tells the listener whether it left during a
 * forward scroll, together with the view's position. When scrolling goes idle, the snapped item's
 * position is reported along with whether it is the last item. The manager registers for child
 * attach events and attaches the snap helper when it joins a RecyclerView, and unregisters on
 * detach.
 */
package com.example.video_show.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.callback.ToggleListener;

public final class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * May stay null; every callback checks it before use.
     */
    public ToggleListener listener;
    // Last vertical scroll delta; positive while scrolling towards later items.
    public int scrollDelta = -1;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    public final void setListener(ToggleListener toggleListener) {
        listener = toggleListener;
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addOnChildAttachStateChangeListener(this);
        }
        // The snap helper is attached before super runs, on the same RecyclerView.
        SnapHelper helper = snapHelper;
        if (helper != null) {
            helper.attachToRecyclerView(recyclerView);
        }

        super.onAttachedToWindow(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        if (recyclerView != null) {
            recyclerView.removeOnChildAttachStateChangeListener(this);
        }
        super.onDetachedFromWindow(recyclerView, recycler);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        ToggleListener toggleListener = listener;
        if (toggleListener == null) {
            return;
        }
        // Only a positive delta counts as forward. Zero, a negative delta or the initial -1
        // (before any scroll) all report false. Example: a swipe to the next item gives dy such as
        // 30, so the view leaving is reported with true.
        if (scrollDelta > 0) {
            if (toggleListener != null) {
                toggleListener.onFlagChanged(true, this.getPosition(view));
            }
        } else if (toggleListener != null) {
            toggleListener.onFlagChanged(false, this.getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        // 0 is the idle scroll state.
        if (scrollState == 0) {
            PagerSnapHelper helper = snapHelper;
            if (helper != null) {
                // findSnapView gives null when there are no children, in which case nothing is
                // reported.
                View snapView = helper.findSnapView(this);
                if (snapView != null) {
                    int position = this.getPosition(snapView);
                    if (snapHelper != null) {
                        ToggleListener toggleListener = listener;
                        if (toggleListener != null) {
                            // Example: with 10 items, snapping to position 9 passes true as the
                            // second argument.
                            toggleListener.onStateChanged(position, position == this.getItemCount() - 1);
                        }
                    }
                }
            }
        }

    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested dy is stored before super runs, even if super scrolls by less.
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

}
